/*
 * Shows a paged, pull-to-refreshable list of SameCityPowerBean items from SameCityViewModel, with
 * a time line above it. Page requests go through loadData with the current page number. Each
 * result arrives through the powerPage observer, which fills the shared powerList in place and
 * works out the next page. Loading-state callbacks switch between the loading, error, empty and
 * content views. The page counter is reset to 1 by refresh and retry, and the observer treats page
 * 1 as a fresh list.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.samecity.SameCityPowerBean
import com.dratetia.mall.databinding.ActivitySameCityPowerBinding
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.ui.samecity.adapter.SameCityShopPowerAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.widget.loadmore.GlobalTextLoadMoreView
import me.jessyan.autosize.utils.AutoSizeUtils

class SameCityShopPowerActivity : BaseActivity<ActivitySameCityPowerBinding>(), OnLoadMoreListener {
    @get:ViewModel
    private val viewModel by lazy { ViewModelProvider(this).get(SameCityViewModel::class.java) }

    /**
     * The adapter holds this same list, so it is changed in place and then followed by
     * notifyDataSetChanged, never replaced.
     */
    private val powerList = arrayListOf<SameCityPowerBean>()

    /**
     * This is the number of the next page to request, not the last page shown. At 1, the next
     * result replaces the list instead of adding to it.
     */
    private var page = 1

    private val adapter by lazy { SameCityShopPowerAdapter(this, powerList) }

    private val intentId by lazy { intent.getIntExtra("ID", -1) }

    /**
     * When no STATUS extra is present this reads as true, so the end-time text is shown.
     */
    private val intentStatus by lazy { intent.getBooleanExtra("STATUS", true) }

    private val intentTime by lazy { intent.getStringExtra("TIME") }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.setBackClick { finish() }
            titleBar.setTitle(getString(R.string.same_city_shop_power_title))
            includeContent.pageStateSwitcher.setOnRetryClickListener(this@SameCityShopPowerActivity::onRetryClick)
            includeContent.pageStateSwitcher.setEmpty(17)
            includeContent.pageStateSwitcher.setBackgroundColor(resources.getColor(R.color.white))
            includeContent.rvList.itemAnimator = null
            includeContent.rvList.addItemDecoration(
                LinearItemDecoration.Builder(this@SameCityShopPowerActivity)
                    .setOrientation(1)
                    .setDividerColor(R.color.windowBackground)
                    .setDividerHeight(AutoSizeUtils.pt2px(this@SameCityShopPowerActivity, 0.5f))
                    .build()
            )
            includeContent.rvList.adapter = adapter
            includeContent.refreshLayout.setOnRefreshListenerCustom { onRefreshRequested() }
            adapter.loadMoreModule.loadMoreView = GlobalTextLoadMoreView()
            adapter.loadMoreModule.setOnLoadMoreListener(this@SameCityShopPowerActivity)
        }
        // The observer is registered before the first request, so the first page's result reaches
        // it.
        bindData()
    }

    private fun bindData() {
        viewModel.powerPage.observe(this) {
            // Clearing only on page 1 lets refresh and retry replace the list, while later pages
            // are added to it.
            if (page == 1) {
                powerList.clear()
            }
            if (it.list.isNotEmpty()){
                powerList.addAll(it.list)
            }
            adapter.notifyDataSetChanged()
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            // The next page comes from the server's page number, not a local count. For example, a
            // reply for page 2 with more pages sets page to 3. Without a next page, page keeps its
            // value and loading more is turned off.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (powerList.isEmpty()) {
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
        }
        updateTimeText()
        loadData(true)
    }

    /**
     * If STATUS is true, a fixed end text is shown. Otherwise the TIME extra is shown as given.
     */
    private fun updateTimeText(){
        if (intentStatus){
            mViewBinding.tvTime.text = getString(R.string.same_city_shop_power_end)
        }else{
            mViewBinding.tvTime.text = intentTime
        }
    }

    private fun loadData(isShowLoading: Boolean? = false) {
        // The default of false keeps the non-null assertion from failing when no argument is
        // passed.
        viewModel.loadPowerPage(page, Keys.PAGE_SIZE, isShowLoading!!)
    }

    private fun reload() {
        // Only the page is reset here. The list is cleared when the page-1 result arrives, so old
        // rows stay visible until then.
        page = 1
        loadData()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // A failure on page 1 replaces the whole screen with the network error view. A
                // failure on a later page only marks loading more as failed, so the rows already
                // shown stay.
                if (page == 1)
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                else
                    adapter.loadMoreModule.loadMoreFail()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (powerList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    private fun onRetryClick(view: View) {
        // Retry restarts from page 1 and asks for the loading view, unlike pull-to-refresh.
        page = 1
        loadData(true)
    }

    private fun onRefreshRequested() {
        reload()
    }

    override fun onLoadMore() {
        // This requests the page number set by the last result.
        loadData()
    }

    companion object{
        /**
         * An absent status reads as true on the receiving side. The time text is used only when
         * status is false.
         */
        fun start(context: Context, id: Int?, status: Boolean? = null, time: String? = null) {
            val intent = Intent(context, SameCityShopPowerActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("STATUS", status)
            intent.putExtra("TIME", time)
            context.startActivity(intent)
        }
    }
}
