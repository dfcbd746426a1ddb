/*
 * Shows a paged list of market categories on the left and, for the chosen category, a
 * MarketCategoryFragment on the right. Pages come from MarketViewModel.loadCategoryPage and arrive
 * through the categoryPage observer, which appends them to the list and updates the next page
 * number. Selection is kept in the adapter's selectedCategoryId. On confirm, that id and the first
 * entry of the shared companion list selectedCategoryIds are passed to MarketPublishActivity. The
 * list is reset when the page opens and must be non-empty for confirm to proceed.
 */
package com.dratetia.mall.ui.market

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.market.MarketCategoryBean
import com.dratetia.mall.databinding.ActivityMarketSelectBinding
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.market.adapter.MarketSelectLeftAdapter
import com.dratetia.mall.ui.market.fragment.MarketCategoryFragment
import com.dratetia.mall.ui.mine.FeedbackActivity

/**
 * 市场分类
 */
class MarketCategoryActivity : BaseActivity<ActivityMarketSelectBinding>(), OnLoadMoreListener {
    @get:ViewModel
    private val viewModel: MarketViewModel by lazy { ViewModelProvider(this).get(MarketViewModel::class.java) }

    //分页加载租售数据
    private val categories: MutableList<MarketCategoryBean> = mutableListOf()

    /**
     * The adapter holds the same list object as categories, so changes to categories show up after
     * a notify call.
     */
    private val adapter: MarketSelectLeftAdapter by lazy { MarketSelectLeftAdapter(categories) }
    /**
     * Next page to request: 1 on first load and on retry, then set to the response page plus one
     * while more pages exist.
     */
    private var page = 1

    override fun initView() {
        super.initView()
        // Clears any selection left in the companion list, because that list outlives this
        // activity.
        selectedCategoryIds = mutableListOf()
        initPageState()
        mViewBinding.titleBar.setTitle(getString(R.string.market_select_title))
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setMoreButton(getString(R.string.app_confirm), R.color.color_A000CA, onSubmit = {
            SingleClick.click({
                //确认选择
                submitSelection()
            })
        })

        adapter.setOnItemClickListener { adapter, view, position ->
            onCategoryItemClick(
                adapter, view, position
            )
        }
        mViewBinding.rvLeft.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        // Builds the feedback text from two strings and colors only the second one.
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(getString(R.string.market_feedback_con_1))
        // Marks where the second string starts. For example, if the first string is 10 characters
        // long, the color span covers index 10 to the end.
        val index = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.market_feedback_con_2))
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_0D00FF)),
            index,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding.tvFeedback.text = spannableStringBuilder
        mViewBinding.tvFeedback.setOnClickListener {
            onFeedbackClick(it)
        }
        bindViewModelData()
        loadData(true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                // A failed first page replaces the whole screen with the network error view. A
                // failed later page keeps the loaded rows visible and only marks load-more as
                // failed.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            LoadingState.SUCCESS -> if (categories.isEmpty()) mViewBinding.pageStateSwitcher.showEmptyView() else mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    private fun initPageState() {
        mViewBinding.pageStateSwitcher.setEmpty(Gravity.CENTER)
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { onRetryClick(it) }
    }

    /**
     * 加载数据
     * @param isShowPageLoading Boolean
     */
    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        // Only a refresh goes back to page 1. Load-more reuses the page number that the observer
        // last advanced.
        if (isRefresh == true) {
            this.page = 1
        }
        viewModel.loadCategoryPage(this.page, Keys.PAGE_SIZE, isShowPageLoading = isShowPageLoading)
    }

    private fun onRetryClick(view: View) {
        // Retry restarts from page 1 and shows the full-page loading view.
        loadData(true, true)
    }

    private fun onCategoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes categories directly, because the adapter was built on this same list.
        this.adapter.selectedCategoryId = this.categories[position].categoryId
        // Redraws every row so they reflect the new selectedCategoryId.
        this.adapter.notifyDataSetChanged()

        //显示右侧fragment
        this.showCategoryFragment(this.adapter.selectedCategoryId)
    }

    private fun onFeedbackClick(view: View) {
        SingleClick.click({ goto(FeedbackActivity::class.java) })
    }

    private fun showCategoryFragment(categoryId: Int?) {
        // replace keeps only one category fragment in fl_content, swapping it on each selection.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, MarketCategoryFragment.newInstance(categoryId, true))
            .commit()
    }

    private fun submitSelection() {
        // Confirm is rejected with a toast while the companion list is null or empty.
        if (selectedCategoryIds.isNullOrEmpty()) {
            toastShort(getString(R.string.market_select_type_null))
            return
        }
        val categoryId = adapter.selectedCategoryId
        // Only the first selected id is passed on as subCategoryId.
        val typeId = selectedCategoryIds!![0]
        MarketPublishActivity.start(this, categoryId = categoryId, subCategoryId = typeId)
        finish()
    }


    /**
     *  绑定数据
     */
    private fun bindViewModelData() {
        viewModel.categoryPage.observe(this) {
            if (it == null) return@observe
            //分页初始为第一页，加载成功后，将page自增
            if (it.page == 1) {
                categories.clear()
            }
            categories.addAll(it.list)
            adapter.notifyDataSetChanged()
            if (it.hasNextPage) {
                // Example: a response for page 2 with hasNextPage set makes the next load-more
                // request page 3. Without a next page, page stays put and load-more is ended.
                this.page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (categories.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                // After a first-page load, the first category is selected automatically and its
                // fragment is shown.
                if (it.page == 1) {
                    this.adapter.selectedCategoryId = this.categories[0].categoryId
                    this.showCategoryFragment(this.adapter.selectedCategoryId)
                }
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    override fun onLoadMore() {
        this.loadData(false)
    }

    companion object {
        /**
         * 选择的租售分类ID
         */
        var selectedCategoryIds: MutableList<Int>? = null
    }
}
