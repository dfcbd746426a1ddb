/*
 * Shows the user's goods records as a paged list fetched through GoViewModel, twenty rows per
 * request, with pull-to-refresh, load-more and a retry button. initView wires the listeners and
 * starts the first load. The callback in load merges each returned page into list, which the
 * adapter displays directly. onPageLoadingStateChanged switches between the loading, empty, error
 * and content views. pageNum is reset to 1 on every refresh and advanced only when a response says
 * another page exists.
 */
package com.dratetia.mall.ui.go

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.GoShopGoodsRecordBean
import com.dratetia.mall.databinding.ActivityIntegralRecordBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.adapter.IntegralRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class IntegralRecordActivity : BaseActivity<ActivityIntegralRecordBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    @ViewModel
    val viewModel by lazy { ViewModelProvider(this).get(GoViewModel::class.java) }

    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    val list = mutableListOf<GoShopGoodsRecordBean>()

    /**
     * Next page to request; it is also read on failure to tell a first-page error from a load-more
     * error.
     */
    var pageNum = 1

    private val adapter by lazy { IntegralRecordAdapter(this, list) }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mViewBinding.titleBar.tvTitle.text = getString(R.string.integral_record_title)
        mViewBinding.includeFragment.pageStateSwitcher.showContentView()
        initEmptyView()
        initAdapter()
        // Pull-to-refresh goes back to page 1 without the full-page loading view.
        mViewBinding.includeFragment.refreshLayout.setOnRefreshListener { load(false, true) }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        // The first load shows the full-page loading view and starts from page 1.
        load(true, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (list.isNullOrEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // A failure on the first page replaces the screen with the error view; a failure
                // on a later page keeps the rows already shown and marks load-more as failed so it
                // can be retried.
                if (pageNum == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            else -> {}
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        load(false, true)
    }

    override fun onLoadMore() {
        load(false)
    }


    /**
     * isRefresh is nullable and compared to true, so null acts like false and keeps the pageNum
     * already advanced by the last response.
     */
    private fun load(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            pageNum = 1
        }
        viewModel.goShopGoodsRecordPage(
            pageNum,
            20,
            isShowPageLoading
        ) {
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            // Clearing depends on the page number in the response, so a refresh result replaces
            // the old rows instead of being appended to them.
            if (it.page == 1) {
                list.clear()
            }
            list.addAll(it.list)
            adapter.notifyDataSetChanged()
            if (it.hasNextPage) {
                // The next page comes from the response, e.g. page 2 with hasNextPage sets pageNum
                // to 3.
                pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (list.isNullOrEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
        }
    }

    private fun initAdapter() {
        mViewBinding.includeFragment.rvList.adapter = adapter
    }

    private fun initEmptyView() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER)
        // Retry restarts from page 1 and shows the loading view.
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener {
            load(true, true)
        }
    }
}
