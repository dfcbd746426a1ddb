/*
 * Shows a paged "recommend" ranking list with category and type strips above it. load asks
 * ShowViewModel for a page, and the showInfoPage observer merges the result into showInfoList,
 * advances pageNum and sets the load-more and empty or content state. onPageLoadingStateChanged
 * handles the loading, failure and success states separately. pageNum is shared state: refresh and
 * retry reset it to 1, the observer moves it to the next page, and the state handler checks
 * pageNum == 1 to choose between full-page views and load-more feedback.
 */
package com.dratetia.mall.ui.ranking

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.bean.show.ShowListParams
import com.dratetia.mall.databinding.ActivityRankingBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.ranking.adapter.RankingCategoryAdapter
import com.dratetia.mall.ui.ranking.adapter.RankingListAdapter
import com.dratetia.mall.ui.ranking.adapter.RankingTypeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RankingActivity : BaseActivity<ActivityRankingBinding>(), OnRefreshListener, OnLoadMoreListener {

    private val categoryList = ArrayList<String>()
    private val typeList = ArrayList<String>()
    private val showInfoList = ArrayList<ShowInfoBean>()
    private val categoryAdapter by lazy { RankingCategoryAdapter(this, categoryList) }
    private val typeAdapter by lazy { RankingTypeAdapter(this, typeList) }
    private val showAdapter by lazy { RankingListAdapter(this, showInfoList) }
    /**
     * The next page to request; it starts at 1 and only moves forward when the observer sees a
     * further page.
     */
    private var pageNum = 1

    @ViewModel
    private val showViewModel by lazy { ViewModelProvider(this)[ShowViewModel::class.java] }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.ivShare.setOnClickListener { onShare() }
            titleBar.ivBack.setOnClickListener{ onBackPressedDispatcher.onBackPressed() }
            rvCategory.adapter = categoryAdapter
            rvType.adapter = typeAdapter

            //分页状态切换设置
            pageStateSwitcher.setEmpty(
                Gravity.CENTER,
                getString(R.string.collocation_empty),
                null,
                R.drawable.ic_collocation_empty
            )
            //点击重试回调
            pageStateSwitcher.setOnRetryClickListener {
                // Retry restarts from the first page, so the observer replaces the list instead of
                // appending to it.
                pageNum = 1
                load(1, true)
            }
            pageStateSwitcher.showContentView()

            rvList.adapter = showAdapter
            rvList.itemAnimator = null

            refreshLayout.setOnRefreshListener(this@RankingActivity)
            showAdapter.loadMoreModule.setOnLoadMoreListener(this@RankingActivity)
        }

        //加载数据
        load(pageNum, true)

        //数据监听
        showViewModel.showInfoPage.observe(this) { page ->
            typeList.clear()
            categoryList.clear()
            // Each arriving page rebuilds both strips with four empty strings, so they always show
            // four placeholder items whatever the page holds.
            typeList.add("")
            typeList.add("")
            typeList.add("")
            typeList.add("")
            categoryList.add("")
            categoryList.add("")
            categoryList.add("")
            categoryList.add("")
            categoryAdapter.notifyDataSetChanged()
            typeAdapter.notifyDataSetChanged()

            // A first page (from refresh, retry or the initial load) replaces the list, and later
            // pages are appended.
            if (page.page == 1) {
                showInfoList.clear()
            }
            showInfoList.addAll(page.list)
            showAdapter.notifyDataSetChanged()

            mViewBinding.refreshLayout.finishRefresh()
            // For example, page 2 with hasNextPage sets pageNum to 3 for the next onLoadMore;
            // without a next page, pageNum stays put and load-more is marked as ended.
            if (page.hasNextPage) {
                pageNum = page.page + 1
                showAdapter.loadMoreModule.loadMoreComplete()
            } else {
                showAdapter.loadMoreModule.loadMoreEnd()
            }
            if (showInfoList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
        load(pageNum, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                // Only a first-page load covers the screen with the loading view; later pages rely
                // on the adapter's load-more indicator.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showLoadingView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.finishRefresh()
                // A failed first page shows the network error view, whose retry reloads page 1. A
                // failed later page keeps the list visible and marks load-more as failed.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    showAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.finishRefresh()
                if (showInfoList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting before the load makes the observer clear the list and makes the state handler
        // treat the request as a first page.
        pageNum = 1
        load(pageNum, true)
    }

    override fun onLoadMore() {
        // pageNum already holds the next page set by the observer; since it is above 1, the
        // full-page loading view is not shown.
        load(pageNum, true)
    }

    private fun onShare() {
        toastShort("点击分享")
    }

    private fun load(pageNum: Int, isShowPageLoading: Boolean) {
        // Every request asks for type "recommend" with Keys.PAGE_SIZE items; the pageNum parameter
        // shadows the field.
        showViewModel.loadShowPage(ShowListParams(type = "recommend", pageNum = pageNum, pageSize = Keys.PAGE_SIZE), isShowPageLoading)
    }
}
