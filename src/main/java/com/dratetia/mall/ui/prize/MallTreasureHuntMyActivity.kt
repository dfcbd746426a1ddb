package com.dratetia.mall.ui.prize

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.databinding.ActivityMallTreasureHuntMyBinding
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.dialog.mall.MallTreasureHuntSelectAddressDialog
import com.dratetia.mall.ui.prize.adapter.MallTreasureHuntMyAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.event.mall.MallTreasureHuntMyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallTreasureHuntMyActivity : BaseActivity<ActivityMallTreasureHuntMyBinding>(), OnLoadMoreListener {

    @get:ViewModel
    val viewModel by lazy { ViewModelProvider(this).get(MallPrizeActivityViewModel::class.java) }

    /**
     * Backing list that the adapter and the page observer share; the observer clears it for page 1
     * and appends to it for later pages, then redraws the whole adapter.
     */
    private val prizeList = mutableListOf<PrizeActivityBean>()
    /**
     * Next page number to request: it is reset to 1 on refresh and set to the returned page plus
     * one while more pages exist. Example: page 2 comes back with a next page, so this becomes 3.
     */
    private var page = 1
    private val adapter by lazy {
        // The item callback opens an address dialog for that item. When the dialog reports back,
        // the list reloads from page 1.
        MallTreasureHuntMyAdapter(this, viewModel, prizeList) { bean ->
            addressDialog = MallTreasureHuntSelectAddressDialog(this, bean, viewModel) { id -> reloadList(id) }
            addressDialog?.show()
        }
    }
    /**
     * Kept as a field so that address events received by onEvent can reach whichever dialog is
     * open.
     */
    var addressDialog: MallTreasureHuntSelectAddressDialog? = null

    var selectedId: Int? = null

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle("我参与的夺宝")
        mViewBinding.titleBar.setBackClick { onBackPressed() }
        bindRetryClick()
        mViewBinding.includeContent.pageStateSwitcher.setEmpty(17)
        mViewBinding.includeContent.pageStateSwitcher.setBackgroundColor(resources.getColor(R.color.white))
        setupRecyclerView()
        mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom { refreshData() }
        adapter.loadMoreModule.setOnLoadMoreListener(this@MallTreasureHuntMyActivity)
        // Each page result lands here. It stops the pull-to-refresh spinner, merges the items,
        // advances or ends the load-more footer, and then picks the empty or content view from the
        // merged list.
        viewModel.prizeActivityPage.observe(this@MallTreasureHuntMyActivity) {
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            // Page 1 replaces the list, so a refresh does not stack duplicates on top of the old
            // items. Later pages are appended.
            if (it.page == 1)
                prizeList.clear()
            prizeList.addAll(it.list)
            adapter.notifyDataSetChanged()
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
            if (prizeList.isEmpty()) {
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
        }
        // The first load shows the full-page loading view and takes the refresh path.
        loadData(true, true)
    }

    private fun setupRecyclerView() {
        mViewBinding.includeContent.rvList.adapter = adapter
        mViewBinding.includeContent.rvList.itemAnimator = null
        // A tap opens the detail screen with the prizeActivityId of the item at that position in
        // the shared list.
        adapter.setOnItemClickListener { adapter, view, position ->
            MallTreasureHuntDetailActivity.start(this, prizeList[position].prizeActivityId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregistration in onDestroy, so events only arrive
        // while the activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallTreasureHuntMyEvent) {
        // The address is forwarded only when the event carries one and a dialog has been created.
        if (event.addressBean != null) {
            event.addressBean?.let { addressDialog?.setSelectedAddress(it) }
        }
    }

    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        // A null isRefresh counts as a plain page load, because only true takes this branch.
        if (isRefresh == true) {
            page = 1
            // On refresh the share-reward request goes first, and the list request is made from
            // its callback, so the list follows it.
            viewModel.requestShareReward(isShowPageLoading) {
                viewModel.loadActivityList(page, Keys.PAGE_SIZE, isShowPageLoading)
            }
        } else {
            viewModel.loadActivityList(page, Keys.PAGE_SIZE, isShowPageLoading)
        }

    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false

                // The value of page decides where a failure is shown. While page is still 1, the
                // whole screen shows the network error view. After later pages it keeps the
                // content visible and marks only the load-more footer as failed, so a retry there
                // requests the same page again.
                if (page == 1) {
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // The empty or content view is chosen from the list already merged by the
                // observer.
                if (prizeList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
        }
    }

    private fun bindRetryClick() {
        // Retrying after an error reloads from page 1 with the full-page loading view.
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
    }

    private fun refreshData() {
        // Pull-to-refresh reloads from page 1 without the full-page loading view, because the
        // refresh spinner is already showing.
        loadData(false, true)
    }

    private fun reloadList(id: Int?) {
        loadData(false, true)
    }

    override fun onLoadMore() {
        // Requests the page number the observer last advanced to, and appends the result to the
        // current list.
        loadData(false)
    }
}
