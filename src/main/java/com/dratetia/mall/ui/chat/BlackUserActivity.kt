/*
 * Shows a paged, refreshable list of users loaded through chatViewModel.loadFriendPage, and lets
 * each row be removed. initView wires the title bar, the state switcher, the recycler view and the
 * refresh and load-more listeners, then starts the first load. loadData, the adapter and the state
 * callbacks all share the page counter and the blackUsers list. A page-1 response replaces the
 * list and later pages append to it. onPageLoadingStateChanged picks the loading, error, empty or
 * content view from the loading state and the current page.
 */
package com.dratetia.mall.ui.chat

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.user.FriendBean
import com.dratetia.mall.databinding.ActivityBlackUserBinding
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.ui.mine.adapter.BlackUserAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @Description 黑名单
 */
class BlackUserActivity : BaseActivity<ActivityBlackUserBinding>(), OnLoadMoreListener {
    @get:ViewModel
    val chatViewModel: ChatViewModel by lazy {
        ViewModelProvider(this).get(ChatViewModel::class.java)
    }

    /**
     * The adapter is built on this same list, so the rows change only when this list is mutated
     * and notifyDataSetChanged is called.
     */
    val blackUsers: MutableList<FriendBean> = mutableListOf()
    /**
     * This is the next page to request. It is reset to 1 on refresh and advanced only when a
     * response reports more pages.
     */
    var page = 1
    private val adapter: BlackUserAdapter by lazy {
        // The adapter's callback passes a row index, which deleteUser uses to look up the user id.
        BlackUserAdapter(this, blackUsers) {
            deleteUser(it)
        }
    }

    fun initRecyclerView() = mViewBinding.run {
        includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this@BlackUserActivity)
                .setDividerHeight(AutoSizeUtils.pt2px(this@BlackUserActivity, 15f))
                .build()
        )

        includeFragment.rvList.adapter = adapter
    }

    fun initStatusView() = mViewBinding.run {
        // The retry button reloads from page 1 and shows the full-page loading view.
        includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER)

        includeFragment.pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        // isRefresh defaults to false and only true resets the page, so onLoadMore's
        // loadData(false) keeps requesting the stored page.
        if (isRefresh == true) {
            page = 1
        }
        chatViewModel.loadFriendPage(page, Keys.PAGE_SIZE, isShowPageLoading) {
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            // The clear depends on the page in the response, not on the request, so any page-1
            // response replaces the list.
            if (it.page == 1) {
                blackUsers.clear()
            }
            blackUsers.addAll(it.list)
            adapter.notifyDataSetChanged()
            // For example, a response for page 2 with hasNextPage sets page to 3 and keeps
            // load-more active. Otherwise loadMoreEnd stops further onLoadMore calls.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (blackUsers.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.tvTitle.text = getString(R.string.black_user_title)
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            includeFragment.pageStateSwitcher.showContentView()
            initStatusView()
            initRecyclerView()

            includeFragment.refreshLayout.setOnRefreshListenerCustom {
                reloadData()
            }

            adapter.loadMoreModule.setOnLoadMoreListener(this@BlackUserActivity)

            // The first load passes true so the page-loading view is shown.
            loadData(true, true)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // When page is still 1 there is nothing earlier to keep, so the error view covers
                // the list. On later pages the loaded rows stay visible and load-more is marked
                // failed so it can be retried.
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (blackUsers.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }


    fun reloadData() {
        // A pull-to-refresh passes false because the refresh indicator already shows progress.
        loadData(false, true)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun deleteUser(index: Int) {
        // The row is removed only after the action callback runs, matching the user id of the
        // row at the index the adapter passed in.
        val userId = blackUsers[index].userId
        chatViewModel.handleFriendAction(false, userId) {
            // Matching by userId removes every row with that id, so a duplicate entry is dropped
            // too.
            blackUsers.removeAll { it.userId == userId }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onLoadMore() {
        loadData(false)
    }
}
