/*
 * Shows a paged list of super group records with pull-to-refresh, load-more, and empty, loading
 * and network-error states. initView wires the view model's page data LiveData and starts the
 * first load. Each page replaces the list when its page number is 1 and is appended otherwise; the
 * observer then advances the page counter or ends load-more. Loading-state changes arrive through
 * onPageLoadingStateChanged, which switches the page state view. Refresh and retry reset page to
 * 1, load-more reuses the current page, and item clicks open MallGroupDetailActivity with the
 * clicked record's ids.
 */
package com.dratetia.mall.ui.group

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.group.SuperGroupBean
import com.dratetia.mall.databinding.ActivityMallGroupHistoryListBinding
import com.dratetia.mall.mvvm.viewmodel.MallSuperGroupViewModel
import com.dratetia.mall.ui.group.adapter.MallGroupHistoryListAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom

/**
 * 拼团历史列表
 */
class MallGroupHistoryListActivity :
    BaseActivity<ActivityMallGroupHistoryListBinding>(),
    OnLoadMoreListener {

    @get:ViewModel
    private val mallGroupViewModel by lazy { ViewModelProvider(this).get(MallSuperGroupViewModel::class.java) }

    /**
     * Holds all loaded rows in page order, and item clicks index into it by adapter position.
     */
    private val groupList = ArrayList<SuperGroupBean>()

    /**
     * Next page number to request; it starts at 1, is reset by refresh and retry, and is advanced
     * only when a response reports another page.
     */
    private var page = 1

    private val adapter by lazy { MallGroupHistoryListAdapter(this, groupList) }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.setTitle(getString(R.string.mall_group_history_title))
        mViewBinding.titleBar.setBackClick { onBackPressed() }

        bindRetryListener()

        mViewBinding.includeContent.pageStateSwitcher.setEmpty(gravity = Gravity.CENTER)
        mViewBinding.includeContent.pageStateSwitcher.setBackgroundColor(resources.getColor(R.color.white))

        initRecyclerView()
        mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom { onRefresh() }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        // loading&listener
        mallGroupViewModel.pageDataLiveData.observe(this) { bean ->

            mViewBinding.includeContent.refreshLayout.isRefreshing = false

            // Page 1 marks a fresh load, so earlier rows are dropped first; a refresh after three
            // loaded pages leaves only the new first page.
            if (bean.page == 1) {
                groupList.clear()
            }

            groupList.addAll(bean.list)
            adapter.notifyDataSetChanged()

            // A response for page 2 with hasNextPage sets page to 3 for the next onLoadMore;
            // without a next page, load-more shows its end state and page is left unchanged.
            if (bean.hasNextPage) {
                page = bean.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

            if (groupList.isEmpty()) {
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }

        }

        // The first load shows the full-page loading view and starts at page 1.
        loadData(true, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                //loading
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                //failure
                mViewBinding.includeContent.refreshLayout.isRefreshing = false

                // If nothing has been loaded yet, the error view is shown;
                // later failures keep the rows already on screen.
                if (groupList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                } else {
                    // Only a failed load-more needs loadMoreFail; a failed refresh only stops the
                    // refresh spinner and keeps the current rows.
                    if (adapter.loadMoreModule.isLoading) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.SUCCESS -> {
                //success
                mViewBinding.includeContent.refreshLayout.isRefreshing = false

                // This repeats the observer's empty check, so the state view matches the list once
                // loading reports success.
                if (groupList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    private fun initRecyclerView() {
        mViewBinding.includeContent.rvList.adapter = adapter

        // 刷新动画
        mViewBinding.includeContent.rvList.itemAnimator = null

        adapter.setOnItemClickListener { adapter, view, position ->
            onGroupItemClick(adapter, view, position)
        }
    }

    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {

        // isRefresh is nullable, and only an explicit true resets the page, so both null and false
        // continue from the current page.
        if (isRefresh == true) {
            page = 1
        }

        mallGroupViewModel.loadSuperGroupPageAlt(
            pageNum = page,
            pageSize = Keys.PAGE_SIZE,
            isShowPageLoading = isShowPageLoading
        )
    }

    /**
     * Position is used directly as an index into groupList, and superGroupTeamId is passed in its
     * string form.
     */
    private fun onGroupItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        MallGroupDetailActivity.start(
            this,
            id = groupList[position].groupActivityId,
            superGroupTeamId = groupList[position].superGroupTeamId.toString()
        )

    }

    /**
     *  重试加载数据
     */
    private fun bindRetryListener() {
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener { v ->
            onRetryClick(
                v
            )
        }
    }

    private fun onRetryClick(v: View?) {
        // Retry restarts from page 1 with the full-page loading view, the same as the first load.
        loadData(true, true)
    }


    private fun onRefresh() {
        // 刷新数据
        refreshData()
    }

    private fun refreshData() {
        // Refresh skips the full-page loading view and restarts at page 1.
        loadData(isShowPageLoading = false, isRefresh = true)
    }

    override fun onLoadMore() {
        // Load-more requests the current page value, which the observer advanced after the last
        // response that reported a next page.
        loadData(isShowPageLoading = false)
    }

}
