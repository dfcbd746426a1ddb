/*
 * Lets the user search fish by keyword, shows the results as a paged list, and returns the chosen
 * fish to the screen that opened the selector. A search stores the keyword and calls refreshList,
 * which asks the view model for page 1. The fishPage observer then fills the list and sets up
 * load-more, and onPageLoadingStateChanged switches between the loading, error, empty and content
 * views. pageNum is shared by the observer, load-more and the failure handling. Picking an item
 * posts a FishAddEvent, then closes this screen and FishAddSelectActivity.
 */
package com.dratetia.mall.ui.go

import android.text.Editable
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.GoGingerlingResultBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.databinding.ActivityFishAddSelectSearchBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.go.adapter.FishAddSelectSearchAdapter
import com.dratetia.mall.ui.mine.FeedbackActivity
import com.dratetia.mall.util.getSpannableStringBuilder
import com.dratetia.mall.util.setOnRefreshListenerCustom

import com.dratetia.mall.event.go.FishAddEvent
import timber.log.Timber
import org.greenrobot.eventbus.EventBus

class FishAddSelectSearchActivity :
    BaseActivity<ActivityFishAddSelectSearchBinding>(),
    OnLoadMoreListener {

    /**
     * Next page to request. Reset to 1 on refresh or retry, and moved to page + 1 only when a
     * response reports hasNextPage.
     */
    private var pageNum = 1
    /**
     * Last submitted search text. Only performSearch changes it, so load-more and pull-to-refresh
     * reuse it even after the field is edited.
     */
    private var keyword = ""

    @ViewModel
    private val punctuationViewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this).get(PunctuationViewModel::class.java)
    }

    /**
     * The adapter wraps this same list, so changing it and calling notifyDataSetChanged is what
     * updates the RecyclerView.
     */
    private val fishList: MutableList<FishBean> = mutableListOf()
    private val adapter = FishAddSelectSearchAdapter(this, fishList)

    override fun initView() {
        super.initView()
        val viewBinding = mViewBinding
        viewBinding.titleBar.tvTitle.text = getString(R.string.select_fish_title)
        viewBinding.titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))
        viewBinding.titleBar.ivBack.setOnClickListener(this::goBack)
        viewBinding.ivClear.setOnClickListener {
            clearSearch(viewBinding, it)
        }

        // 设置空数据页面
        initEmptyView()

        //搜索键回车直接查询
        viewBinding.etSearch.setOnEditorActionListener(this::onSearchEditorAction)

        // 有输入内容时显示清除按钮
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reads the field directly rather than s. The clear button shows for any non-empty
                // text, including whitespace.
                if (!TextUtils.isEmpty(mViewBinding.etSearch.text.toString())) {
                    mViewBinding.ivClear.visible()
                } else {
                    mViewBinding.ivClear.gone()
                }
            }
        })

        adapter.setOnItemClickListener(this::onItemClick)
        viewBinding.includeContent.apply {
            refreshLayout.setOnRefreshListenerCustom { refreshList() }
            adapter.loadMoreModule.setOnLoadMoreListener(this@FishAddSelectSearchActivity)
            rvList.adapter = adapter
        }

        punctuationViewModel.fishPage.observe(this) {
            // Page 1 replaces the list and later pages append to it. For example, page 1 with 20
            // items followed by page 2 with 20 items gives 40 rows.
            if (it.page == 1) {
                fishList.clear()
            }
            fishList.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            // If page 2 reports hasNextPage, pageNum becomes 3 and the next onLoadMore requests
            // page 3. Otherwise loadMoreEnd stops further load-more calls.
            if (it.hasNextPage) {
                pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (fishList.size > 0) {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            }
        }
    }

    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other IME actions return false, so the default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            return true
        }
        return false
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes fishList directly, which is valid because the adapter displays that
        // list.
        selectFish(fishList[position])
    }

    override fun onLoadMore() {
        // Requests the stored next page with showLoading false.
        loadPage(pageNum, false)
    }

    private fun goBack(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Empties the results and the text field, and the TextWatcher then hides the clear button. The
     * stored keyword is kept, so a later pull-to-refresh searches the previous keyword again.
     */
    private fun clearSearch(viewBinding: ActivityFishAddSelectSearchBinding, view: View) {
        fishList.clear()
        adapter.notifyDataSetChanged()
        viewBinding.etSearch.setText(null)
        mViewBinding.includeContent.pageStateSwitcher.showContentView()
    }

    /**
     * 设置空数据查看更多事件
     */
    private fun initEmptyView() {
        val emptyTip = getString(R.string.fish_empty)
        // Colours the range from length − 5 up to length − 1, end exclusive. For a 20-character
        // tip that is indices 15 to 18, four characters ending just before the last one.
        val ssb = getSpannableStringBuilder(
            this, emptyTip,
            start = emptyTip.length - 5,
            end = emptyTip.length - 1,
            color = R.color.mainColor
        )
        // Makes the same range clickable to open FeedbackActivity, and removes the underline. This
        // step is skipped when the builder is null.
        ssb?.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                goto(FeedbackActivity::class.java)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, ssb.length - 5, ssb.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb?.run {
            mViewBinding.includeContent.pageStateSwitcher.setEmpty(
                textSpannable = this
            )
        }

        // Retry from the error view reloads page 1 with the loading view shown.
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener(this::reloadFirstPage)
    }

    private fun reloadFirstPage(view: View) {
        pageNum = 1
        loadPage(1, true)
    }

    private fun loadPage(page: Int, isPageLoadingVisible: Boolean) {
        punctuationViewModel.loadFishPage(
            keyword = keyword,
            pageNum = page,
            pageSize = Keys.PAGE_SIZE,
            showLoading = isPageLoadingVisible
        )
    }

    /**
     * In FAILURE, pageNum is still 1 when the first page failed, since it only advances after a
     * successful page, so the full error view shows. A failed later page keeps the list visible
     * and marks the load-more footer as failed. SUCCESS checks the list again to choose between
     * the empty and content views.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (pageNum == 1) {
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (fishList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Refresh and retry both restart from page 1 using the stored keyword and show the loading
     * view.
     */
    private fun refreshList() {
        pageNum = 1
        loadPage(1, true)
    }

    /**
     * 关键词搜索
     */
    private fun performSearch() {
        // The local value shadows the field. It is copied into the field only after the empty
        // check, so an empty submission leaves the previous keyword and results in place.
        val keyword = mViewBinding.etSearch.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            toastShort(getString(R.string.app_search_null))
            return
        }
        mViewBinding.etSearch.hideKeyboard()
        this.keyword = keyword
        refreshList()
    }

    private fun selectFish(bean: FishBean) {
        Timber.d("鱼种选择 发送Event改变事件")
        // Sends alias, content, id and img as a GoGingerlingResultBean. It then finishes both this
        // screen and FishAddSelectActivity, so the flow returns past both selector screens.
        val eventBus = EventBus.getDefault()
        eventBus.post(
            FishAddEvent(
                bean = GoGingerlingResultBean(
                    bean.alias, bean.content,
                    bean.id, bean.img
                )
            )
        )
        finish()
        AppManager.finish(FishAddSelectActivity::class.java)
    }
}
