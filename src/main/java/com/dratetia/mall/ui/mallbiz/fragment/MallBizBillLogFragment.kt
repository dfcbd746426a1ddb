/*
 * Shows a paged list of wallet log entries for one amount type, with pull-to-refresh, load-more
 * paging and empty, loading and error page states. initView wires the adapter and listeners, then
 * subscribes through bindData before making the first request, so the first page's result is
 * observed. Every request goes through loadData, which asks the view model for a page of 20 using
 * the shared pageNum. The observer merges each result into list, which the adapter also holds, and
 * advances pageNum. Loading-state callbacks drive the page switcher separately from the data
 * observer.
 */
package com.dratetia.mall.ui.mallbiz.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.mallbiz.MallBizWalletLogBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.mallbiz.adapter.MallBizBillDetailAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class MallBizBillLogFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    @ViewModel
    private val mallBizViewModel by lazy { ViewModelProvider(this)[MallBizViewModel::class.java] }

    private val list = mutableListOf<MallBizWalletLogBean>()
    /**
     * Next page to request. It is reset to 1 on refresh and set to page + 1 only when a result
     * reports a further page, so a failed load-more asks for the same page again.
     */
    private var pageNum: Int = 1

    // Amount type filter passed in through the fragment arguments
    private val amountType: String? by lazy {
        (arguments?.getString("CONTENT1"))
    }

    /**
     * Wraps the same list instance, so the observer changes list in place and then only has to
     * notify the adapter.
     */
    private val adapter: MallBizBillDetailAdapter by lazy { MallBizBillDetailAdapter(list) }

    override fun initView() {
        super.initView()
        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            onRefresh()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        val header = SpaceView(requireContext())
        adapter.addHeaderView(header)
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setOrientation(RecyclerView.VERTICAL)
                .setDividerHeight(
                    AutoSizeUtils.pt2px(requireContext(), 12f)
                ).build()
        )

        initEmpty()
        bindData()
        loadData(true, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (list.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // pageNum is 1 after a refresh or when no later page was ever requested, so the
                // failure replaces the whole page with the network error view; otherwise the rows
                // already loaded stay shown.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    private fun bindData() {
        mallBizViewModel.walletLogPage.observe(this) {
            // A page-1 result replaces the list, as after a refresh or retry; later pages are
            // appended.
            if (it.page == 1) {
                list.clear()
            }
            list.addAll(it.list)
            if (list.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            mViewBinding.refreshLayout.isRefreshing = false
            // Example: a page-2 result with hasNextPage true sets pageNum to 3 and re-enables load
            // more; without a next page, loadMoreEnd marks the list as ended and pageNum keeps its
            // old value.
            if (it.hasNextPage) {
                pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun initEmpty() {
        mViewBinding.pageStateSwitcher.setEmpty(
            Gravity.CENTER,
            text = "",
            emptyIcon = R.drawable.ic_score_empty,
            widthImg = AutoSizeUtils.pt2px(requireContext(), 101f)
        )
        // Retry restarts from page 1 with the full-page loading view.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadData(true, true) }
    }

    fun onRefresh() {
        loadData(isRefresh = true)
    }

    override fun onLoadMore() {
        loadData(isRefresh = false)
    }

    /**
     * A refresh resets paging to page 1; load-more uses the pageNum set by the last result that
     * had a next page.
     */
    private fun loadData(isShowPageLoading: Boolean = false, isRefresh: Boolean = false) {
        if (isRefresh) {
            pageNum = 1
        }
        mallBizViewModel.loadWalletLogs(pageNum, Keys.PAGE_SIZE, amountType, isShowPageLoading)
    }

    companion object {
        fun newInstance(amountType: String?): MallBizBillLogFragment {
            return MallBizBillLogFragment().apply {
                val args = Bundle()
                // A null amountType leaves the key out, so the amountType getter reads null and
                // null is passed to getWalletLogPage.
                if (amountType != null) {
                    args.putString("CONTENT1", amountType)
                }
                arguments = args
            }
        }
    }
}
