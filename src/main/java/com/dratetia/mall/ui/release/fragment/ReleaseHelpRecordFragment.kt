/*
 * Shows a paged list of ReleaseUserBean records in a pull-to-refresh RecyclerView, with a
 * load-more footer and a state switcher for the loading, empty, error and content views. Every
 * load goes through loadData, whether it is the first display, a retry, a pull-to-refresh, a
 * public reload call or a load-more, and loadData merges the page it gets from ReleaseViewModel
 * into items. The page field holds the next page to request; callers reset it to 1, and only a
 * response that reports a next page moves it forward.
 */
package com.dratetia.mall.ui.release.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.release.ReleaseUserBean
import com.dratetia.mall.databinding.FragmentReleaseHelpRecordBinding
import com.dratetia.mall.mvvm.viewmodel.ReleaseViewModel
import com.dratetia.mall.ui.release.adapter.ReleaseHelpRecordAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class ReleaseHelpRecordFragment : BaseFragment<FragmentReleaseHelpRecordBinding>(),
    OnLoadMoreListener {

    @get:ViewModel
    private val viewModel by lazy { ViewModelProvider(this).get(ReleaseViewModel::class.java) }
    /**
     * Handed to the adapter when the adapter is first built; after that it is only cleared or
     * appended to in place, and each change is followed by notifyDataSetChanged.
     */
    private var items = mutableListOf<ReleaseUserBean>()
    private val adapter by lazy { ReleaseHelpRecordAdapter(requireActivity(), items) }
    private var page = 1

    private fun initStateView() {
        mViewBinding.includeFragment.pageStateSwitcher.run {
            setEmpty(emptyPaddingBottom = AutoSizeUtils.pt2px(requireContext(), 100f))
            setOnRetryClickListener { onRetryClick(it) }
        }
    }

    override fun initView() {
        super.initView()
        initStateView()
        mViewBinding.includeFragment.pageStateSwitcher.showContentView()
        adapter.addHeaderView(SpaceView(requireActivity()))
        mViewBinding.includeFragment.rvList.adapter = adapter
        // With no item animator, the whole-list rebinds from notifyDataSetChanged run without
        // change animations.
        mViewBinding.includeFragment.rvList.itemAnimator = null
        mViewBinding.includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 12f)).isShowLastDivider(false).build()
        )
        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom { onRefreshRequested() }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        // page is still 1 here, so the first request asks for the full-page loading view.
        loadData(page, true)
    }

    fun reloadFirstPage() {
        page = 1
        loadData(page, true)
    }

    /**
     * Same as reloadFirstPage except that showLoading is false; pull-to-refresh calls it.
     */
    fun refreshData() {
        page = 1
        loadData(page, false)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (items.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // page is 1 after any reset, so a failed first page shows the network error view,
                // while a failed load-more keeps the content and marks the footer as failed.
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The parameter shadows the field, so this.page is the field. For example, a page-1 response
     * with a next page clears items and sets page to 2, and a page-2 response without one appends
     * its list and calls loadMoreEnd, which leaves page at 2.
     */
    private fun loadData(page: Int, showLoading: Boolean) {
        viewModel.loadUserPage(page, Keys.PAGE_SIZE, showLoading) {
            // Only a first-page response replaces the list; later pages are appended to it.
            if (it.page == 1) {
                items.clear()
            }
            items.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            if (it.hasNextPage)   	{
                this.page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            // This is repeated here because a response can arrive empty even after a reset.
            if (items.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
        }
    }

    override fun onLoadMore() {
        loadData(page, false)
    }

    private fun onRetryClick(view: View?) {
        page = 1
        loadData(page, true)
    }

    private fun onRefreshRequested() {
        refreshData()
    }
}
