/*
 * Shows a paged list of "official" notices that UserViewModel loads and NoticeSystemAdapter
 * displays. initView wires up the back, clear, pull-to-refresh, load-more and retry actions, and
 * registers one observer that merges each incoming page into the shared notices list. pageNumber
 * is the shared cursor: every reload path resets it to 1, and only the observer advances it.
 * Loading-state callbacks switch pageStateSwitcher between its loading, empty, content and
 * network-error views.
 */
package com.dratetia.mall.ui.mine

import android.annotation.SuppressLint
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
import com.dratetia.mall.ui.mine.adapter.NoticeSystemAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.event.MyNoticeNewEvent
import org.greenrobot.eventbus.EventBus

class MyNoticeSystemActivity : BaseActivity<ActivityNoticeSystemBinding>(),
    OnLoadMoreListener {
    @get:ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    private var pageNumber = 1
    /**
     * Being lazy, the adapter is built on first access in initView, after notices below has been
     * initialized, so it receives the same list instance the observer fills.
     */
    private val noticeAdapter by lazy {
        NoticeSystemAdapter(notices)
    }
    private val notices = mutableListOf<MessageBean>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        mViewBinding.tvTitle.text = getString(R.string.notice_system)
        mViewBinding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.rlClear.setOnClickIfLogin(this) {
            clearNotices()
        }

        mViewBinding.rvNotice.adapter = noticeAdapter
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            reloadNotices()
        }
        noticeAdapter.loadMoreModule.run {
            this.setOnLoadMoreListener(this@MyNoticeSystemActivity)
        }
        setupEmptyState()
        userViewModel.messageListLiveData.observe(this) { pageData ->
            if (pageNumber == 1) {
                // A first-page result replaces the list, so a refresh or retry does not append
                // duplicates of already shown notices.
                notices.clear()
            }
            notices.addAll(pageData!!)
            noticeAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            // A page shorter than the page size means there is nothing more to load
            if (pageData.isNullOrEmpty() || pageData.size < 20) {
                noticeAdapter.loadMoreModule.loadMoreEnd()
            } else {
                // The cursor advances only after a full page arrives. For example, if page 1
                // returns 20 items, pageNumber becomes 2 and the next onLoadMore asks for page 2.
                // If it returns 7 items, loading ends and pageNumber stays at 1.
                pageNumber++
                noticeAdapter.loadMoreModule.loadMoreComplete()
            }
            if (notices.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }

        pageNumber = 1
        // The initial load and the retry pass true, while pull-to-refresh and load-more pass
        // false.
        userViewModel.loadMessages("official", pageNumber, Keys.PAGE_SIZE, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (notices.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // If pageNumber is still 1, no full page has been accepted yet, so the whole
                // screen shows the error. Otherwise the loaded notices stay visible and load-more
                // is marked failed. Because pageNumber did not advance, the next load-more asks
                // for the same page again.
                if (pageNumber == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    noticeAdapter.loadMoreModule.loadMoreFail()
                }
            }
            else -> {}
        }
    }

    /**
     * This reads the cursor as the observer left it, so it must not be reset here.
     */
    override fun onLoadMore() {
        userViewModel.loadMessages("official", pageNumber, Keys.PAGE_SIZE, false)
    }

    private fun setupEmptyState() {
        mViewBinding.pageStateSwitcher.apply {
            setEmpty(
                text = getString(R.string.my_notice_new_empty),
                isEnableEmptyRetry = true,
                textRefresh = getString(R.string.app_refresh_default),
            )
            setOnRetryClickListener {
                // Resetting to 1 makes the observer clear the list before adding the reloaded
                // first page.
                pageNumber = 1
                userViewModel.loadMessages("official", pageNumber, Keys.PAGE_SIZE, true)
            }
        }
    }

    private fun clearNotices() {
        // With nothing shown, the call to bindAccount is skipped entirely.
        if (notices.isEmpty()) return
        // The list is emptied and MyNoticeNewEvent posted only inside the bindAccount callback.
        userViewModel.bindAccount("official") {
            notices.clear()
            EventBus.getDefault().post(MyNoticeNewEvent(true))
            mViewBinding.pageStateSwitcher.showEmptyView()
        }
    }

    private fun reloadNotices() {
        // The reset makes the next result replace the list rather than extend it.
        pageNumber = 1
        userViewModel.loadMessages("official", pageNumber, Keys.PAGE_SIZE, false)
    }
}
