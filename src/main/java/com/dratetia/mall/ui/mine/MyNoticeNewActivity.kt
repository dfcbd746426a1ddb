/*
 * Shows a paged list of non-official messages with pull-to-refresh and load-more, under a header
 * view that holds official, order, fish-warning and goods-feedback rows. Each load calls
 * loadMessages on UserViewModel, and the observer on messageListLiveData merges the page into
 * notices using pageNum, which then advances to the next page. LoadingState changes switch the
 * page state view between loading, error, empty and content. The activity registers with EventBus
 * in onCreate and unregisters in onDestroy, so MyNoticeNewEvent can reset the header's system row
 * while it is alive.
 */
package com.dratetia.mall.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.MessageBean
import com.dratetia.mall.databinding.ActivityMyNoticeBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.mine.adapter.MyNoticeAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.NoticeTopView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger
import com.dratetia.mall.event.MyNoticeNewEvent

/**
 * 消息
 */
class MyNoticeNewActivity : BaseActivity<ActivityMyNoticeBinding>(), OnLoadMoreListener {

    @ViewModel
    val userViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }

    /**
     * Next page to request; every fresh load sets it to 1 first, and the observer and failure
     * handler treat 1 as the first page.
     */
    private var pageNum = 1
    private val notices = mutableListOf<MessageBean>()
    /**
     * The adapter holds the same notices list, so the observer changes the list and then only has
     * to notify.
     */
    private val noticeAdapter by lazy { MyNoticeAdapter(notices) }
    private val topView: NoticeTopView by lazy {
        NoticeTopView(this)
    }

    private fun initStatusView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            null,
            getString(R.string.my_notice_new_empty),
            isEnableEmptyRetry = true,
            textRefresh = getString(R.string.app_refresh_default)
        )
        // Retry starts again at page 1 with page size 20 and false as the last argument, while the
        // first load uses Keys.PAGE_SIZE and true.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            pageNum = 1
            userViewModel.loadMessages("unofficial", 1, 20, false)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.tvTitle.text = getString(R.string.my_notice_new_title)
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            rvNotice.adapter = noticeAdapter
            rvNotice.addItemDecoration(
                LinearItemDecoration.Builder(this@MyNoticeNewActivity)
                    .setDividerHeight(AutoSizeUtils.pt2px(this@MyNoticeNewActivity, 1f))
                    .setDividerColor(R.color.windowBackground).build()
            )
            refreshLayout.setOnRefreshListenerCustom {
                refreshData()
            }
            noticeAdapter.loadMoreModule.setOnLoadMoreListener(this@MyNoticeNewActivity)

            initStatusView()

            noticeAdapter.addHeaderView(topView)

            // Merges each page into the list; for example, 20 items on page 1 clear the list, add
            // 20 and move pageNum to 2, and then 7 more items give 27 with loadMoreEnd.
            userViewModel.messageListLiveData.observe(this@MyNoticeNewActivity) {
                if (pageNum == 1) {
                    notices.clear()
                }
                // A null value posted to the LiveData throws here.
                notices.addAll(it!!)
                noticeAdapter.notifyDataSetChanged()
                refreshLayout.isRefreshing = false
                // A page counts as full only at 20 items or more, the size used by refresh and
                // retry; anything smaller ends load-more.
                if (it.isNotEmpty() && it.size >= 20) {
                    pageNum++
                    noticeAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    noticeAdapter.loadMoreModule.loadMoreEnd()
                }
                pageStateSwitcher.showContentView()
            }
            // The official prompt is loaded once here, while the other header rows reload in
            // onResume.
            loadOfficialNotice()
            pageNum = 1
            userViewModel.loadMessages("unofficial", pageNum, Keys.PAGE_SIZE, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册事件监听
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消事件监听
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it updates the header view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: MyNoticeNewEvent) {
        if (msg.clearSystem == true) {
            Logger.debug("MyNoticeNew clear callBack")
            topView.setSystem(resources.getString(R.string.system_msg_empty))
        }
    }

    override fun onLoadMore() {
        // 加载更多
        Logger.debug("加载更多")
        // The observer has already moved pageNum to the next page, so this requests the page after
        // the last one shown.
        userViewModel.loadMessages("unofficial", pageNum, Keys.PAGE_SIZE, false)
    }


    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // A failure on page 1 leaves nothing to show, so the error view appears; a later
                // failure keeps the list and marks load-more as failed so it can be retried.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else { //加载更多失败
                    mViewBinding.pageStateSwitcher.showContentView()
                    noticeAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // The empty view appears only when no messages have been collected from any page.
                if (notices.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * Header counts are fetched again on every resume, so they update when the user comes back to
     * this screen.
     */
    override fun onResume() {
        super.onResume()
        loadOrderNotice()
        loadFishWarn()
        loadGoodFeedback()
    }

    private fun refreshData() {
        pageNum = 1
        userViewModel.loadMessages("unofficial", 1, 20, false)
    }

    private fun loadOfficialNotice() {
        userViewModel.fetchPromptContent("official") {
            topView.setSystem(it)
        }
    }

    private fun loadOrderNotice() {
        userViewModel.fetchOrderNoticeCount {
            topView.setOrder(it.notifyNum)
        }
    }

    private fun loadGoodFeedback() {
        // Both callbacks write the goods-feedback row, so whichever one finishes last sets what it
        // shows.
        userViewModel.fetchToken { topView.setGoodFeedBack(it) }
        userViewModel.fetchGoodsFeedbackCount { topView.setGoodFeedBack(it) }
    }

    private fun loadFishWarn() {
        userViewModel.fetchFishWarning {
            // Exceptions from setFishWarn are logged and dropped, so a bad warning value does not
            // stop the screen.
            try {
                topView.setFishWarn(it)
            } catch (e: Exception) {
                Logger.error(e.message)
            }
        }
    }
}
