/*
 * Shows a two-column, paged grid of catch records, either the signed-in user's own list or, when a
 * different user id is passed in, that other user's. initView must work out targetUserId first,
 * because both the empty-view choice and every page request depend on it. It then wires the
 * adapter, pull-to-refresh and load-more, and fires the first load. loadData is the single path
 * for all fetches, and its callback updates the page counter and the shared list, while
 * onPageLoadingStateChanged switches the loading, empty and error views from the view model's
 * state. EventBus events, received between onCreate and onDestroy, delete or patch items in that
 * same list in place.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.FishDetailBean
import com.dratetia.mall.databinding.ActivityFishListBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.adapter.FishListAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.dratetia.mall.event.go.FishListEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @des 鱼获列表
 */
class FishListActivity : BaseActivity<ActivityFishListBinding>(), OnLoadMoreListener {

    /**
     * Created lazily on first access, so the view model is bound to this activity when initView or
     * a load first touches it.
     */
    @get:ViewModel
    val viewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    /**
     * Shared backing list that the adapter renders directly, so every change here is followed by a
     * notify call on the adapter.
     */
    val list = mutableListOf<FishDetailBean>()
    private val adapter by lazy { FishListAdapter(this, list) }
    /**
     * Next page to request. It is reset to 1 on refresh and advanced only when the response
     * reports a further page; for example, a response for page 2 with hasNextPage sets it to 3.
     */
    var page = 1
    /**
     * Read lazily from the launching intent, with -1 when no ID extra can be read.
     */
    private val id by lazy { intent.getIntExtra("ID", -1) }
    private val title by lazy { intent.getStringExtra("TITLE") }
    /**
     * Empty when no user id was passed, which initView treats as viewing one's own list.
     */
    private val userId by lazy { intent.getStringExtra("USERID") ?: "" }
    /**
     * Non-null only when viewing someone else's list, and assigned in initView before any load.
     */
    private var targetUserId: String? = null

    companion object {
        fun start(
            context: Context,
            id: Int? = null,
            title: String? = null,
            userId: String? = null
        ) {
            // Builds the intent that the id, title and userId properties above read back, then
            // launches this screen from the given context.
            val intent = Intent(context, FishListActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("TITLE", title)
            intent.putExtra("USERID", userId)
            context.startActivity(intent)
        }
    }

    private fun setupAdapter() {
        mViewBinding.run {
            includeFragment.rvList.adapter = adapter
        }
        // The tapped position indexes the shared list, which the adapter shows in the same order.
        adapter.setOnItemClickListener { _, _, position ->
            FishDetailActivity.start(this@FishListActivity, list[position].id)
        }
    }

    private fun setupEmptyView() {
        mViewBinding.includeFragment.pageStateSwitcher.run {
            // The empty view depends on whose list is shown, so this must run after initView has
            // set targetUserId.
            if (TextUtils.isEmpty(targetUserId)) {
                // 自己的列表页显示默认空页面
                setEmpty(Gravity.CENTER)
            } else {
                // 他人的列表页显示自定义文案和图片
                setEmpty(
                    Gravity.CENTER,
                    getString(R.string.fish_list_other_empty),
                    emptyIcon = R.drawable.ic_fish_list_other_empty,
                    heightImg = AutoSizeUtils.pt2px(this@FishListActivity, 48f),
                    widthImg = AutoSizeUtils.pt2px(this@FishListActivity, 48f),
                )
            }
            // Retry reloads from page 1 with the full-page loading view.
            setOnRetryClickListener { loadData(true, true) }
        }
    }

    /**
     * 加载数据
     * @param isShowPageLoading 是否显示加载中状态
     * @param isRefresh 是否是刷新操作
     */
    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        // A null or false isRefresh keeps the current page, which is how load-more continues from
        // where the last response left off.
        if (isRefresh == true) {
            page = 1
        }
        viewModel.loadFishDetailPage(id, targetUserId, page, Keys.PAGE_SIZE, isShowPageLoading) {
            mViewBinding.run {
                includeFragment.refreshLayout.isRefreshing = false
                // The returned page number decides between replace and append, so page 1 clears
                // old items while page 2 adds its items after page 1's.
                if (it.page == 1) list.clear()
                list.addAll(it.list)
                adapter.notifyDataSetChanged()

                // Load-more is re-armed only when another page exists; otherwise the adapter shows
                // its end state and stops requesting.
                if (it.hasNextPage) {
                    page = it.page + 1
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // 列表为空时显示缺省页
                if (list.isEmpty()) {
                    includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    includeFragment.pageStateSwitcher.showContentView()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // An empty id, or one equal to the signed-in user's id, means the own list. A non-empty id
        // with no current user counts as another user's list.
        targetUserId = if (!TextUtils.isEmpty(userId) && userId != UserRepository.currentUser()?.userId) {
            userId
        } else {
            null
        }
        mViewBinding.run {
            titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            titleBar.tvTitle.text = title
            titleBar.tvTitle.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            titleBar.tvTitle.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))
            includeFragment.rvList.setBackgroundColor(resources.getColor(R.color.white))
            // Starts on the content view, and loadData and onPageLoadingStateChanged switch it
            // afterwards.
            includeFragment.pageStateSwitcher.showContentView()
            // setupEmptyView reads targetUserId, which is assigned just above.
            setupEmptyView()
            setupAdapter()
            includeFragment.rvList.layoutManager = GridLayoutManager(this@FishListActivity, 2)
            includeFragment.rvList.addItemDecoration(
                GridItemDecoration.Builder(this@FishListActivity)
                    .horSize(AutoSizeUtils.pt2px(this@FishListActivity, 8f))
                    .verSize(AutoSizeUtils.pt2px(this@FishListActivity, 8f)).build()
            )
            includeFragment.refreshLayout.setOnRefreshListenerCustom { refresh() }
            // This activity is the load-more listener, and onLoadMore fetches the next page.
            adapter.loadMoreModule.setOnLoadMoreListener(this@FishListActivity)
            // 进入页面即刷新数据
            loadData(true, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onEvent runs only while the activity
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Delivered on the main thread, so the list and adapter can be changed directly. One event may
     * carry both a deletion id and an edited item, and both branches then run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(
        event: FishListEvent
    ) {
        // 删除鱼获信息
        if(!TextUtils.isEmpty(event.delId)){
            // Matches by id; when the item is not in the loaded pages, index is -1 and nothing
            // changes.
            var index = list.indexOfFirst { it.id.equals(event.delId) }
            if (index > -1) {
                Logger.i("\u9c7c\u83b7\u5217\u8868 \u5220\u9664 \u63a5\u6536Event\u5237\u65b0\u56de\u8c03")
                list.removeAt(index)
                adapter.notifyDataSetChanged()
            }
        }
        // 编辑回调
        if (event?.fishDetailBean != null) {
            var index = list.indexOfFirst { it.id.equals(event.fishDetailBean?.id) }
            if (index > -1) {
                Logger.i("\u9c7c\u83b7\u5217\u8868 \u7f16\u8f91 \u63a5\u6536Event\u5237\u65b0\u56de\u8c03")
                // Copies only the location, name, weight and length fields onto the existing item,
                // and its other fields keep their loaded values.
                list[index].apply {
                    this.province = event?.fishDetailBean?.province
                    this.city = event?.fishDetailBean?.city
                    this.area = event?.fishDetailBean?.area
                    this.longitude = event?.fishDetailBean?.longitude.toString()
                    this.latitude = event?.fishDetailBean?.latitude.toString()
                    this.address = event?.fishDetailBean?.address
                    this.name = event?.fishDetailBean?.name
                    this.weight = event?.fishDetailBean?.weight
                    this.length = event?.fishDetailBean?.length
                }
                // Only the edited cell is rebound, whereas deletion refreshes the whole grid.
                adapter.notifyItemChanged(index)
            }
        }
    }
    /**
     * Works alongside the loadData callback, which also sets these views once data arrives.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (list.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }

            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // page is still 1 when the first load or a refresh fails, so the whole screen
                // shows the network error. A later page's failure keeps the loaded items and marks
                // load-more as failed so it can be retried.
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            else -> {}
        }
    }

    private fun refresh() {
        // Resets to page 1 without requesting the full-page loading view; the refresh spinner is
        // cleared in the callback or on SUCCESS or FAILURE.
        loadData(false, true)
    }

    override fun onLoadMore() {
        // Requests whatever page value the previous callback already advanced to.
        loadData(false)
    }
}
