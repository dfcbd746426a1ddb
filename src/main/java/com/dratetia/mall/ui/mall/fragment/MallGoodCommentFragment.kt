/*
 * Shows a paged list of product comments for one id and status, with a footer that shows the total
 * comment count. initView wires the adapter, pull-to-refresh and load-more, then requests page 1.
 * loadComments fetches a page through the view model, replaces the list when the result is page 1
 * and appends otherwise, and moves the shared page counter forward only when another page exists.
 * Every page-1 request also refetches the count.
 */
package com.dratetia.mall.ui.mall.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.mall.ProdCommBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallGoodsCommentAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.mall.GoodCommentCountView

class MallGoodCommentFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {
    companion object {
        fun newInstance(id: Int?, status: Int?) = MallGoodCommentFragment().apply {
            val bundle = Bundle()
            // A null id or status is left out of the bundle rather than stored.
            id?.let { bundle.putInt("ID", it) }
            status?.let { bundle.putInt("STATUS", it) }
            arguments = bundle
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an id left out by newInstance reads back as 0,
     * not null.
     */
    private val id: Int? by lazy { arguments?.getInt("ID") }
    private val status: Int? by lazy { arguments?.getInt("STATUS") }

    @get:ViewModel
    private val mallViewModel: MallNewViewModel by lazy {
        ViewModelProvider(this)[MallNewViewModel::class.java]
    }

    /**
     * The adapter holds this same list, so loadComments changes it in place and then notifies the
     * adapter.
     */
    private var comments: MutableList<ProdCommBean> = mutableListOf()
    private val adapter: MallGoodsCommentAdapter by lazy {
        MallGoodsCommentAdapter(requireActivity(), comments)
    }

    private val footer: GoodCommentCountView by lazy {
        GoodCommentCountView(requireContext())
    }

    /**
     * The next page to request. It starts at 1, is reset to 1 by each reload path, and advances
     * only after a result that has a next page.
     */
    private var page = 1

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            initStatusView()
            pageStateSwitcher.showContentView()
            rvList.adapter = adapter
            rvList.itemAnimator = null
            refreshLayout.setOnRefreshListenerCustom {
                reloadSilently()
            }
            adapter.loadMoreModule.setOnLoadMoreListener(this@MallGoodCommentFragment)

            // The footer stays hidden until loadCount reports a count above zero.
            footer.gone()
            adapter.addFooterView(footer)

            loadComments(page, true)
        }
    }

    private fun initStatusView() {
        mViewBinding.pageStateSwitcher.apply {
            setEmpty(Gravity.CENTER, getString(R.string.punctuation_conment_empty))
            setOnRetryClickListener {
                page = 1
                loadComments(page, true)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (comments.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }

            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // A failed first page shows the error view. A failed later page keeps the content
                // and marks load-more as failed; page was never advanced, so a retry asks for the
                // same page.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            else -> {}
        }
    }

    private fun loadComments(page: Int, showPageLoading: Boolean) {
        if (page == 1) {
            loadCount()
        }

        mallViewModel.loadEvaluatedComments(id, page, Keys.PAGE_SIZE, status, showPageLoading) {
            // Clearing on a returned page 1 stops a reload from duplicating rows. For example,
            // after pages 1 and 2 are loaded, page is 3; a refresh resets it to 1, and the result
            // replaces the list.
            if (it.page == 1) {
                comments.clear()
            }
            comments.addAll(it.list)
            adapter.notifyDataSetChanged()

            mViewBinding.refreshLayout.isRefreshing = false
            // For a result with page 2 and hasNextPage, page becomes 3 for the next onLoadMore.
            if (it.hasNextPage) {
                this@MallGoodCommentFragment.page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

            if (comments.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    fun refresh() {
        page = 1
        loadComments(page, true)
    }


    private fun reloadSilently() {
        page = 1
        // Passes false so the full-page loading view is not shown; the pull-to-refresh indicator
        // covers this reload.
        loadComments(page, false)
    }

    override fun onLoadMore() {
        // Uses the current page without resetting it, so results are appended.
        loadComments(page, false)
    }

    private fun loadCount() {
        mallViewModel.loadCommentCount(id, status) { count ->
            if (count > 0) {
                footer.setCount(count)
                footer.visible()
            } else {
                footer.gone()
            }
        }
    }
}
