/*
 * Shows a three-column grid of market sub-categories under a parent id, paged through
 * MarketViewModel, and lets the user toggle them in the shared selection list held on
 * MarketCategoryActivity. initView wires the state view, grid, pull-to-refresh, load-more and the
 * page observer, then requests page 1. Each delivered page replaces or extends categories,
 * re-copies the shared selection into the adapter and advances page while more pages exist. In
 * publish mode at most one id stays selected and a selected item cannot be deselected.
 */
package com.dratetia.mall.ui.market.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.market.MarketCategoryBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.market.MarketCategoryActivity
import com.dratetia.mall.ui.market.adapter.MarketSelectRightAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger

/**
 * 集市子类
 */
class MarketCategoryFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    @get:ViewModel
    private val viewModel: MarketViewModel by lazy { ViewModelProvider(this).get(MarketViewModel::class.java) }
    /**
     * The adapter is built on this same list, so clearing or appending here changes what is shown
     * after notifyDataSetChanged.
     */
    val categories = arrayListOf<MarketCategoryBean>()
    /**
     * Holds the next page to request: reset to 1 on refresh and set to it.page + 1 after a page
     * that reports more.
     */
    var page = 1
    private val listAdapter: MarketSelectRightAdapter by lazy { MarketSelectRightAdapter(categories) }

    /**
     * newInstance stores STATUS only when non-null; a missing key reads back as false, and the
     * value is null only when arguments is null.
     */
    private val isPublish: Boolean? by lazy {
        arguments?.getBoolean("STATUS")
    }
    /**
     * A missing ID key reads back as 0 through getInt's default, not null.
     */
    private val parentId by lazy { arguments?.getInt("ID")}

    companion object {
        fun newInstance(id: Int?, isPublish: Boolean? = false) : MarketCategoryFragment{
            return MarketCategoryFragment().apply {
                arguments = Bundle().apply {
                    isPublish?.let { putBoolean("STATUS", isPublish) }
                    id?.let { putInt("ID", id) }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.showContentView()
        setupStatusView()
        setupRecyclerView()
        mViewBinding.refreshLayout.setOnRefreshListenerCustom { reload() }
        // 加载更多监听
        listAdapter.loadMoreModule.setOnLoadMoreListener(this)
        observeData()

        // The first load resets page to 1 and shows the full-page loading view.
        loadData(true, true)
    }

    private fun setupRecyclerView() {
        mViewBinding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        mViewBinding.rvList.addItemDecoration(GridItemDecoration.Builder(activity)
            .horSize(AutoSizeUtils.pt2px(activity, 12f))
            .verSize(AutoSizeUtils.pt2px(activity, 12f))
            .build())

        listAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = categories[position]
            val id = bean.categoryId

            // index is null when the shared list is null, which falls through to the add branch,
            // where the add is also skipped.
            val index = MarketCategoryActivity.selectedCategoryIds?.indexOfFirst { it == id }

            // Example: publish mode with [5] selected, tapping 5 returns unchanged, tapping 7
            // gives [7]; otherwise tapping 5 gives [] and tapping 7 gives [5, 7].
            if (index != null && index > -1) {
                if (isPublish == true) {
                    return@setOnItemClickListener
                }
                // 如果当前已添加则移除
                MarketCategoryActivity.selectedCategoryIds?.removeAt(index)
            } else {
                if (isPublish == true) {
                    MarketCategoryActivity.selectedCategoryIds?.clear()
                }
                // 如果为添加则添加
                id?.let {
                    MarketCategoryActivity.selectedCategoryIds?.add(it)
                }
            }
            // The adapter keeps its own copy of the ids, so it is rebuilt from the shared list
            // before redrawing.
            listAdapter.selectedCategoryIds.clear()
            MarketCategoryActivity.selectedCategoryIds?.let {
                listAdapter.selectedCategoryIds.addAll(it)
            }
            Logger.log("==============" + listAdapter.selectedCategoryIds + "============")
            listAdapter.notifyDataSetChanged()
        }
        mViewBinding.rvList.adapter = listAdapter
    }

    private fun setupStatusView() {
        mViewBinding.pageStateSwitcher.apply {
            setEmpty(Gravity.CENTER)
        }
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
    }


    /**
     * page already points at the next page, so a failure after page 1 loaded with more pages (page
     * 2) ends the load-more footer instead of replacing the grid with the error view.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                //加载默认第一页数据发生了错误
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    listAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (categories.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * Only an explicit true resets page; false and null keep requesting the current next page.
     */
    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }
        viewModel.loadCategoryPage(page, Keys.PAGE_SIZE, parentId, isShowPageLoading = isShowPageLoading)
    }

    private fun observeData() {
        viewModel.subCategoryPage.observe(this) {
            mViewBinding.refreshLayout.isRefreshing = false
            // Page 1 replaces the list, so a refresh drops previously appended pages.
            if (it.page == 1) {
                categories.clear()
            }
            categories.addAll(it.list)
            listAdapter.selectedCategoryIds.clear()
            MarketCategoryActivity.selectedCategoryIds?.let { ids ->
                listAdapter.selectedCategoryIds.addAll(ids)
            }
            listAdapter.notifyDataSetChanged()
            // When no further page exists, loadMoreEnd stops further onLoadMore calls from the
            // footer.
            if (it.hasNextPage) {
                page = it.page + 1
                listAdapter.loadMoreModule.loadMoreComplete()
            } else {
                listAdapter.loadMoreModule.loadMoreEnd()
            }

            if (categories.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    /**
     * Requests the stored next page without the full-page loading view.
     */
    override fun onLoadMore() {
        loadData(false)
    }


    /**
     * Called by pull-to-refresh: restarts from page 1 while keeping the current content visible.
     */
    fun reload() {
        loadData(false, true)
    }
}
