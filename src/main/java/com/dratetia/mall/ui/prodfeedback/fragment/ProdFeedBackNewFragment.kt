/*
 * Shows a paged, pull-to-refresh list of feedback entries for one feedback type, taken from the
 * fragment arguments, and opens a product's detail page when an entry is tapped. initView wires
 * the state view, the list and the refresh and load-more listeners, then asks the view model for
 * the first page. Each page arrives in the loadData callback, which either replaces or extends the
 * shared items list that the adapter draws from. The page counter is shared by loadData and
 * onPageLoadingStateChanged. That handler uses it to decide whether a failure blanks the whole
 * screen or only marks a load-more as failed.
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
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.prodfeedback.adapter.ProdFeedbackAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class ProdFeedBackNewFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {
    @ViewModel
    private val viewModel by lazy { ViewModelProvider(this)[ProdFeedbackViewModel::class.java] }

    /**
     * Page number the next request will use. A refresh resets it to 1, and a response moves it to
     * its own page plus one only while more pages exist.
     */
    private var page = 1

    /**
     * The adapter is built over this same list, so loadData changes it in place and then notifies
     * the adapter.
     */
    private val items = ArrayList<GoodPriceFeedbackBean>()
    private val adapter: ProdFeedbackAdapter by lazy { ProdFeedbackAdapter(this.items) }

    /**
     * Null when the fragment has no arguments, which makes the non-null assertion in loadData
     * throw, so create the fragment through newInstance.
     */
    private val feedbackType: Int? by lazy { arguments?.getInt("STATUS") }

    companion object Factory {
        fun newInstance(feedbackType: Int): ProdFeedBackNewFragment {
            val fragment = ProdFeedBackNewFragment()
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

    /**
     * The position indexes items directly. If both ids are null the tap does nothing.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Prefer the bound product, fall back to the product itself
        if (this.items[position].bindProdId != null) {
            MallGoodDetailActivity.start(requireContext(), this.items[position].bindProdId)
        } else if (this.items[position].prodId != null) {
            MallGoodDetailActivity.start(requireContext(), this.items[position].prodId)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        mViewBinding.run {
            pageStateSwitcher.showContentView()
            setupStateView()
            setupRecyclerView()
            refreshLayout.setOnRefreshListenerCustom { onRefresh() }

            adapter.loadMoreModule.setOnLoadMoreListener(this@ProdFeedBackNewFragment)
            adapter.setOnItemClickListener { a, v, p -> onItemClick(a, v, p) }
        }
        // The first load shows the full-page loading view and starts from page 1.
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

    /**
     * On failure, page still equal to 1 means nothing has loaded yet, so the error view with retry
     * replaces the list. For example, after page 1 reported more pages, page is 2, so a failed
     * page-2 request keeps the content and marks only the load-more footer as failed.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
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
     * isRefresh is nullable and defaults to false. Only an explicit true resets the page.
     */
    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }

        viewModel.loadFeedbackPage(page, Keys.PAGE_SIZE, feedbackType!!, isShowPageLoading) {
            //关闭下拉刷新
            mViewBinding.refreshLayout.isRefreshing = false

            // Only a response for page 1 clears the list, so a refresh replaces the entries while
            // load-more appends them. For example, 20 shown plus a 20-entry page 2 gives 40.
            if(it.page == 1){
                items.clear()
            }
            items.addAll(it.list)
            adapter.notifyDataSetChanged()

            //处理加载更多
            if (it.hasNextPage) {
                // The next page comes from the response's page number, not from the local counter.
                page = it.page+1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }

            // The empty or content view is also chosen here, from the accumulated list rather than
            // from the latest page alone.
            if (items.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    /**
     * Load-more keeps the current page and skips the full-page loading view so the list stays
     * visible.
     */
    override fun onLoadMore() {
        this.loadData(false)
    }

    /**
     * Pull-to-refresh already shows its own spinner, so the full-page loading view is off while
     * the page resets to 1.
     */
    private fun reload() {
        this.loadData(false, true)
    }
}
