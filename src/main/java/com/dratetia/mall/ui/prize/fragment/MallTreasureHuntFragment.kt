/*
 * Shows a paged two-column grid of prize activities that switches between loading, empty, error
 * and content states. initView wires pull-to-refresh, load-more and an observer on the view
 * model's page results, then loads page 1. Every request goes through loadData, which uses the
 * shared `page` counter. The observer moves that counter forward only when a response says more
 * pages exist, so load-more just re-requests `page`. Tapping an item opens its detail screen by
 * prizeActivityId.
 */
package com.dratetia.mall.ui.prize.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.prize.MallTreasureHuntDetailActivity
import com.dratetia.mall.ui.prize.adapter.MallTreasureHuntAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

/** 我的抽奖*/
class MallTreasureHuntFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    companion object {
        /**
         * With a null isHistory, FLAG is never put, but arguments is still set to an empty Bundle.
         */
        fun newInstance(isHistory: Boolean?) = MallTreasureHuntFragment().apply {
            arguments = Bundle().also {
                if (isHistory != null) {
                    it.putBoolean("FLAG", isHistory)
                }
            }
        }
    }

    @ViewModel
    val viewModel: MallPrizeActivityViewModel by lazy { ViewModelProvider(this).get(MallPrizeActivityViewModel::class.java) }

    /**
     * Bundle.getBoolean returns false for a missing key, so a null passed to newInstance reaches
     * the view model as false. This value is null only if arguments is null.
     */
    val hisActivity: Boolean? by lazy { arguments?.getBoolean("FLAG") }

    /**
     * This is the next page to request. It is reset to 1 on refresh and advanced only by the
     * observer.
     */
    private var page: Int = 1 // 第一页

    private val list = arrayListOf<PrizeActivityBean>()

    /**
     * The adapter is created lazily on first use, which needs the fragment attached to an
     * activity.
     */
    private val adapter by lazy { MallTreasureHuntAdapter(requireActivity(), list, hisActivity) }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            initRecyclerView()

            refreshLayout.setOnRefreshListenerCustom { refreshData() }
            val padding = AutoSizeUtils.pt2px(context, 12f)
            rvList.setPadding(padding, 0, padding, 0)

            adapter.loadMoreModule.setOnLoadMoreListener(this@MallTreasureHuntFragment)

            initStateView()

            // A response is ignored unless its page matches the expected one. For example, after a
            // refresh resets page to 1, a late page-3 reply is dropped. A page-1 reply replaces
            // the list, and any other page appends to it.
            viewModel.prizeActivityPage.observe(viewLifecycleOwner) {
                if (it.page != page) return@observe
                mViewBinding.refreshLayout.isRefreshing = false
                if (it.page == 1) list.clear()
                list.addAll(it.list)
                adapter.notifyDataSetChanged()

                if (it.hasNextPage) {
                    // For example, page 2 with hasNextPage makes the next onLoadMore request page
                    // 3. Without a next page, the counter stays and loadMoreEnd stops further
                    // loads.
                    page = (it.page) + 1
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }

                if (list.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            // The first load shows the full-page loading view and forces page 1.
            loadData(true, true)
        }
    }

    /** 初始化RecyclerView*/
    fun initRecyclerView() {
        mViewBinding.apply {
            rvList.layoutManager = GridLayoutManager(requireContext(), 2)
            rvList.addItemDecoration(
                GridItemDecoration.Builder(requireContext())
                    .horSize(AutoSizeUtils.pt2px(requireContext(), 5f))
                    .verSize(AutoSizeUtils.pt2px(requireContext(), 5f))
                    .build()
            )
            adapter.setOnItemClickListener { adapter, view, position ->
                MallTreasureHuntDetailActivity.start(requireContext(), list[position].prizeActivityId)
            }
            rvList.adapter = adapter
            rvList.itemAnimator = null
        }
    }

    /** 设置页面状态显示样式*/
    private fun initStateView() {
        mViewBinding.pageStateSwitcher.setEmpty(height = AutoSizeUtils.pt2px(requireContext(), 110f))
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
    }


    /**
     * This reacts to the view model's loading state. With page 1, a failure shows the
     * network-error view, whose retry reloads from page 1. Otherwise the content stays visible and
     * load-more is marked failed.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (page == 1) mViewBinding.pageStateSwitcher.showNetworkErrorView()
                else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (list.isEmpty()) mViewBinding.pageStateSwitcher.showEmptyView()
                else mViewBinding.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    /**
     * 加载数据
     * @param isRefresh 是否为下拉刷新操作
     */
    internal fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        // A non-refresh call reuses the current page, which the observer has already advanced past
        // the last loaded page.
        if (isRefresh == true) {
            page = 1
        }
        viewModel.getHisActivityForPage(page, Keys.PAGE_SIZE, hisActivity, isShowPageLoading)
    }

    override fun onLoadMore() {
        // The page is not incremented here, because the observer already set it to the next page.
        loadData(isShowPageLoading = false)
    }

    internal fun refreshData() {
        // Pull-to-refresh skips the full-page loading view, and the observer or the state handler
        // clears the refresh indicator.
        loadData(isRefresh = true)
    }

}
