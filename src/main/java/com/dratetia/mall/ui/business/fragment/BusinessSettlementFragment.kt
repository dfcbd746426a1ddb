/*
 * Lists group orders as pages from BusinessViewModel, always filtered by one fixed order status,
 * with pull-to-refresh and load-more. initView wires the list and the swipe layout, subscribes to
 * groupOrderPageLiveData, then asks for the first page. Every request (retry, reload, refresh,
 * load-more) goes through loadPage. The page field holds the next page to fetch: resets set it to
 * 1, and only a delivered page reporting more data moves it forward.
 */
package com.dratetia.mall.ui.business.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.business.GroupGoodsOrderBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.business.adapter.BusinessBillAdapter

/**
 * @Description: 拼团订单结算列表
 */
class BusinessSettlementFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {
    companion object {
        /**
         * Rows asked for per request; loading stops on the response's hasNextPage flag, not on
         * this size.
         */
        private const val PAGE_SIZE = 20

        fun newInstance(): BusinessSettlementFragment = BusinessSettlementFragment().apply {
            arguments = Bundle()
        }
    }

    @get:ViewModel
    private val viewModel: BusinessViewModel by lazy {
        ViewModelProvider(this)[BusinessViewModel::class.java]
    }

    /**
     * Handed to the adapter and edited in place by the observer before notifyDataSetChanged.
     */
    private val items = mutableListOf<GroupGoodsOrderBean>()
    private val adapter by lazy { BusinessBillAdapter(requireActivity(), items) }
    /**
     * Next page number to request, starting at 1.
     */
    private var page = 1

    override fun initView() {
        super.initView()
        mViewBinding.run {
            setupStateView()
            pageStateSwitcher.showContentView()

            rvList.adapter = adapter
            rvList.itemAnimator = null
            refreshLayout.setColorSchemeResources(R.color.refresh_progress)
            refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
            refreshLayout.setOnRefreshListener { refreshList() }
            adapter.loadMoreModule.setOnLoadMoreListener(this@BusinessSettlementFragment)
        }

        // The lambda's page parameter shadows the field, which is why the field is reached through
        // this@. Example: a response with page 1 and hasNextPage true clears items, appends the
        // rows and sets the field to 2. A later page with hasNextPage false leaves the field
        // unchanged and ends load-more.
        viewModel.groupOrderPageLiveData.observe(this@BusinessSettlementFragment) { page ->
            if (page.page == 1) {
                this@BusinessSettlementFragment.items.clear()
            }
            this@BusinessSettlementFragment.items.addAll(page.list)
            this@BusinessSettlementFragment.adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            if (page.hasNextPage) {
                this@BusinessSettlementFragment.page = page.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
            if (this@BusinessSettlementFragment.items.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }

        loadPage(this@BusinessSettlementFragment.page, true)
    }

    private fun setupStateView() {
        mViewBinding.pageStateSwitcher.setEmpty(marginTop = resources.getDimensionPixelSize(R.dimen.dimen_knowledge_empty_top))
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            page = 1
            loadPage(this@BusinessSettlementFragment.page, true)
        }
    }

    fun reload() {
        page = 1
        loadPage(this@BusinessSettlementFragment.page, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            // page is still 1 after a reset, or when no response has advanced it. So a failed
            // first load or refresh shows the network error view, while a failed load-more keeps
            // the rows on screen.
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (this@BusinessSettlementFragment.page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }

            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (this@BusinessSettlementFragment.items.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }

            else -> Unit
        }
    }

    private fun refreshList() {
        page = 1
        // The full-page loading view is not used here because the swipe layout already shows its
        // own spinner.
        loadPage(this@BusinessSettlementFragment.page, false)
    }

    private fun loadPage(page: Int, showLoading: Boolean) {
        viewModel.loadGroupOrders(
            pageNum = page,
            pageSize = PAGE_SIZE,
            orderStatus = 2,
            isShowPageLoading = showLoading
        )
    }

    /**
     * Requests whatever page the observer last stored, so the same page is asked for again until a
     * response moves the field on.
     */
    override fun onLoadMore() {
        loadPage(this@BusinessSettlementFragment.page, false)
    }
}
