/*
 * Shows the user's ticket numbers for one prize activity as a list, with pull-to-refresh and
 * empty, loading and network-error page states. `start` puts the activity id in the "ID" extra.
 * That id is passed to the view model's `loadMyTickets`, and each `myTickets` update replaces the
 * contents of `ticketList`. Loading-state callbacks switch the page view independently of that
 * data observer.
 */
package com.dratetia.mall.ui.prize

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.prize.PrizeActivityMyTicketBean
import com.dratetia.mall.databinding.ActivityMallTreasureHuntMyNumberBinding
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.prize.adapter.MallTreasureHuntMyNumberAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom

class MallTreasureHuntMyNumberActivity : BaseActivity<ActivityMallTreasureHuntMyNumberBinding>() {
    @get:ViewModel
    private val viewModel by lazy { ViewModelProvider(this).get(MallPrizeActivityViewModel::class.java) }
    private val ticketList = mutableListOf<PrizeActivityMyTicketBean>()
    /**
     * The adapter is given `ticketList` itself, so the observer edits that list in place and then
     * calls `notifyDataSetChanged`.
     */
    private val adapter by lazy { MallTreasureHuntMyNumberAdapter(this, ticketList) }

    /**
     * If the extra is missing, or `start` got a null id, this falls back to -1, which is still
     * sent to `loadMyTickets`.
     */
    private val prizeActivityId by lazy { intent.getIntExtra("ID", -1) }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle("我的抽奖号码")
        mViewBinding.titleBar.setBackClick { onBackPressed() }

        bindRetryClick()
        mViewBinding.includeContent.pageStateSwitcher.setEmpty(17)
        mViewBinding.includeContent.pageStateSwitcher.setBackgroundColor(resources.getColor(R.color.white))

        initRecyclerView()
        //设置刷新器
        mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom {
            // Pull-to-refresh goes through `reloadData`, which passes false. The first load and
            // retry pass true.
            reloadData()
        }

        viewModel.myTickets.observe(this){
            // Each update stops the refresh spinner before the list is replaced.
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            ticketList.clear()
            // A null value from the view model throws here because of `!!`.
            ticketList.addAll(it!!)
            adapter.notifyDataSetChanged()

            // An empty result shows the empty view instead of a blank list.
            if (ticketList.isEmpty()) {
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
        }

        // 加载数据
        loadData(true)
    }

    private fun initRecyclerView() {
        mViewBinding.includeContent.rvList.adapter = adapter
        mViewBinding.includeContent.rvList.itemAnimator = null

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * 重新加载刷新器数据
     */
    private fun reloadData() {
        // Only the loading flag differs from the initial load. The same activity id is requested
        // again.
        loadData(false)
    }

    /**
     * 加载数据
     */
    private fun loadData(isShowLoading: Boolean) {
        viewModel.loadMyTickets(prizeActivityId,isShowLoading)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                // On failure the spinner is stopped too, so a failed pull-to-refresh does not keep
                // spinning.
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // This decision reads `ticketList`, so it reflects whatever the `myTickets`
                // observer last put there.
                if (ticketList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * 绑定页面状态切换器重试事件
     */
    private fun bindRetryClick() {
        // Retry from the error view reloads with the loading flag set to true, like the first
        // load.
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener {
            //可以根据你的业务除了可以加载数据，还可以加载其他的东西，请灵活处理
            loadData(true)
        }
    }

    companion object{
        fun start(context: Context, id:Int?){
            val intent = Intent(context, MallTreasureHuntMyNumberActivity::class.java)
            // A nullable id is stored as a boxed value, and a null one is read back as -1.
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }
}
