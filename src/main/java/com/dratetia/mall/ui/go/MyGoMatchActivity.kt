/*
 * Shows the current user's Go match entries as a paged list with swipe-to-refresh and load-more.
 * Pages come from GoViewModel.loadCpPage and go into goCpList, which the adapter was built with,
 * and each change to that list is followed by notifyDataSetChanged. The page counter is shared
 * state: refresh and retry reset it to 1, and a successful response moves it past the returned
 * page only when more pages exist. A MyCpListEvent posted on the EventBus removes the matching
 * entry, but only while the activity is registered between onCreate and onDestroy.
 */
package com.dratetia.mall.ui.go

import com.dratetia.mall.constants.Keys
import com.dratetia.mall.event.go.MyCpListEvent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.GoCpBean
import com.dratetia.mall.databinding.ActivityMyGoMatchBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.adapter.MyGoMatchAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能描述 ：我的围棋接龙
 *
 */
class MyGoMatchActivity : BaseActivity<ActivityMyGoMatchBinding>(), OnLoadMoreListener {

    @ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this).get(GoViewModel::class.java)
    }

    /**
     * Backing list handed to the adapter at creation; it is only changed in place (clear, addAll,
     * removeAt) and never replaced.
     */
    private val goCpList: MutableList<GoCpBean> = mutableListOf()
    /**
     * Next page to request, starting at 1.
     */
    private var page: Int = 1

    private val adapter: MyGoMatchAdapter by lazy {
        MyGoMatchAdapter(this, goCpList)
    }


    /**
     * On success the empty view is chosen only when the list holds no entries. On failure with
     * page at 1 (first load, refresh or retry), the full-page network error view replaces the
     * list. With a later page, the rows already shown stay visible and only the load-more footer
     * is marked failed, so that page can be tried again.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (goCpList.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }

            }
            else -> {

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy limit the calls to onEvent to the
        // activity's lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the list and adapter are only touched on the UI thread. A
     * null or empty cpNo is ignored; otherwise only the first entry with the same cpNo is removed,
     * and nothing changes when no entry matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyCpListEvent) {
        if (!TextUtils.isEmpty(event.cpNo)) {
            val index = goCpList.indexOfFirst {
                it.cpNo == event.cpNo
            }
            if (index > -1) {
                goCpList.removeAt(index)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.titleBar.tvTitle.text = getString(R.string.my_go_match_title)
        mViewBinding.titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))

        //页面以及状态
        mViewBinding.includeFragment.pageStateSwitcher.showContentView()
        initStateView()
        initRecyclerView()

        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom {
            reload()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        // First load: resets page to 1 and asks for the full-page loading view.
        load(true, true)

    }

    private fun initRecyclerView() {
        mViewBinding.includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 1f))
                .build()
        )
        mViewBinding.includeFragment.rvList.adapter = adapter
        // Marks the tapped entry as participated before passing that same bean to GoDoingActivity.
        adapter.setOnItemClickListener { _, _, index ->
            goCpList[index].participation = true
            GoDoingActivity.start(this, bean = goCpList[index])
        }
    }

    /**
     * Requests the current value of page without resetting it, so after a response for page 2 with
     * hasNextPage this asks for page 3.
     */
    override fun onLoadMore() {
        load(false)
    }

    private fun initStateView() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER)
        // Retry after a network error repeats the first load, with page reset to 1.
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener { load(true, true) }
    }

    private fun reload() {
        // Swipe refresh resets to page 1 but skips the full-page loading view, because the refresh
        // spinner is already showing.
        load(false, true)
    }

    //加载数据
    private fun load(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {

        if (isRefresh == true) page = 1

        viewModel.loadCpPage(page, Keys.PAGE_SIZE, isShowPageLoading) {
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            // Clearing depends on the page the response reports, not on the local counter, so a
            // first-page response replaces the old rows and later pages are appended.
            if (it.page == 1) goCpList.clear()
            goCpList.addAll(it.list)
            adapter.notifyDataSetChanged()

            // page only advances when more pages exist; otherwise it keeps the last requested
            // value and the footer is set to its end state.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

            // The choice is made on the whole list after merging, so an empty later page still
            // leaves earlier rows on screen.
            if (goCpList.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()

            }

        }
    }

}
