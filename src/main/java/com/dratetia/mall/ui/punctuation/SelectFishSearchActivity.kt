/*
 * Lets the user search fish by keyword and pick several of them, then posts the picks back through
 * EventBus. Typing or the keyboard search action calls search, which stores the keyword, resets
 * page to 1 and asks PunctuationViewModel for results. Each result page arrives through the
 * fishPage observer, which replaces or extends fishList and drives the adapter's load-more state,
 * while onPageLoadingStateChanged switches between the loading, error, empty and content views.
 * Picks live in selectedFish, keyed by fish id; the map is seeded from the PARAMS JSON, changed by
 * item clicks and posted when the user confirms.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.databinding.ActivitySelectFishSearchBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.mine.FeedbackActivity
import com.dratetia.mall.ui.punctuation.adapter.FishSearchAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.getSpannableStringBuilder
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.event.SelectFishEvent
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import org.greenrobot.eventbus.EventBus

/**
 * 搜索
 *
 */
class SelectFishSearchActivity : BaseActivity<ActivitySelectFishSearchBinding>(), OnLoadMoreListener {
    @ViewModel
    private val punctuationViewModel: PunctuationViewModel by lazy { ViewModelProvider(this).get(
        PunctuationViewModel::class.java) }

    /**
     * Backing list shared with the adapter; it is changed in place and then redrawn with
     * notifyDataSetChanged.
     */
    private val fishList = mutableListOf<FishBean>()
    private val jsonParams by lazy { intent?.getStringExtra("PARAMS") }
    /**
     * Next page to request: it is set back to 1 by search, reload and retry, and moved to result
     * page + 1 only when more pages exist. The FAILURE branch also reads it to tell a first-page
     * failure from a load-more failure.
     */
    private var page = 1
    /**
     * Keyed by FishBean.id, so a bean whose id is null is never stored here.
     */
    val selectedFish = hashMapOf<Int, FishBean>()//已选择的
    /**
     * Only search changes this, so a pull-to-refresh or load-more reuses the last searched
     * keyword.
     */
    private var keyword = ""
    /**
     * Reads -1 when the extra is absent or null; type 2 limits the selection to five.
     */
    private val selectType: Int by lazy { intent.getIntExtra("SQUARE_SELECT_TYPE", -1) }
    /*** 最多能选择的数量，小于等于0则为不限制  */
    private val maxSize: Int by lazy { intent.getIntExtra(EXTRA_MAX_SIZE, -1) }
    private fun getType() = selectType

    companion object {
        /**
         * The same key is used both to write and to read the extra, so the two must stay the same.
         */
        const val EXTRA_MAX_SIZE = "MAX_SIXE"

        /**
         * A null selectType or maxSize is stored as a null extra and later read back as -1, which
         * means no type and no limit.
         */
        fun start(context: Context, selectType: Int?, params: String? = null, maxSize: Int? = null) {
            val intent = Intent(context, SelectFishSearchActivity::class.java)
            intent.putExtra("SQUARE_SELECT_TYPE", selectType)
            intent.putExtra("PARAMS", params)
            intent.putExtra(EXTRA_MAX_SIZE, maxSize)
            context.startActivity(intent)
        }
    }

    /**
     * An item click toggles the bean at the clicked position in fishList.
     */
    private val adapter: FishSearchAdapter = FishSearchAdapter(this, fishList) { _, position ->
        toggleSelection(fishList[position])
    }

    /**
     * Deselecting removes the bean by id. Selecting first checks maxSize and then the five-fish
     * limit for type 2, and either check shows a toast and returns without changing anything. For
     * example, with maxSize 3 and three fish already chosen, a fourth tap only shows a toast.
     */
    private fun toggleSelection(fishBean: FishBean) {
        val containsKey = selectedFish.containsKey(fishBean.id)
        if (containsKey) selectedFish.remove(fishBean.id) else {
            if (maxSize > 0 && selectedFish.size == maxSize) {
                toastShort("最多选择${maxSize}个")
                return
            }
            if (getType() == 2) {
                if (selectedFish.size == 5) {//最多能选5条鱼
                    toastShort(getString(R.string.select_fish_max))
                    return
                }
            }
            fishBean.select = true
            fishBean.id?.apply { selectedFish.set(this, fishBean) }
        }
        adapter.notifyDataSetChanged()
    }

    private fun setupEmptyView() {
        val fishEmptyStr = getString(R.string.fish_empty)
        // Colors the range [length-5, length-1), which is the last five characters except the
        // final one; for a 20-character string that is indexes 15 to 18.
        val fishEmpty = getSpannableStringBuilder(this, fishEmptyStr, fishEmptyStr.length - 5,
            fishEmptyStr.length - 1, color = R.color.mainColor)
        if (fishEmpty != null) {
            // A clickable span over the same range opens the feedback screen.
            fishEmpty.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    goto(FeedbackActivity::class.java)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Turns off the default underline so the link shows only in the main color.
                    ds.isUnderlineText = false
                }
            }, fishEmpty.length - 5, fishEmpty.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewBinding.includeContent.pageStateSwitcher.setEmpty(textSpannable = fishEmpty)
        }
        // Retry restarts from page 1 with the loading view shown.
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener {
            page = 1
            loadPage(page, true)
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.tvTitle.text = getString(R.string.select_fish_title)
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            titleBar.btnConfirm.setOnClickListener {
                confirmSelection()
            }
            // Clears the results and the text; the empty text then hides the clear icon through
            // afterTextChanged. The stored keyword stays as it was.
            includeSearch.ivClear.setOnClickListener {
                fishList.clear()
                adapter.notifyDataSetChanged()
                includeSearch.etSearch.text = null
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
            setupEmptyView()
            // The keyboard search action calls search with its default, which also hides the
            // keyboard.
            includeSearch.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    true
                } else false
            }
            includeSearch.etSearch.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every non-empty edit searches at once and leaves the keyboard open. Empty text
                // only hides the clear icon and keeps the results already shown.
                override fun afterTextChanged(s: Editable?) {
                    val content = mViewBinding.includeSearch.etSearch.text.toString()
                    if (!TextUtils.isEmpty(content)) {
                        mViewBinding.includeSearch.ivClear.visible()
                        search(false)
                    } else {
                        mViewBinding.includeSearch.ivClear.gone()
                    }
                }

            })
            //监听下拉刷新
            includeContent.refreshLayout.setOnRefreshListenerCustom {
                reload()
            }
            adapter.loadMoreModule.setOnLoadMoreListener(this@SelectFishSearchActivity)

            // Puts the fish passed in as PARAMS into the selection before the list is attached, so
            // they count toward the limits.
            if (!TextUtils.isEmpty(jsonParams)) {
                Timber.d("已选择的数据$jsonParams")
                JsonUtil.parseArray<FishBean>(jsonParams, object : TypeToken<List<FishBean>>(){}.type).forEach {
                    it.id?.apply { selectedFish[this] = it }
                }
            }
            includeContent.rvList.adapter = adapter
            // A page-1 result replaces the list and later pages are appended.
            punctuationViewModel.fishPage.observe(this@SelectFishSearchActivity) {
                if (it.page == 1) fishList.clear()
                fishList.addAll(it.list)
                adapter.notifyDataSetChanged()
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // Example: page 2 arrives with hasNextPage, so page becomes 3 for the next
                // onLoadMore; otherwise load-more is ended.
                if (it.hasNextPage) {
                    page = it.page + 1
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                if (fishList.size > 0) mViewBinding.includeContent.pageStateSwitcher.showContentView() else mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            }
        }
    }

    /**
     * Always queries with the stored keyword and the shared page size.
     */
    private fun loadPage(page: Int, isShowLoading: Boolean) = punctuationViewModel.loadFishPage(keyword, page, Keys.PAGE_SIZE, isShowLoading)

    private fun reload() {
        page = 1
        loadPage(page, true)
    }

    /**
     * 确认选择
     */
    private fun confirmSelection() {
        // Posts the selection map object itself.
        EventBus.getDefault().post(SelectFishEvent(selectedFish))
        finish()
    }

    //上拉加载更多的列表
    override fun onLoadMore() {
        // Requests the page set by the last result, passing false for isShowLoading.
        loadPage(page, false)
    }

    /**
     * 搜索
     */
    private fun search(isHint : Boolean? = true) {
        // Empty text shows a toast and stops. Typing passes isHint false, so the keyboard stays
        // open.
        val content = mViewBinding.includeSearch.etSearch.text.toString()
        if (TextUtils.isEmpty(content)) {
            toastShort(getString(R.string.app_search_null))
            return
        }
        if (isHint == true) {
            mViewBinding.includeSearch.etSearch.hideKeyboard()
        }
        keyword = content
        page = 1
        loadPage(page, true)
    }

    /**
     * FAILURE shows the network error only while page is still 1; a later failure keeps the data
     * already loaded visible.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView() //页面加载中,显示加载中的状态

            }
            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (page == 1) {
                    //首页加载失败,显示网络错误的状态
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                } else {
                    //加载更多失败,显示已有数据内容
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // With no results, SUCCESS shows the empty view with its feedback link.
                if (fishList.isEmpty()) {
                    //没有搜索结果
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    //有数据,显示数据内容
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }

    }
}
