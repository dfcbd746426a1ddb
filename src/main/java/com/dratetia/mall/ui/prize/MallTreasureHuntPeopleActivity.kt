/*
 * Shows a paged list of the user's tickets for one prize activity, loaded through
 * MallPrizeActivityViewModel. The first load, retry and pull-to-refresh all reset to page 1, while
 * load-more requests whatever page is next. The myTicketPage observer merges each result into
 * ticketList, which the adapter shares, and moves page forward only when more pages exist.
 * onPageLoadingStateChanged uses page to tell a first-page failure, shown as a network error, from
 * a load-more failure, which keeps the list visible.
 */
package com.dratetia.mall.ui.prize

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.bean.prize.PrizeActivityMyTicketBean
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallTreasurePeopleBinding
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.prize.adapter.MallTreasureHuntPeopleAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class MallTreasureHuntPeopleActivity : BaseActivity<ActivityMallTreasurePeopleBinding>(),
    OnLoadMoreListener {

    @get:ViewModel
    private val viewModel by lazy { ViewModelProvider(this).get(MallPrizeActivityViewModel::class.java) }

    private val ticketList = mutableListOf<PrizeActivityMyTicketBean>()

    /**
     * Next page to request. Example: a result for page 2 with hasNextPage set makes this 3. After
     * the last page it is left unchanged.
     */
    private var page = 1
    /**
     * The adapter holds the same list instance, so the observer changes ticketList in place and
     * then notifies the adapter.
     */
    private val adapter by lazy { MallTreasureHuntPeopleAdapter(this, ticketList) }

    /**
     * getIntExtra returns -1 when no int extra is stored under "ID". That value is passed to the
     * view model as is.
     */
    private val prizeActivityId by lazy {
        intent.getIntExtra("ID", -1)
    }

    companion object {
        /**
         * Stores id under the "ID" key that prizeActivityId reads back.
         */
        fun start(context: Context, id: Int?) {
            val intent = Intent(context, MallTreasureHuntPeopleActivity::class.java)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle(getString(R.string.mall_treasure_hunt_people_title))
        mViewBinding.titleBar.setBackClick { onBackPressed() }

        setupRetryListener()
        mViewBinding.includeContent.pageStateSwitcher.setEmpty(17)
        mViewBinding.includeContent.pageStateSwitcher.setBackgroundColor(
            resources.getColor(
                R.color.white
            )
        )
        setupRecyclerView()

        mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom { onRefreshRequested() }

        adapter.loadMoreModule.setOnLoadMoreListener(this)

        // A page-1 result replaces the list and any later page is appended, so a refresh never
        // leaves stale rows behind.
        viewModel.myTicketPage.observe(this) {
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            if (it.page == 1) {
                ticketList.clear()
            }
            ticketList.addAll(it.list)
            adapter.notifyDataSetChanged()
            // Only a result that reports a next page advances page. Otherwise load-more is ended
            // so it stops triggering.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (ticketList.isEmpty()) {
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
        }

        // The first load shows the full-page loading view and starts at page 1.
        loadTicketPage(true, true)

    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // A refresh failure also lands here, because the refresh has already reset page to
                // 1. In that case the error view replaces any rows already shown.
                if (page == 1) {
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (ticketList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    private fun setupRecyclerView() {
        mViewBinding.includeContent.rvList.adapter = adapter
        // Turns off item animations, since each result redraws the whole list through
        // notifyDataSetChanged.
        mViewBinding.includeContent.rvList.itemAnimator = null
        mViewBinding.includeContent.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this).setDividerHeight(AutoSizeUtils.pt2px(this, 20f))
                .build()
        )
    }

    private fun setupRetryListener() {
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener { view ->
            retryLoad(
                view
            )
        }
    }

    private fun retryLoad(view: View) {
        loadTicketPage(true, true)
    }

    private fun onRefreshRequested() {
        refresh()
    }

    /**
     * Only isRefresh == true resets page, so the default false and null both request the current
     * page.
     */
    fun loadTicketPage(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) page = 1
        viewModel.loadMyTicketPage(page, Keys.PAGE_SIZE, prizeActivityId, isShowPageLoading)
    }

    fun refresh() {
        loadTicketPage(false, true)
    }

    /**
     * Requests the page set by the last result, without the full-page loading view.
     */
    override fun onLoadMore() {
        loadTicketPage(false)
    }


}
