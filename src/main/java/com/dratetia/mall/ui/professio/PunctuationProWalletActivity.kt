/*
 * Shows the wallet's available balance, a payout-share notice and a paged list of bills, with a
 * button that opens the withdraw screen. Two view-model streams drive the screen: the wallet
 * stream fills the balance and notice, and the bill-page stream fills the shared bill list and
 * moves the page counter forward. Loading-state callbacks switch between the loading, error, empty
 * and content views. The wallet is reloaded on every resume, while pull-to-refresh, retry and a
 * wallet event reload both the wallet and the first page of bills.
 */
package com.dratetia.mall.ui.professio

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.professio.PunctuationProBillBean
import com.dratetia.mall.databinding.ActivityPunctuationProWalletBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.ui.professio.adapter.PunctuationProWalletAdapter
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.professio.PunctuationProWalletEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PunctuationProWalletActivity : BaseActivity<ActivityPunctuationProWalletBinding>(),
    OnLoadMoreListener {

    @get:ViewModel
    private val viewModel: PunctuationProViewModel by lazy {
        ViewModelProvider(this)[PunctuationProViewModel::class.java]
    }

    /**
     * Backing list shared with the adapter; it is changed in place, so the adapter must be
     * notified after each change.
     */
    private val bills = mutableListOf<PunctuationProBillBean>()

    /**
     * Next page to request: reset to 1 on refresh and advanced only when the server reports
     * another page.
     */
    private var page = 1

    private val adapter: PunctuationProWalletAdapter by lazy {
        PunctuationProWalletAdapter(this, bills)
    }

    /**
     * Stays null until the first wallet result arrives, and is passed as-is to the withdraw
     * screen.
     */
    private var availableBalance: Double? = null

    override fun initView() {
        super.initView()
        // Paired with the unregister in onDestroy so wallet events stop reaching a destroyed
        // screen.
        EventBus.getDefault().register(this)

        mViewBinding.apply {
            titleBar.setTitle(getString(R.string.pun_road_wallet_list))
            titleBar.setBackClick { finish() }

            initStateView()
            initRecyclerView()

            includeFragment.rvList.addItemDecoration(
                LinearItemDecoration.Builder(this@PunctuationProWalletActivity)
                    .setOrientation(1).setDividerColor(R.color.color_D8D8D8)
                        .setDividerHeight(AutoSizeUtils.pt2px(this@PunctuationProWalletActivity, 1f))
                    .isShowLastDivider(false).build()
            )

            includeFragment.refreshLayout.setOnRefreshListenerCustom { refreshData() }

            //占位,让列表与顶部之间留一点间距
            adapter.addHeaderView(SpaceView(this@PunctuationProWalletActivity))
            adapter.loadMoreModule.setOnLoadMoreListener(this@PunctuationProWalletActivity)

            btnWithdraw.setOnClickListener {
                SingleClick.click {
                    openWithdrawPage()
                }
            }

            tvMoney.text = "-"

            // Observers are attached before the first request so its result is not missed; the
            // first load shows the full-page loading view and starts at page 1.
            bindData()
            loadData(true, true)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // Page 1 means a first load or a refresh failed, so the whole page shows the
                // network error; a later page keeps the list and only marks load-more as failed.
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false

                if (bills.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PunctuationProWalletEvent){
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, for example after a withdrawal, but reloads only the
        // balance, not the bill list.
        viewModel.loadWallet()
    }

    override fun onLoadMore() {
        loadData(false)
    }

    private fun bindData(){
        viewModel.wallet.observe(this){
            it?.run {
                this@PunctuationProWalletActivity.availableBalance = it.availableBalance
                mViewBinding.tvMoney.text = removeTrailingZeros(toDisplayPrice(it.availableBalance, "0"))
                val builder = SpannableStringBuilder()
                builder.append(getString(R.string.punctuation_road_wallet_con_1))

                // The span covers only the percentage text. append returns the same builder, so
                // end.length is the total length right after the percent. For example,
                // commissionRate 20 gives "80%", and a null rate gives "100%".
                val start = builder.length
                val end = builder.append("${100 - (it.commissionRate ?: 0)}%")

                end.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_FFFF0000)), start, end.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                builder.append(getString(R.string.punctuation_road_wallet_con_2))
                mViewBinding.tvAlert.text = builder

            }
        }

        viewModel.billPage.observe(this){
            // A first-page result replaces the list and later pages are appended, so a refresh
            // does not duplicate bills.
            if (it.page == 1)  bills.clear()

            bills.addAll(it.list)

            if (bills.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }

            mViewBinding.includeFragment.refreshLayout.isRefreshing = false

            // For example, a result for page 2 with more data sets page to 3. Without more data,
            // load-more ends and page is left unchanged.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

            adapter.notifyDataSetChanged()
        }

    }

    private fun initRecyclerView() {
        mViewBinding.includeFragment.rvList.adapter = adapter
    }

    private fun initStateView() {
        mViewBinding.includeFragment.pageStateSwitcher.apply {
            setEmpty(Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL)
            // Retry starts again from page 1 with the full-page loading view.
            setOnRetryClickListener { loadData(true, true) }
        }
    }

    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        // Only an explicit true resets the page; the default false and null both continue from the
        // current page.
        if (isRefresh == true) {
            page = 1
        }
        viewModel.loadBillPage(page, Keys.PAGE_SIZE, isShowPageLoading)
    }

    private fun refreshData() {
        viewModel.loadWallet()
        // Uses no full-page loading, since the refresh indicator already shows progress.
        loadData(false, true)
    }

    private fun openWithdrawPage() {
        PunctuationProWithdrawActivity.startActivity(this, availableBalance)
    }
}
