/*
 * Shows the current user's own market posts as a paged list with pull-to-refresh and load-more,
 * and lets each row be re-published, taken down or marked settled through MarketViewModel.
 * initView wires up the list, the state switcher and the observers, then asks for page 1.
 * Responses arrive through the postPage LiveData, which rebuilds or extends the shared posts list
 * and moves the page cursor. Row actions call the view model, and their results either reload from
 * page 1 or patch one row. Edits and deletions made elsewhere arrive as MarketMyEvent over
 * EventBus, which is registered from onCreate to onDestroy.
 */
package com.dratetia.mall.ui.market

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.databinding.ActivityMarketMyBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.dialog.market.MarketRefreshDialog
import com.dratetia.mall.ui.market.adapter.MarketMyAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.market.MarketMyEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger

/**
 * @Desc: 我的集市
 */
class MarketMyActivity : BaseActivity<ActivityMarketMyBinding>(), OnLoadMoreListener {

    /**刷新关键字, 请求一次后不在刷新*/
    private var keyword: String? = null

    /**
     * Created lazily from the activity's ViewModelProvider. Every observer and row callback below
     * goes through this one instance.
     */
    @get:ViewModel
    private val marketViewModel: MarketViewModel by lazy {
        ViewModelProvider(this@MarketMyActivity)[MarketViewModel::class.java]
    }

    /**
     * The adapter reads this list, which is changed in place before the adapter is notified, so
     * the instance must be kept. Adapter position 0 is the spacer header, so callbacks that get
     * adapter positions read posts[position - 1].
     */
    private val posts = arrayListOf<MarketPostDetailBean>()
    /**
     * The next page to request. It is reset to 1 on refresh and moved forward only when a response
     * has hasNextPage. On failure it is also read to tell a first-page error from a load-more
     * error.
     */
    private var page: Int = 1

    private val adapter: MarketMyAdapter by lazy {
        // Row callbacks pass adapter positions back into onRefreshClick, deletePost and
        // updateStatus.
        MarketMyAdapter(this, posts, this::onRefreshClick, this::deletePost, this::updateStatus)
    }

    private fun bindData() {
        marketViewModel.unlockResult.observe(this) {
            //解锁成功 刷新列表
            loadData(false, true)
        }
        marketViewModel.deleteResult.observe(this) {
            //删除成功 刷新列表
            refreshList()
        }
        // A page-1 response replaces the list and later pages append to it. For example, page 2
        // with hasNextPage true sets page to 3 and lets load-more fire again. When hasNextPage is
        // false, load-more is ended.
        marketViewModel.postPage.observe(this) {
            if (it.page == 1) {
                posts.clear()
            }
            posts.addAll(it.list)
            if (posts.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle(getString(R.string.mine_post))
        mViewBinding.titleBar.setBackClick { finish() }

        mViewBinding.includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 12f))
                .setOrientation(LinearLayout.VERTICAL)
                .build()
        )
        // The spacer header moves every row down by one adapter position, which is why the row
        // callbacks subtract 1.
        adapter.addHeaderView(SpaceView(this))
        mViewBinding.includeFragment.rvList.adapter = adapter
        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom(::onSwipeRefresh)
        adapter.setOnItemClickListener(::onItemClick)
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        setupStateSwitcher()

        bindData()

        // The first load shows the full-page loading view and starts at page 1.
        loadData(true, true)
    }

    /**
     * Without isRefresh it requests the stored page, which postPage has already moved forward, so
     * load-more gets the following page. userId may be null when no user is stored.
     */
    fun loadData(isShowPageLoading: Boolean = false, isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        marketViewModel.loadPostPage(
            page,
            pageSize = Keys.PAGE_SIZE,
            userId = UserRepository.getUser()?.userId,
            isShowPageLoading = isShowPageLoading
        )
    }

    private fun onRefreshClick(position: Int) {
        // The refresh cost is fetched only while keyword is null or empty. The callback stores it,
        // so later taps go straight to the dialog.
        if (TextUtils.isEmpty(keyword)) {
            marketViewModel.fetchRefreshPostCost {
                keyword = it
                showRefreshDialog(position)
            }
        } else {
            showRefreshDialog(position)
        }
    }

    /**
     * Confirming the dialog unlocks the post at this adapter position minus the header. The
     * unlockResult observer then reloads from page 1.
     */
    private fun showRefreshDialog(position: Int) {
        MarketRefreshDialog(
            activity,
            getString(R.string.market_refresh_publish),
            viewModel = marketViewModel
        ) {
            //刷新到信息列表
            marketViewModel.unlockPost(posts[position - 1].id)
        }.show()
    }

    /**删除刷新列表*/
    private fun refreshList() {
        loadData(false, true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarketMyEvent) {
        event.bean?.apply {
            Logger.log("我的集市列表 编辑 接收Event刷新回调")
            // An edited post replaces its matching entry in place, with no reload. Ids not in the
            // list are ignored.
            val position = posts.indexOfFirst { it.id == event.bean?.id }
            if (position > -1) {
                posts[position] = this
                adapter.notifyDataSetChanged()
            }
        }
        event.delId?.apply {
            Logger.log("我的集市列表 删除 接收Event刷新回调")
            // A deletion reloads from page 1 only when the removed id is in the current list.
            val position = posts.indexOfFirst { it.id == event.delId }
            if (position > -1) {
                refreshList()
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // page is still 1 when the first page or a refresh failed, so the whole page shows
                // the retry error view. Otherwise only the load-more footer shows the failure and
                // the loaded rows stay.
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    //加载更多错误
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (posts.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }


    /**下架*/
    private fun deletePost(position: Int) {
        // After the view model reports success, the deleteResult observer reloads from page 1.
        marketViewModel.cancelPost(id = posts[position - 1].id)
    }

    /**更新状态*/
    private fun updateStatus(position: Int) {
        marketViewModel.settlePayment(id = posts[position - 1].id) {
            // Only a result of exactly true changes the row. The status is set to 1 locally and
            // redrawn by adapter position, with no reload.
            if (it == true) {
                posts[position - 1].status = 1
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onLoadMore() {
        // There is no reset here; it requests the page stored by the last postPage response.
        loadData()
    }

    private fun onRetryClick(view: View) {
        // Retrying after an error shows the full loading view and starts again at page 1.
        loadData(true, true)
    }

    private fun onSwipeRefresh() {
        refresh()
    }

    fun refresh() {
        // Swipe refresh starts again at page 1 without the full-page loading view.
        loadData(isRefresh = true)
    }

    private fun onItemClick(adapter:BaseQuickAdapter<*, *>, view: View, position: Int){
        MarketDetailActivity.start(this, posts[position].id)
    }

    private fun setupStateSwitcher(){
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER)
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener(::onRetryClick)
    }
}
