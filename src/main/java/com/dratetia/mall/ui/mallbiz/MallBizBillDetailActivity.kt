/*
 * Shows a paged list of wallet log rows loaded through MallBizViewModel, with pull-to-refresh,
 * load-more and a page state switcher for loading, empty, error and content views. requestBills
 * sends a page request. The walletLogPage observer in bindData then replaces or extends billLogs
 * and moves page forward. onPageLoadingStateChanged picks the visible view from the loading state
 * and whether billLogs is empty. initView registers the observer before it sends the first
 * request.
 */
package com.dratetia.mall.ui.mallbiz

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mallbiz.MallBizWalletLogBean
import com.dratetia.mall.databinding.ActivityMallBizBillDetailBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.mallbiz.adapter.MallBizBillDetailAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import me.jessyan.autosize.utils.AutoSizeUtils

class MallBizBillDetailActivity : BaseActivity<ActivityMallBizBillDetailBinding>(),
    OnLoadMoreListener {

    @ViewModel
    private val viewModel: MallBizViewModel by lazy {
        ViewModelProvider(this)[MallBizViewModel::class.java]
    }

    // 账单列表
    private val billLogs = mutableListOf<MallBizWalletLogBean>()

    // 列表页码
    private var page = 1

    /**
     * The adapter wraps billLogs itself, so changing that list and then calling
     * notifyDataSetChanged is enough to redraw the rows.
     */
    private val adapter by lazy {
        MallBizBillDetailAdapter(billLogs)
    }

    private fun initStatusView() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(
            text = "",
            emptyIcon = R.drawable.ic_score_empty,
            widthImg = AutoSizeUtils.pt2px(this, 110f),
            marginTop = AutoSizeUtils.pt2px(this, 71f),
            emptyTextMarginTop = AutoSizeUtils.pt2px(this, 101f),
        )
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener {
            requestBills(retry = true, reload = true)
        }
    }

    /**
     * reload puts page back to 1; otherwise the request uses whatever page the observer last
     * stored. retry becomes showLoading, so only the first load and the retry button ask for the
     * loading view, while refresh and load-more pass false.
     */
    private fun requestBills(retry: Boolean? = false, reload: Boolean? = false) {
        if (reload == true) {
            page = 1
        }
        viewModel.loadWalletLogs(pageNo = page, pageSize = Keys.PAGE_SIZE, keyword = "1", showLoading = retry!!)
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick {
            onBackPressed()
        }
        mViewBinding.titleBar.setTitle(getString(R.string.mall_biz_bill_detail_title))
        mViewBinding.includeFragment.rvList.adapter = adapter
        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom {
            reloadFirstPage()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        initStatusView()
        bindData()
        requestBills(retry = true, reload = true)
    }

    /**
     * States other than LOADING, FAILURE and SUCCESS change nothing here.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // The error view only appears when no rows have loaded yet. Otherwise the rows
                // already shown stay, and a failed later page marks the load-more module failed.
                if (billLogs.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    // page only passes 1 after a response with hasNextPage. For example, after a
                    // first page that has more rows, page is 2, so a failed load-more is reported
                    // to the load-more module.
                    if (page > 1) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }

            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // The observer has already updated billLogs, so this check decides between the
                // empty view and the content view.
                if (billLogs.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    private fun bindData() {
        viewModel.walletLogPage.observe(this, { data ->
            if (data.page == 1) {
                billLogs.clear()
            }
            billLogs.addAll(data.list)
            if (billLogs.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            // page moves forward only when more pages exist. For example, a response for page 3
            // with hasNextPage sets page to 4. Otherwise page stays, and loadMoreEnd stops further
            // load-more calls.
            if (data.hasNextPage) {
                page = data.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * 重新加载第一页
     */
    private fun reloadFirstPage() {
        requestBills(reload = true)
    }

    /**
     * Does not reset page, so it requests the next page that the observer stored.
     */
    override fun onLoadMore() {
        requestBills(retry = false)
    }
}
