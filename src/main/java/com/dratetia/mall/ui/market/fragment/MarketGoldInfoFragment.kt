/*
 * Shows a paged list of CoinsBean records that grows as the user scrolls. Requests go through
 * marketViewModel.loadCoinsPage, and the coinsPage observer merges each returned page into
 * coinsList. pageNum is the shared cursor: loadData resets it on refresh, the observer advances
 * it, and failure handling reads it. Pull-to-refresh, the retry button and MarketGoldEvent all
 * restart from page 1. The EventBus subscription lasts from onCreate to onDestroy, which is longer
 * than the view's lifetime.
 */
package com.dratetia.mall.ui.market.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.market.CoinsBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.market.adapter.MarketGoldInfoAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.ThreadMode
import com.dratetia.mall.event.market.MarketGoldEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MarketGoldInfoFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {
    @get:ViewModel
    private val marketViewModel: MarketViewModel by lazy {
        ViewModelProvider(this).get(MarketViewModel::class.java)
    }

    //------------列表------------
    private val coinsList: MutableList<CoinsBean> = mutableListOf()
    /**
     * pageNum is the page the next request asks for. It is reset to 1 on refresh and moves forward
     * only when a response reports hasNextPage.
     */
    private var pageNum: Int = 1

    private val goldInfoAdapter: MarketGoldInfoAdapter by lazy {
        MarketGoldInfoAdapter(coinsList)
    }

    override fun initView() {
        super.initView()
        mViewBinding.rvList.adapter = goldInfoAdapter
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 22f))
                .setOrientation(LinearLayoutManager.VERTICAL)
                .build()
        )
        // The SpaceView is added as an adapter header, so it sits above the first coin record.
        goldInfoAdapter.addHeaderView(SpaceView(requireActivity()))

        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            this.refreshData()
        }

        goldInfoAdapter.loadMoreModule.setOnLoadMoreListener(this)
        initRetryClick()

        // With page 1 holding 10 items and hasNextPage set, the list is cleared and refilled to
        // 10, pageNum becomes 2 and load-more stays open. A later page 2 with 4 items and no next
        // page gives 14 items, calls loadMoreEnd and leaves pageNum at 2.
        marketViewModel.coinsPage.observe(viewLifecycleOwner, Observer {
            if (it.page == 1) {
                coinsList.clear()
            }
            coinsList.addAll(it.list)

            if (coinsList.isEmpty()){
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            mViewBinding.refreshLayout.isRefreshing = false

            if (it.hasNextPage) {
                pageNum = it.page + 1
                goldInfoAdapter.loadMoreModule.loadMoreComplete()
            } else {
                goldInfoAdapter.loadMoreModule.loadMoreEnd()
            }
            goldInfoAdapter.notifyDataSetChanged()
        })
        loadData(true, true)
    }

    /**
     * Both flags are nullable but default to false. isShowPageLoading is force-unwrapped, so a
     * caller must never pass null for it. A non-refresh call reuses whatever page the observer
     * last set.
     */
    private fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            pageNum = 1
        }
        marketViewModel.loadCoinsPage(pageNum, Keys.PAGE_SIZE, isShowPageLoading!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscription tied to the
        // fragment rather than to its view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs refreshData on the main thread, where it touches views and
     * LiveData-backed state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketGoldEvent) {
        if (event.refresh)
            refreshData()
    }

    /**
     * On FAILURE, pageNum shows which request failed. Page 1 replaces the list with the network
     * error view. A later page keeps the loaded rows and marks load-more as failed, so the adapter
     * can offer another try.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    goldInfoAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (coinsList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    private fun initRetryClick() {
        // Retry reloads from page 1 and shows the full-page loading view.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadData(true, true) }
    }

    private fun refreshData() {
        // Pull-to-refresh and MarketGoldEvent reload page 1 without the full-page loading view.
        loadData(isRefresh = true)
    }

    /**
     * onLoadMore requests the pageNum that the observer already advanced past the last loaded
     * page.
     */
    override fun onLoadMore() {
        loadData()
    }
}
