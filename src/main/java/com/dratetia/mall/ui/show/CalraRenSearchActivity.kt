/*
 * Searches second-hand listings by keyword and shows the results in a two-column grid with
 * pull-to-refresh and paged load-more. A valid search stores the trimmed keyword and calls load,
 * which asks ShowViewModel for a page; results come back through calraRenPageDataLiveData, where the
 * observer fills the shared list and advances pageNum. Loading-state callbacks drive the page
 * switcher and end refresh or load-more. EventBus list events, received between onCreate and
 * onDestroy, reload the results or drop a deleted item.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.databinding.ActivityCalraRenSearchBinding
import com.dratetia.mall.event.show.CalraRenListEvent
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.adapter.CalraRenAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own load-more listener, so the adapter's load-more module calls onLoadMore below.
 */
class CalraRenSearchActivity : BaseActivity<ActivityCalraRenSearchBinding>(), OnLoadMoreListener {
    private var keyword: String? = null//搜索关键字

    @ViewModel
    private val showViewModel by lazy {
        ViewModelProvider(this)[ShowViewModel::class.java]
    }

    /**
     * Handed to the adapter when it is built; the observer and onEvent change it in place and then
     * notify the adapter, and item clicks index into it by position.
     */
    private val list = mutableListOf<CalraRenBean>()

    private var pageNum = 1//当前页码

    private val adapter by lazy {
        CalraRenAdapter(this,list)
    }

    companion object {
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, CalraRenSearchActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregister in onDestroy, so list events reach onEvent only while the activity
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        //设置搜索视图
        mViewBinding.searchView.setHint("\u641c\u7d22\u4e8c\u624b\u88c5\u5907")
        mViewBinding.searchView.setRadius(34)
        mViewBinding.searchView.setBgColorRes(R.color.color_f0f0f0)
        mViewBinding.searchView.setLeftIcon(R.drawable.ic_search_gray)
        mViewBinding.searchView.isEnableSearchBtn(false)
        //搜索按钮点击
        mViewBinding.searchView.setSearch {
            // Search text goes through search(), which rejects blank input before any request is
            // made.
            search(it)
        }

        //退出按钮
        mViewBinding.tvCancel.setOnClickListener { finish() }

        // 使用双列布局
        mViewBinding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.rvList.setPadding(AutoSizeUtils.pt2px(this,2.5f),0,AutoSizeUtils.pt2px(this,2.5f),0)

        //item点击事件
        adapter.setOnItemClickListener { _, _, position ->
            CalraRenDetailActivity.start(this,list[position].id, false)
        }

        //设置底部留白
        adapter.addFooterView(SpaceView(this).apply {
            setSpaceHeight(AutoSizeUtils.pt2px(this@CalraRenSearchActivity,5f))
        })

        //数据列表绑定
        mViewBinding.rvList.adapter = adapter

        //设置加载更多
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        //设置滑动刷新及其刷新动作
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            // Pull-to-refresh restarts from page 1 without the full-page loading view. It has no
            // effect until a keyword has been searched, because load returns early while keyword
            // is null.
            load(true, false)
        }

        //设置空布局
        mViewBinding.pageStateSwitcher.setEmpty(widthImg = AutoSizeUtils.pt2px(this, 110F), text = getString(R.string.s_hand_emtpy), isEnableEmptyRetry = false)

        //设置数据观察者
        showViewModel.calraRenPageDataLiveData.observe(this){
            //判断是否刷新
            if (it.page == 1) {
                // A first-page response replaces the list instead of adding to it, so refreshes
                // and new searches don't pile up old results.
                list.clear()
            }

            list.addAll(it.list)

            //结束刷新
            mViewBinding.refreshLayout.isRefreshing = false

            //数据是否为空处理
            if(list.isEmpty()){
                mViewBinding.pageStateSwitcher.showEmptyView()
            }else{
                mViewBinding.pageStateSwitcher.showContentView()
            }

            //处理加载更多
            if (it.hasNextPage) {//有下一页
                // For example, page 1 with more data sets pageNum to 2, so the next onLoadMore
                // requests page 2 and its items are appended.
                pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            }else{
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING -> {
                //显示加载中布局
                mViewBinding.pageStateSwitcher.showLoadingView()

            }
            LoadingState.FAILURE -> {//加载失败
                //结束刷新
                mViewBinding.refreshLayout.isRefreshing = false
                //处理加载数据失败
                if (pageNum == 1){
                    // pageNum is still 1 only when the failed request was for a first page, since
                    // load resets it on refresh, so the whole page shows the network error.
                    // Otherwise only the load-more footer reports the failure and the items
                    // already loaded stay visible.
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }else{
                    adapter.loadMoreModule.loadMoreFail()
                    //显示正常布局
                    mViewBinding.pageStateSwitcher.showContentView()
                }

            }
            LoadingState.SUCCESS -> {
                //结束刷新
                mViewBinding.refreshLayout.isRefreshing = false

            }
            else -> {}
        }
    }

    /**
     * 搜索按钮事件处理
     * @param text 搜索关键字
     */
    private fun search(text: String) {
        //判断搜索是否为空
        if (text.trim().isEmpty()) {
            toastShort(getString(R.string.app_search_null))
            return
        }

        //保存搜索关键字
        keyword = text.trim()

        //修改页面状态
        mViewBinding.tvTip.gone()
        // The tip is replaced by the result list once a valid keyword exists.
        mViewBinding.refreshLayout.visible()

        //请求搜索数据
        load(true, true)
    }

    /**
     * 加载事件处理
     * @param refresh 是否刷新
     * @param showLoading 是否显示加载布局
     */
    private fun load(refresh: Boolean, showLoading: Boolean = false) {
        //保存关键字不能为空
        if (keyword == null) {
            // Before the first valid search there is nothing to query, so refresh and load-more
            // requests are ignored.
            return
        }

        //是否刷新
        if (refresh) {
            pageNum = 1
        }

        //请求分页数据
        showViewModel.equipmentPage(
            pageNum = pageNum,
            pageSize = Keys.PAGE_SIZE,
            keyword = keyword,
            showLoading = showLoading
        )
    }

    /**
     * 加载更多事件
     */
    override fun onLoadMore() {
        // Requests the page at the current pageNum, which the observer advanced after the last
        // successful page that had more data.
        load(false, false)
    }

    /**
     * Runs on the main thread, so it can change the list and adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CalraRenListEvent) {
        when (event.isAdd) {
            true -> {//发布成功
                // A newly published item can land anywhere in the results, so the list is reloaded
                // from page 1.
                load(true, false)
            }
            else -> {
                //查找id相等数据
                var positon = -1
                // Linear scan for the first item with the event's id. A result of -1 means the
                // item is not in the current results, and the event is then ignored.
                for (i in list.indices) {
                    if (list[i].id == event.id) {
                        positon = i
                        break
                    }
                }
                if (positon > -1) {
                    //删除
                    if (event.isDel == true) {
                        // The item is removed locally at once, then page 1 is reloaded, and that
                        // reply clears and replaces the list when it arrives.
                        list.removeAt(positon)
                        adapter.notifyDataSetChanged()
                        load(true, false)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no further events reach the finishing activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
