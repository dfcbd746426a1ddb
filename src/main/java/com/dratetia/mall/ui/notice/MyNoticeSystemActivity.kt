/*
 * Shows a paged list of "official" messages. Requests go through UserViewModel.userMessage, and
 * each returned batch arrives in the msgLiveData observer, which replaces the list on page 1 and
 * appends to it otherwise. pageNum is the shared state: the initial load, pull-to-refresh and the
 * empty-view retry reset it to 1, the observer advances it after a full batch, and both load-more
 * and the failure handler read it. onPageLoadingStateChanged and the observer both switch
 * pageStateSwitcher among the loading, error, empty and content views.
 */
package com.dratetia.mall.ui.notice

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.MessageBean
import com.dratetia.mall.databinding.ActivityNoticeSystemBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.notice.adapter.NoticeSystemAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyNoticeSystemActivity : BaseActivity<ActivityNoticeSystemBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    @ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Page to request next. A value of 1 marks a first-page load, so the observer replaces rather
     * than appends and a failure shows the full error view.
     */
    private var pageNum = 1
    private val noticeList = mutableListOf<MessageBean>()
    private val noticeAdapter: NoticeSystemAdapter by lazy {
        NoticeSystemAdapter(noticeList)
    }

    override fun initView() {
        super.initView()
        //返回
        mViewBinding.titleBar.tvTitle.text = getString(R.string.notice_system)
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        //列表
        mViewBinding.rvNotice.adapter = noticeAdapter
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        noticeAdapter.loadMoreModule.setOnLoadMoreListener(this)
        initEmpty()

        //消息列表
        userViewModel.msgLiveData.observe(this) {
            // Only a page-1 batch discards earlier rows; later pages append.
            if (pageNum == 1) {
                noticeList.clear()
            }
            noticeList.addAll(it)
            noticeAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.finishRefresh()

            // Example: a batch of 20 on page 1 clears the list, adds 20 rows, sets pageNum to 2
            // and re-enables load-more. A following batch of 7 is appended and ends load-more,
            // leaving pageNum at 2.
            if (it.isNotEmpty() && it.size >= 20) {
                pageNum++
                noticeAdapter.loadMoreModule.loadMoreComplete()
            } else {
                noticeAdapter.loadMoreModule.loadMoreEnd(false)
            }

            if(noticeList.isEmpty()){
                mViewBinding.pageStateSwitcher.showEmptyView()
            }else{
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }

        pageNum = 1
        userViewModel.userMessage("official", pageNum, Keys.PAGE_SIZE, true)
    }

    private fun initEmpty() {
        mViewBinding.pageStateSwitcher.setEmpty(
            null,
            "暂无消息",
            null,
            null,
            null,
            true,
            null,
            null,
            null,
            null,
            null,
            null,
            "刷新一下"
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            // Retry restarts from page 1, so the observer replaces the list.
            pageNum = 1
            userViewModel.userMessage("official", pageNum, Keys.PAGE_SIZE, true)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.finishRefresh()
                // A first-page failure has no rows to show, so the full error view appears. A
                // later failure keeps the rows and marks the load-more footer as failed.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    noticeAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.finishRefresh()
                if (noticeList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    //下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        userViewModel.userMessage("official", 1, 20, false)
    }

    //加载更多
    override fun onLoadMore() {
        // pageNum is not advanced here; the observer does that after a full batch, so a failed
        // load-more asks for the same page again.
        userViewModel.userMessage("official", pageNum, Keys.PAGE_SIZE, false)
    }

}
