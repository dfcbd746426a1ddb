/*
 * Shows a paged list of follow entries for the type passed in the arguments, loaded through
 * UserViewModel and optionally filtered by a keyword. Every load goes through requestFollows, and
 * results arrive on followListLiveData. There, page 1 replaces the list and later pages append,
 * and the next page number is saved for load-more. Loading-state callbacks use that page number to
 * choose between full-page error or empty views and a load-more failure. An EventBus subscription,
 * registered in onCreate and removed in onDestroy, updates the follow flag and fan count of a
 * listed user in place.
 */
package com.dratetia.mall.ui.show.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.FollowBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.show.adapter.MyFollowAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import event.RefreshSquareDetailEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFollowFragment : BaseFragment<FragmentListBinding>() , OnLoadMoreListener {

    @get:ViewModel
    private val userViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    private val type by lazy {
        // When this is null, requestFollows skips the call, so nothing is ever loaded.
        arguments?.getString("SQUARE_SELECT_TYPE")
    }
    /**
     * This is the single list backing the adapter, mutated in place by the observer and the event
     * handler, so the adapter sees each change once notified.
     */
    private val follows = mutableListOf<FollowBean>()
    /**
     * The next page to request. Each reload entry point resets it to 1, and the observer advances
     * it only when the response reports another page.
     */
    private var page = 1
    private val adapter by lazy {
        MyFollowAdapter(requireActivity(),userViewModel,follows)
    }
    private var keyword: String? = null

    companion object Factory {
        fun newInstance(type: String? = null): MyFollowFragment {
            val args = Bundle()
            args.putString("SQUARE_SELECT_TYPE", type)
            val fragment = MyFollowFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun requestFollows(page: Int, showLoading:Boolean) {
        // TextUtils.isEmpty treats null and "" alike, so setKeyword("") sends null and loads the
        // unfiltered list.
        if (TextUtils.isEmpty(keyword)){
            type?.let {
                userViewModel.loadFollowList(page, Keys.PAGE_SIZE,null,
                    it,showLoading)
            }
        }else{
            type?.let {
                userViewModel.loadFollowList(page, Keys.PAGE_SIZE,keyword,
                    it,showLoading)
            }
        }
    }

    fun reloadFirstPage(){
        this.page = 1
        requestFollows(1,true)
    }


    fun refreshFromNetwork(){
        this.page = 1
        requestFollows(1,false)
    }


    fun restartFirstPage(){
        this.page = 1
        requestFollows(1,true)
    }

    fun setKeyword(keyword : String?){
        if (keyword == null){
            this@MyFollowFragment.keyword = null
        }else{
            this@MyFollowFragment.keyword = keyword
        }
        // Changing the keyword always restarts from page 1 with the loading view, so old results
        // are replaced rather than appended to.
        this.page = 1
        requestFollows(1,true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        // equals on a nullable String returns false for null, so a null type falls through to the
        // generic empty text.
        val emptyText = if (type.equals("follow")) {
            getString(R.string.my_follow_fragment_null)
        } else if (type.equals("fans")){
            getString(R.string.my_follow_fragment_fans_null)
        } else{
            getString(R.string.list_common_empty)
        }
        // Empty-retry is enabled here, and the retry click below reloads the first page.
        mViewBinding.pageStateSwitcher.setEmpty(gravity = Gravity.CENTER, text = emptyText, isEnableEmptyRetry = true)
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            this@MyFollowFragment.reloadFirstPage()
        }
        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            this@MyFollowFragment.refreshFromNetwork()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this@MyFollowFragment)
        userViewModel.followListLiveData.observe(this) {

            // A first-page response clears the list first, so pull-to-refresh or a keyword change
            // does not duplicate entries.
            if (it.page == 1){
                this@MyFollowFragment.follows.clear()
            }
            this@MyFollowFragment.follows.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            if (!it.hasNextPage) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                // For example, a response for page 2 with hasNextPage sets page to 3, which
                // onLoadMore then requests.
                this@MyFollowFragment.page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            }
            if (this@MyFollowFragment.follows.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
        // The first request is sent only after the observer is attached, so its response is not
        // missed.
        this@MyFollowFragment.page = 1

        requestFollows(1,true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // Because every reload sets page to 1 before requesting, page 1 here means the
                // first page failed and the whole screen shows the error. Otherwise the content
                // stays visible and only the load-more footer is marked as failed.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }

            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // A successful load with no entries also shows the empty view, matching the
                // observer's own check.
                if (follows.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }


            }
            else -> {}
        }
    }

    /**
     * 关注状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollow(refreshSquareDetailEvent: RefreshSquareDetailEvent) {
        follows.forEach {
            // Events whose follow flag is null change nothing, and only the first entry with a
            // matching userId is updated.
            if (it.userId == refreshSquareDetailEvent.userId && refreshSquareDetailEvent.follow != null) {
                if ( refreshSquareDetailEvent.follow == true) {
                    it.isFollow = 1
                    // With safe calls, a null fan count stays null instead of becoming a number.
                    it.fanNum = it.fanNum?.plus(1)
                } else {
                    it.isFollow = 0
                    it.fanNum = it.fanNum?.minus(1)
                }
                adapter.notifyDataSetChanged()
                // This non-local return leaves onRefreshFollow from inside forEach, so the adapter
                // is refreshed once and no later entries are scanned.
                return
            }
        }

    }
    override fun onLoadMore() {
        // This requests the page the observer stored after the last successful response, without
        // the full-page loading view.
        requestFollows(this@MyFollowFragment.page,false)
    }
}
