/*
 * Shows the user's message screen, with a pinned system-message summary on top and a paged list of
 * unofficial messages below, plus pull-to-refresh and load-more. pageNum is the shared state. The
 * first load, refresh and retry reset it to 1 before requesting, and load-more sends its current
 * value. The msgLiveData observer clears the list only when pageNum is 1, and it advances pageNum
 * after a full page. Loading-state callbacks switch the page between loading, error, empty and
 * content views. On failure they use pageNum to choose between a full error view and a failed
 * load-more footer.
 */
package com.dratetia.mall.ui.notice

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.MessageBean
import com.dratetia.mall.databinding.ActivityMyNoticeBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.notice.adapter.MyNoticeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import timber.log.Timber

class MyNoticeNewActivity : BaseActivity<ActivityMyNoticeBinding>(), OnRefreshListener, OnLoadMoreListener {

    @ViewModel
    private val userViewModel: UserViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }

    private var pageNum = 1

    private val noticeList = mutableListOf<MessageBean>()

    private val noticeAdapter by lazy {
        MyNoticeAdapter(noticeList)
    }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.tvTitle.text = "我的消息"
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }


        mViewBinding.rvNotice.adapter = noticeAdapter
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        noticeAdapter.loadMoreModule.setOnLoadMoreListener(this)
        initEmpty()

        mViewBinding.llSystemMsg.llContent.setOnClickIfLogin(activity) {
            activity.goto(MyNoticeSystemActivity::class.java)
        }

        userViewModel.msgLiveData.observe(this) { data ->
            if (pageNum == 1) {
                // A first-page response replaces the list, and later pages append to it.
                noticeList.clear()
            }
            noticeList.addAll(data)
            noticeAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.finishRefresh()
            // A full page means more may follow
            if (data.isNotEmpty() && data.size >= 20) {
                // pageNum advances only after a full page, so a load-more that fails is retried
                // for the same page.
                pageNum++
                noticeAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // Passing false ends paging but keeps the end-of-list footer visible instead of
                // hiding it.
                noticeAdapter.loadMoreModule.loadMoreEnd(false)
            }

            mViewBinding.pageStateSwitcher.showContentView()

        }

        loadOfficial()
        pageNum = 1
        // Only this initial request passes true as the last argument. Refresh, load-more and retry
        // all pass false.
        userViewModel.userMessage("unofficial",pageNum,Keys.PAGE_SIZE,true)
    }

    private fun loadOfficial() {
        userViewModel.userMessageTop("official"){
            // A null or empty summary falls back to the placeholder string resource.
            if(!TextUtils.isEmpty(it)){
                mViewBinding.llSystemMsg.tvInfo.text = it
            }else{
                mViewBinding.llSystemMsg.tvInfo.text = getString(R.string.system_msg_empty)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.finishRefresh()
                // A first page that fails shows the full network error. A later page that fails
                // keeps the loaded list and marks only the load-more footer as failed.
                if(pageNum == 1){
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                    noticeAdapter.loadMoreModule.loadMoreFail()
                }
            }

            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.finishRefresh()
                // Emptiness is judged on the accumulated list, not on the last response alone.
                if (noticeList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        userViewModel.userMessage("unofficial",pageNum,Keys.PAGE_SIZE,false)
    }

    override fun onLoadMore() {
        Timber.i("加载更多")
        userViewModel.userMessage("unofficial",pageNum,Keys.PAGE_SIZE,false)
    }

    private fun initEmpty(){
        mViewBinding.pageStateSwitcher.setEmpty(text = "暂无消息",isEnableEmptyRetry=true, textRefresh = "刷新一下")
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            // Retry resets to the first page, so the observer replaces the list rather than
            // appending to it.
            pageNum = 1
            userViewModel.userMessage("unofficial",pageNum,Keys.PAGE_SIZE,false)
        }
    }


}
