/*
 * Shows a paged, pull-to-refresh list of price feedback entries for one feedback type read from
 * the fragment arguments, and opens a feedback detail screen for the tapped entry. initView sets
 * up the state view, the list and the listeners, then loads the first page. loadData asks the view
 * model for one page and, in its callback, clears or extends the items list the adapter is built
 * over. onPageLoadingStateChanged reads the shared page counter to tell a first-page failure from
 * a load-more failure.
 */
package com.dratetia.mall.ui.prodfeedback.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.ProdFeedbackViewModel
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackDetailActivity
import com.dratetia.mall.ui.prodfeedback.adapter.ProdFeedbackPriceAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class ProdFeedBackPriceFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {
    @ViewModel
    private val viewModel by lazy { ViewModelProvider(this)[ProdFeedbackViewModel::class.java] }

    /**
     * Next page to request. It returns to 1 on refresh and becomes the response page plus one only
     * when the response reports another page.
     */
    private var page = 1

    /**
     * Shared by reference with the adapter, so edits here appear after notifyDataSetChanged.
     */
    private val items = ArrayList<GoodPriceFeedbackBean>()
    private val adapter: ProdFeedbackPriceAdapter by lazy { ProdFeedbackPriceAdapter(this.items) }

    /**
     * Null without arguments, and loadData asserts it non-null, so build the fragment with
     * newInstance.
     */
    private val feedbackType: Int? by lazy { arguments?.getInt("STATUS") }

    companion object Factory {
        fun newInstance(feedbackType: Int): ProdFeedBackPriceFragment {
            val fragment = ProdFeedBackPriceFragment()
            val args = Bundle()
            args.putInt("STATUS", feedbackType)
            fragment.arguments = args
            return fragment
        }
    }

    private fun onRetryClick(view: View) {
        this.loadData(true, true)
    }

    private fun onRefresh() {
        this.reload()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Passes the whole entry at that position in items, not an id.
        ProdFeedbackDetailActivity.start(requireContext(), this.items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        mViewBinding.run {

            pageStateSwitcher.showContentView()
            setupStateView()
            setupRecyclerView()
            refreshLayout.setOnRefreshListenerCustom { onRefresh() }

            adapter.loadMoreModule.setOnLoadMoreListener(this@ProdFeedBackPriceFragment)
            adapter.setOnItemClickListener { a, v, p -> onItemClick(a, v, p) }
        }
        // The initial load resets to page 1 and shows the full-page loading view.
        loadData(true, true)
    }

    private fun setupRecyclerView() {
        mViewBinding.run {
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(requireContext()).setDividerHeight(
                    AutoSizeUtils.pt2px(
                        requireContext(),
                        12f
                    )
                ).build()
            )
            rvList.adapter = adapter
        }
    }

    private fun setupStateView() {
        mViewBinding.run {
            pageStateSwitcher.setEmpty(Gravity.CENTER)
            pageStateSwitcher.setOnRetryClickListener { view -> onRetryClick(view) }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            // page equal to 1 means no page has loaded yet, so the network error view with retry
            // is shown. A later page failing keeps the loaded entries and lets the footer offer
            // another load-more.
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (items.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * Only isRefresh == true resets the page. The default false and a null both keep the current
     * page.
     */
    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }

        viewModel.loadFeedbackPage(page, Keys.PAGE_SIZE, feedbackType!!, isShowPageLoading) {
            //关闭下拉刷新
            mViewBinding.refreshLayout.isRefreshing = false

            // A page-1 response replaces the list, and any later page appends to it.
            if(it.page == 1){
                items.clear()
            }
            items.addAll(it.list)
            adapter.notifyDataSetChanged()

            //处理加载更多
            if (it.hasNextPage) {
                // The counter follows the response's page number. A last page leaves it unchanged
                // and ends load-more.
                page = it.page+1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }

            // Empty is judged on all entries loaded so far, not just this page.
            if (items.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    /**
     * Requests the current page, which the previous response already advanced, without a full-page
     * loading view.
     */
    override fun onLoadMore() {
        this.loadData(false)
    }

    /**
     * Refresh restarts from page 1 but relies on the pull-to-refresh spinner instead of the page
     * loading view.
     */
    private fun reload() {
        this.loadData(false, true)
    }
}
