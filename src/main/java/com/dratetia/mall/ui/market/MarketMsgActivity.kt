/*
 * Shows a paged list of market posts, either the received or the sent ones depending on a boolean
 * intent extra, and lets the user delete entries. initView wires up the list, pull-to-refresh and
 * load-more, registers the observers in bindData, then starts the first load. Each load asks
 * MarketViewModel for one page. Page results replace or extend dataList, which the adapter reads
 * directly, and a finished delete reloads from page 1.
 */
package com.dratetia.mall.ui.market

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.market.MarketApplyDetailBean
import com.dratetia.mall.databinding.ActivityMarketMyBinding
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.market.adapter.MarketMsgAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class MarketMsgActivity : BaseActivity<ActivityMarketMyBinding>(), OnLoadMoreListener {
    @get:ViewModel
    private val marketViewModel by lazy { ViewModelProvider(this).get(MarketViewModel::class.java) }

    private val dataList = mutableListOf<MarketApplyDetailBean>()
    /**
     * Next page to request: reset to 1 on refresh, and moved forward only when a result reports
     * another page.
     */
    private var page = 1
    /**
     * Reads false when the extra is absent or was stored as null by start, which selects the
     * sent-posts list.
     */
    private val isReceive by lazy { intent.getBooleanExtra("STATUS", false) }

    private val adapter by lazy {
        // The adapter is given dataList itself, so changes made in bindData appear after
        // notifyDataSetChanged. The delete callback's position counts the header row.
        MarketMsgAdapter(this, isReceive, dataList) { position ->
            deleteItem(position)
        }
    }

    override fun initView() {
        super.initView()

        if (isReceive) {
            mViewBinding.titleBar.setTitle(getString(R.string.mine_receive_post))
        } else {
            mViewBinding.titleBar.setTitle(getString(R.string.mine_send_post))
        }

        mViewBinding.titleBar.setBackClick {
            onBackPressed()
        }

        mViewBinding.includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity).setDividerHeight(AutoSizeUtils.pt2px(activity, 12f)).setOrientation(RecyclerView.VERTICAL).build()
        )
        // The header takes adapter position 0, which is why deleteItem subtracts one from the
        // position.
        adapter.addHeaderView(SpaceView(this))
        mViewBinding.includeFragment.rvList.adapter = adapter

        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom {
            refreshData()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        initStateView()
        bindData()
        // bindData runs before this first load, so the observers are already registered when the
        // first page arrives.
        loadData(isShowPageLoading = true, isRefresh = true)
    }

    override fun onBackPressed() {
        // When AppManager reports a single activity, MainActivity is opened first so that going
        // back still leaves the app on a screen.
        if (AppManager.size() == 1) {
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }


    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // A failure on the first page replaces the whole page with the error view. A
                // failure on a later page keeps the loaded rows and marks load-more as failed.
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (dataList.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    private fun bindData() {
        // After any delete the list reloads from page 1, dropping pages fetched so far.
        marketViewModel.deleteResult.observe(this) {
            loadData(isRefresh = true)
        }
        marketViewModel.applyPage.observe(this) {
            // The first page replaces the list and later pages append to it.
            if (it.page == 1) { //第一页
                dataList.clear()
            }
            dataList.addAll(it.list)
            if (dataList.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            if (it.hasNextPage) {
                // For example, a result for page 2 with hasNextPage set makes the next onLoadMore
                // request page 3. Without a next page, loadMoreEnd stops further requests.
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }

    }

    private fun initStateView() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER)
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener {
            loadData(isShowPageLoading = true, isRefresh = true)
        }
    }


    private fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }
        // Every caller leaves or passes a non-null flag, so the non-null assertion holds.
        marketViewModel.loadApplyPage(page, Keys.PAGE_SIZE, isReceive, isShowPageLoading!!)
    }

    private fun deleteItem(position: Int) {
        // For example, tapping adapter position 1, the first row under the header, deletes
        // dataList[0].
        marketViewModel.deletePost(dataList[position - 1].id)
    }

    private fun refreshData() {
        loadData(isRefresh = true)
    }

    companion object {
        /**
         * 跳转
         * @param context Context
         * @param status Boolean 是否显示收到的沟通信息
         */
        fun start(context: Context, status: Boolean? = null) {
            val intent = Intent(context, MarketMsgActivity::class.java)
            intent.putExtra("STATUS", status)
            context.startActivity(intent)
        }
    }

    override fun onLoadMore() {
        // Requests the current page without resetting it, so the result is appended.
        loadData()
    }
}
