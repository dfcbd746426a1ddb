/*
 * Shows a paged list of share-history records for one prize activity, with pull-to-refresh,
 * load-more and a state switcher for loading, empty, error and content views. initView wires the
 * listeners, subscribes to the view model's uploadPage and requests page 1. Every request goes
 * through loadData. Results come back as page data to the observer or as loading states to
 * onPageLoadingStateChanged. The page counter and prizeList are shared by these paths, and the
 * observer moves page forward only when the result reports another page.
 */
package com.dratetia.mall.ui.prize

import android.content.Context
import android.content.Intent

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.prize.PrizeActivityUploadBean
import com.dratetia.mall.databinding.ActivityMallTreasureHuntShareHistoryBinding
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.prize.adapter.MallTreasureHuntShareHistoryAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom

import androidx.lifecycle.ViewModelProvider

class MallTreasureHuntShareHistoryActivity :
    BaseActivity<ActivityMallTreasureHuntShareHistoryBinding>(),
    OnLoadMoreListener {

    @get:ViewModel
    private val prizeViewModel by lazy {
        ViewModelProvider(this).get(MallPrizeActivityViewModel::class.java)
    }

    /**
     * The adapter is given this list, so it is changed in place and then announced with
     * notifyDataSetChanged rather than replaced.
     */
    private val prizeList: MutableList<PrizeActivityUploadBean> = mutableListOf()

    /**
     * Holds the next page to request. It is reset to 1 on refresh and set to it.page + 1 after a
     * page that has more, so after page 2 a load-more asks for 3.
     */
    private var page = 1
    private val adapter by lazy {
        MallTreasureHuntShareHistoryAdapter(this, prizeList)
    }

    private val prizeActivityId by lazy {
        // Falls back to -1 when the intent has no "ID" extra.
        intent.getIntExtra("ID", -1)
    }

    private fun initRecyclerView() {
        getMViewBinding().apply {
            includeContent.rvList.adapter = adapter
            includeContent.rvList.itemAnimator = null
            adapter.setOnItemClickListener { _, _, _ -> }
        }
    }

    /**
     * Only an explicit true resets to page 1, and null acts like false. Pages are requested 20
     * items at a time.
     */
    fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            this.page = 1
        }
        prizeViewModel.loadUploadPage(
            this.page,
            20,
            prizeActivityId,
            isShowPageLoading
        )
    }

    override fun initView() {
        super.initView()
        getMViewBinding().apply {
            titleBar.setTitle("分享历史")
            titleBar.setBackClick {
                onBackPressed()
            }
            bindRetryClick()
            includeContent.pageStateSwitcher.setEmpty(17)
            includeContent.pageStateSwitcher.setBackgroundColor(resources.getColor(R.color.white))
            initRecyclerView()
            includeContent.refreshLayout.setOnRefreshListenerCustom {
                reload()
            }
            adapter.loadMoreModule.setOnLoadMoreListener(this@MallTreasureHuntShareHistoryActivity)
        }

        prizeViewModel.uploadPage.observe(this) {
            getMViewBinding().includeContent.refreshLayout.isRefreshing = false
            // A first page replaces the list, and any later page is appended.
            if (it.page == 1) {
                prizeList.clear()
            }
            prizeList.addAll(it.list)
            adapter.notifyDataSetChanged()
            // loadMoreEnd stops further onLoadMore calls and leaves page as it is.
            if (it.hasNextPage) {
                this.page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (prizeList.isEmpty()) {
                getMViewBinding().includeContent.pageStateSwitcher.showEmptyView()
            } else {
                getMViewBinding().includeContent.pageStateSwitcher.showContentView()
            }
        }
        loadData(true, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                getMViewBinding().includeContent.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                getMViewBinding().includeContent.refreshLayout.isRefreshing = false
                // A failure while page is 1 shows the full-page error, whose retry goes through
                // bindRetryClick. A later failure keeps the content, and the adapter's load-more
                // retry asks for the same page, because page was not advanced.
                if (this.page == 1) {
                    getMViewBinding().includeContent.pageStateSwitcher.showNetworkErrorView()
                } else {
                    getMViewBinding().includeContent.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                getMViewBinding().includeContent.refreshLayout.isRefreshing = false
                if (prizeList.isEmpty()) {
                    getMViewBinding().includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    getMViewBinding().includeContent.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * Retrying shows the full-page loading view and starts again from page 1.
     */
    private fun bindRetryClick() {
        getMViewBinding().apply {
            includeContent.pageStateSwitcher.setOnRetryClickListener {
                loadData(true, true)
            }
        }
    }

    /**
     * Pull-to-refresh skips the full-page loading view because the refresh indicator is already
     * showing.
     */
    private fun reload() {
        loadData(false, true)
    }

    /**
     * Asks for the page the observer already advanced to, with no page reset.
     */
    override fun onLoadMore() {
        loadData(isShowPageLoading = false)
    }

    companion object {
        /**
         * Puts id under the "ID" key that prizeActivityId reads.
         */
        fun start(context: Context, id: Int?) {
            val intent = Intent(context, MallTreasureHuntShareHistoryActivity::class.java)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }
}
