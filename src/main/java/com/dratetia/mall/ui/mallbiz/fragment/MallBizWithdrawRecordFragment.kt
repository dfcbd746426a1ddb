/*
 * Shows a paged list of withdrawal records. initView wires up the list, pull-to-refresh and
 * load-more, then asks MallBizViewModel for page 1 of 20 rows. Results arrive through
 * withdrawRecordLiveData: page 1 replaces the shared list, and later pages append to it. pageNum
 * moves forward only when the result reports a next page. Loading-state callbacks switch the page
 * between the loading, error, empty and content views.
 */
package com.dratetia.mall.ui.mallbiz.fragment

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.mallbiz.MallBizWithdrawRecordBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.mallbiz.adapter.MallBizWithdrawRecordAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Description:提现记录
 */
class MallBizWithdrawRecordFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    @get:ViewModel
    private val mallBizViewModel by lazy { ViewModelProvider(this).get(MallBizViewModel::class.java) }
    private val list = mutableListOf<MallBizWithdrawRecordBean>()
    /**
     * The next page to request. It is reset to 1 on refresh and set to page + 1 after a result
     * whose hasNextPage is true.
     */
    private var pageNum = 1
    /**
     * The adapter wraps the same list instance that the observer mutates, so new rows appear only
     * after notifyDataSetChanged.
     */
    private val adapter by lazy { MallBizWithdrawRecordAdapter(list) }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            rvList.adapter = adapter
            refreshLayout.setOnRefreshListenerCustom { onRefresh() }
            adapter.loadMoreModule.setOnLoadMoreListener(this@MallBizWithdrawRecordFragment)
            adapter.addHeaderView(SpaceView(requireContext()))
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(activity)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setDividerHeight(AutoSizeUtils.pt2px(requireContext(), 12f))
                    .build()
            )
        }
        initEmpty()
        bindData()
        loadData(true, true)
    }

    private fun bindData() {
        mallBizViewModel.apply {
            withdrawRecordLiveData.observe(this@MallBizWithdrawRecordFragment) { pageDataBean ->
                if (pageDataBean.page == 1)
                    list.clear()
                list.addAll(pageDataBean.list)
                if (list.isEmpty())
                    mViewBinding.pageStateSwitcher.showEmptyView()
                else
                    mViewBinding.pageStateSwitcher.showContentView()
                mViewBinding.refreshLayout.isRefreshing = false
                // Without a next page, pageNum stays unchanged and loadMoreEnd stops further
                // load-more requests.
                if (pageDataBean.hasNextPage) {
                    pageNum = pageDataBean.page + 1
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initEmpty() {
        mViewBinding.apply {
            pageStateSwitcher.setEmpty(
                Gravity.CENTER, "",
                null,
                R.drawable.ic_score_empty,
                width = AutoSizeUtils.pt2px(requireContext(), 101f),
                height = AutoSizeUtils.pt2px(requireContext(), 71f),
            )
            // Retry reloads page 1 and shows the full-page loading view again.
            pageStateSwitcher.setOnRetryClickListener {
                loadData(true, true)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // pageNum is still 1 during the first load and during a refresh, so only those
                // failures show the error page. A failure while loading page 3 keeps the existing
                // rows visible.
                if (pageNum == 1)
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                else
                    mViewBinding.pageStateSwitcher.showContentView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (list.isEmpty())
                    mViewBinding.pageStateSwitcher.showEmptyView()
                else
                    mViewBinding.pageStateSwitcher.showContentView()
            }

            else -> {}
        }
    }

    /**
     * Refresh restarts at page 1 without the full-page loading view.
     */
    fun onRefresh() {
        loadData(false, true)
    }

    /**
     * pageNum already points at the next page, so load-more requests it without resetting.
     */
    override fun onLoadMore() {
        loadData(false, false)
    }

    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean) {
        if (isRefresh)
            pageNum = 1
        // The page size is fixed at 20 rows per request.
        mallBizViewModel.getWithdrawCashPage(pageNum, Keys.PAGE_SIZE, isShowPageLoading)
    }

    companion object {
        fun newInstance() = MallBizWithdrawRecordFragment()
    }
}
