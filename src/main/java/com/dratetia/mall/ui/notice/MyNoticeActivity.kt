/*
 * Shows the user's notices in a list with pull-to-refresh and paged loading. Every request goes
 * through userViewModel.getUserNoticeList, and every result comes back on noticeListLiveData. Its
 * observer merges each page into noticeList, which the adapter shares, and it records the page
 * number that arrived. The load-more, refresh and empty-view retry handlers build their page
 * numbers from that record. The page-state switcher shows the loading, error, content or empty
 * view.
 */
package com.dratetia.mall.ui.notice

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.NoticeBean
import com.dratetia.mall.databinding.ActivityMyNoticeBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.notice.adapter.NoticeAdapter

class MyNoticeActivity: BaseActivity<ActivityMyNoticeBinding>(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    
    @ViewModel
    private val userViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    /**
     * Set from each response, not when a request is sent, so a load-more that fails leaves it on
     * the last page delivered and the next attempt asks for that same page again.
     */
    private var pageNum = 1
    private var pageSize = Keys.PAGE_SIZE

    /**
     * Passed by reference to the adapter, so the observer changes it in place and then calls
     * notifyDataSetChanged.
     */
    private val noticeList = mutableListOf<NoticeBean>()
    private val noticeAdapter by lazy {
        NoticeAdapter(noticeList)
    }

    override fun initView() {
        super.initView()
        mViewBinding.run { 
            titleBar.tvTitle.text = "我的消息"
            titleBar.ivBack.setOnClickListener { 
                onBackPressedDispatcher.onBackPressed()
            }
            rvNotice.adapter = noticeAdapter
            refreshLayout.setOnRefreshListener(this@MyNoticeActivity)
            noticeAdapter.loadMoreModule.setOnLoadMoreListener(this@MyNoticeActivity)

            pageStateSwitcher.setEmptyViewLayoutId(R.layout.layout_empty_notice)
            val emptyViewContainer = pageStateSwitcher.getEmptyView()
            val tvRefresh = emptyViewContainer?.findViewById<View>(R.id.tvRefresh)
            tvRefresh?.setOnClickListener { 
                // The retry asks for page 1, so the observer clears whatever list is left before
                // adding the results.
                userViewModel.getUserNoticeList(1,pageSize, true)
            }
        }
        userViewModel.noticeListLiveData.observe(this) {
            // Page 1 means a fresh load: if three pages are loaded and a refresh returns page 1,
            // the list is cleared and pageNum goes back to 1.
            if(it.page == 1) {
                noticeList.clear()
            }
            pageNum = it.page
            noticeList.addAll(it.list)
            noticeAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            // When hasNextPage is false, loadMoreEnd marks the end of the data rather than
            // finishing one batch.
            if(it.hasNextPage) {
                noticeAdapter.loadMoreModule.loadMoreComplete()
            } else {
                noticeAdapter.loadMoreModule.loadMoreEnd()
            }

            // Only the empty case switches the view here; a list that is not empty keeps whatever
            // state onPageLoadingStateChanged last set.
            if(noticeList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            }
        }

        userViewModel.getUserNoticeList(pageNum,pageSize, true)
    }


    /**
     * Any state other than these three leaves the switcher unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {

            }
        }
    }

    /**
     * Pull-to-refresh passes false as the third argument, while the first load and the empty-view
     * retry pass true.
     */
    override fun onRefresh() {
        userViewModel.getUserNoticeList(1,pageSize, false)
    }

    override fun onLoadMore() {
        userViewModel.getUserNoticeList(pageNum+1,pageSize, false)
    }

}
