/*
 * Shows the wallet balance and a paged list of balance log entries, both loaded through
 * MallNewViewModel. initView wires the adapter, pull-to-refresh, load-more and one observer of the
 * page LiveData. loadData sends page requests, and the observer merges each result into
 * balanceLogs and moves page forward only when a next page exists. The balance figure reloads on
 * each resume, on each refresh, and on a WalletEvent with refresh set to true, which is received
 * only while registered on the default EventBus between onCreate and onDestroy.
 */
package com.dratetia.mall.ui.wallet

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.UserBalanceLogBean
import com.dratetia.mall.databinding.ActivityWalletBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.wallet.adapter.WalletAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import screen.ScreenUtils
import log.Logger
import com.dratetia.mall.event.WalletEvent

/**
 * @Description 钱包收支记录
 */
class WalletActivity : BaseActivity<ActivityWalletBinding>(), OnLoadMoreListener {

    @get:ViewModel
    private val mallViewModel: MallNewViewModel by lazy {
        ViewModelProvider(this)[MallNewViewModel::class.java]
    }

    /**
     * The adapter holds this same list, so every change here must be followed by
     * notifyDataSetChanged to show up.
     */
    private val balanceLogs: MutableList<UserBalanceLogBean> = mutableListOf()

    /**
     * The next page to request: reset to 1 by a refresh, and set by the observer to the received
     * page plus one when hasNextPage is true.
     */
    private var page: Int = 1

    private val adapter: WalletAdapter by lazy {WalletAdapter(balanceLogs)}

    private fun initEmptyView() {
        mViewBinding.pageStateSwitcher.setEmpty(null, getString(R.string.wallet_list_empty))
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadData(true, true) }
    }

    /**
     * A refresh resets paging to the first page and also reloads the top balance before the log
     * request goes out.
     */
    private fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false){
        if (isRefresh == true) {
            page = 1
            loadTopBalance()
        }
        // page is sent as it stands, so load-more depends on the observer having already advanced
        // it.
        mallViewModel.loadBalanceLogs(page, Keys.PAGE_SIZE, isShowPageLoading!!)
    }

    /**
     * The list title's background follows the list: window background colour over the empty view,
     * white over rows.
     */
    private fun updateListState() {
        if (balanceLogs.isEmpty()) {
            mViewBinding.pageStateSwitcher.showEmptyView()
            mViewBinding.tvListTitle.getShapeDrawableBuilder().setSolidColor(activity.resources.getColor(R.color.windowBackground)).intoBackground()
        } else {
            mViewBinding.pageStateSwitcher.showContentView()
            mViewBinding.tvListTitle.getShapeDrawableBuilder().setSolidColor(activity.resources.getColor(R.color.white)).intoBackground()
        }
    }

    override fun initView() {
        super.initView()
        val title = getString(R.string.wallet_title)
        mViewBinding.titleBar.setTitle(title)
        mViewBinding.titleBar.setBackClick { onBackPressed() }
        mViewBinding.btnAdd.setOnClickListener {
            SingleClick.click {
                this@WalletActivity.goto(WalletAddActivity::class.java)
            }
        }

        // The top spacer covers the status bar plus a 44pt bar converted to pixels.
        mViewBinding.viewTop.layoutParams.height = ScreenUtils.getStatusBarHeight(this) + AutoSizeUtils.pt2px(this, 44f)

        mViewBinding.rvList.adapter = adapter

        mViewBinding.refreshLayout.setOnRefreshListenerCustom { refreshData() }

        mViewBinding.rvList.addItemDecoration(LinearItemDecoration.Builder(activity).setDividerHeight(AutoSizeUtils.pt2px(activity, 0.5f)).setDividerColor(R.color.windowBackground).isShowLastDivider(false).build())

        adapter.loadMoreModule.setOnLoadMoreListener(this)
        initEmptyView()
        mallViewModel.getBalanceLogPage().observe(this) {
            // A failed request posts null: the rows shown stay, and a failed next page can be
            // asked for again from the footer.
            if (it == null) {
                mViewBinding.refreshLayout.isRefreshing = false
                if (page > 1) adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // A first page replaces the rows instead of appending to them, so a refresh never
            // shows old rows alongside new ones.
            if (it.page == 1) {
                balanceLogs.clear()
                mViewBinding.appbarLayout.setExpanded(true)
            }

            balanceLogs.addAll(it.list)

            updateListState()
            mViewBinding.refreshLayout.isRefreshing = false
            // For example, a response for page 2 with hasNextPage set makes the next load-more
            // request page 3; without a next page, the footer shows that the list has ended.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }

        // The first load shows the page-level loading view and starts from page 1.
        loadData(true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WalletEvent) {
        Logger.log("充值成功 接收Event刷新回调")
        // Only an explicit true triggers a reload; false or null is logged and ignored.
        if (event.refresh == true) {
            loadData(false, true)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // A first-page failure has no rows worth keeping, so it shows the network error
                // view, whose retry starts a fresh load; later-page failures keep the rows already
                // shown.
                if (page == 1) {
                    mViewBinding.tvListTitle.getShapeDrawableBuilder().setSolidColor(activity.resources.getColor(R.color.windowBackground)).intoBackground()
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                    mViewBinding.appbarLayout.setExpanded(true)
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    mViewBinding.tvListTitle.getShapeDrawableBuilder().setSolidColor(activity.resources.getColor(R.color.white)).intoBackground()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                updateListState()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the balance stays current after leaving for
        // WalletAddActivity.
        loadTopBalance()
    }

    private fun loadTopBalance() {
        mallViewModel.loadTotalPrice {
            mViewBinding.tvNum.text = it.toDisplayPrice("0")
        }
    }

    private fun refreshData() {
        // The swipe indicator serves as the progress sign here, so the page-level loading view is
        // not requested.
        loadData(isRefresh = true)
    }

    //分页
    override fun onLoadMore() {
        // isRefresh stays false, so this requests the page the last response set.
        loadData(false)
    }

}
