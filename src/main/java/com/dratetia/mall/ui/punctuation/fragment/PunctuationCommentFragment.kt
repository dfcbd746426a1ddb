/*
 * Shows a paged list of comments for the id in the fragment arguments, fetching pages through the
 * view model and rendering them with a load-more capable adapter. initView wires the list,
 * pull-to-refresh and load-more, subscribes to page results, then requests page 1. Every request
 * goes through loadPage, which resets the shared page counter on refresh; the observer replaces or
 * appends rows and advances the counter only when another page exists. Loading-state callbacks
 * switch between loading, empty, error and content views.
 */
package com.dratetia.mall.ui.punctuation.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.punctuation.PunctuationCommentBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.punctuation.adapter.PunctuationMsgListAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationCommentFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    /**
     * When newInstance got a null id the key is absent, so getInt yields 0 rather than null; it is
     * null only when no arguments were set.
     */
    private val id: Int? by lazy { arguments?.getInt("ID") }

    private val hasImg: Boolean? by lazy {
        arguments?.getBoolean("STATUS")
    }

    @get:ViewModel
    private val punctuationViewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this).get(
            PunctuationViewModel::class.java
        )
    }

    /**
     * The adapter holds this same list, so rows are changed in place and followed by
     * notifyDataSetChanged.
     */
    private var comments: MutableList<PunctuationCommentBean> = mutableListOf()
    private val adapter by lazy { PunctuationMsgListAdapter(requireActivity(), comments) }
    /**
     * Next page to request: reset to 1 on refresh and moved to page + 1 only when the result
     * reports a next page.
     */
    private var page = 1

    companion object {
        fun newInstance(id: Int?, hasImg: Boolean?): PunctuationCommentFragment {
            val bundle = Bundle()
            // Keys are written only for non-null values.
            id?.let { bundle.putInt("ID", it) }
            hasImg?.let { bundle.putBoolean("STATUS", it) }
            val fragment = PunctuationCommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            setupEmptyView()
            pageStateSwitcher.showContentView()
            rvList.adapter = adapter
            rvList.itemAnimator = null
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(activity)
                    .setDividerHeight(AutoSizeUtils.pt2px(activity, 12f))
                    .setDividerColor(R.color.windowBackground)
                    .isShowLastDivider(false)
                    .build()
            )
            adapter.addHeaderView(SpaceView(requireContext()))
            refreshLayout.setOnRefreshListenerCustom {
                refresh()
            }
            // Passing the fragment makes its onLoadMore the load-more callback.
            adapter.loadMoreModule.setOnLoadMoreListener(this@PunctuationCommentFragment)
        }
        // The observer is registered before the first request is sent.
        bindData()
        loadPage(true, true)
    }

    fun setupEmptyView() {
        mViewBinding.apply {
            pageStateSwitcher.setEmpty(
                Gravity.CENTER,
                getString(R.string.punctuation_conment_empty)
            )
            pageStateSwitcher.setOnRetryClickListener {
                loadPage(true, true)
            }
        }
    }

    /**
     * 加载指定分页数据
     */
    fun loadPage(
        isRefresh: Boolean? = true,
        isShowPageLoading: Boolean
    ) {
        // Only true resets the counter; false or null keeps it, so after page 2 reports a next
        // page, load-more asks for page 3.
        if (isRefresh == true) {
            page = 1
        }
        punctuationViewModel.loadComments(
            id = id,
            pageNum = page,
            pageSize = Keys.PAGE_SIZE,
            isShowPageLoading = isShowPageLoading,
            hasImg = hasImg
        )
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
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
                // A failure on page 1 (first load or refresh) shows the error view; a later
                // failure keeps rows visible and marks the footer failed, and since page was not
                // advanced, a retry asks for the same page.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            else -> {
            }
        }
    }

    /**
     * 绑定分页评论数据
     */
    private fun bindData() {
        punctuationViewModel.commentPage.observe(this) { pageData ->
            if (pageData.page == 1) {
                comments.clear()
            }
            comments.addAll(pageData.list)
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            if (pageData.hasNextPage) {
                page = pageData.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            // An empty first page shows the empty view set up in setupEmptyView.
            if (comments.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    /**
     * The full-page loading view is suppressed because the adapter footer shows progress.
     */
    override fun onLoadMore() {
        //加载更多
        loadPage(false, false)
    }

    /**
     * 下拉刷新
     */
    private fun refresh() {
        // The pull-to-refresh indicator already shows progress, so the page loading view stays
        // hidden.
        loadPage(true, false)
    }
}
