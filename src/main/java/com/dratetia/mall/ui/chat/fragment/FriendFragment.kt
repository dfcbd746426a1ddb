/*
 * Shows a paged friend list in a refreshable RecyclerView that switches between loading, empty,
 * content and network-error views. initView wires pull-to-refresh and load-more, then requests
 * page 1. loadData asks the view model for the current page. Its callback clears the list for page
 * 1 or appends, then advances the page counter only while more pages exist.
 * onPageLoadingStateChanged reacts to the view model's loading states and tells a first-page
 * failure apart from a failed load-more. The friends list is shared with the adapter and edited in
 * place.
 */
package com.dratetia.mall.ui.chat.fragment

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.user.FriendBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.ui.chat.adapter.FriendAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom

class FriendFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    @ViewModel
    val viewModel by lazy { ViewModelProvider(this).get(ChatViewModel::class.java) }

    /**
     * Same instance the adapter renders; it is never reassigned, only cleared and appended to.
     */
    val friends = mutableListOf<FriendBean>()

    /**
     * Next page to request: reset to 1 on refresh and set to the returned page plus one only when
     * hasNextPage is true.
     */
    var page = 1
    /**
     * Lazy so that requireActivity is first called from initView, once the fragment is attached.
     */
    private val adapter by lazy { FriendAdapter(requireActivity(), friends) }

    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.showContentView()
        initStateView()
        initRecyclerView()
        mViewBinding.refreshLayout.setOnRefreshListenerCustom { refreshData() }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        mViewBinding.rvList.setBackgroundColor(requireContext().resources.getColor(R.color.windowBackground))
        // The first load resets paging and shows the full-page loading view.
        loadData(true, true)
    }

    fun initStateView(){
        mViewBinding.pageStateSwitcher.setEmpty(Gravity.CENTER)
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
    }

    fun initRecyclerView() {
        mViewBinding.rvList.adapter = adapter
    }

    /**
     * isRefresh is nullable, and null counts as not a refresh, so the current page is kept.
     */
    fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }
        viewModel.loadFriendRequestPage(page, Keys.PAGE_SIZE, isShowPageLoading){
            mViewBinding.refreshLayout.isRefreshing = false
            // Clearing follows the page in the response, so a refresh after paging to page 3 drops
            // the old rows before page 1 is added.
            if (it.page == 1) {
                friends.clear()
            }
            friends.addAll(it.list)
            adapter.notifyDataSetChanged()

            // For example, a response for page 2 with more pages sets page to 3. Otherwise
            // loadMoreEnd stops further load-more calls and page keeps its value.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (friends.isEmpty()){
                mViewBinding.pageStateSwitcher.showEmptyView()
            }else{
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING ->{
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // page still being 1 means no later page was pending, so the whole screen shows
                // the error view. A failed later page keeps the list and lets load-more retry.
                if(page == 1){
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (friends.isEmpty()){
                    mViewBinding.pageStateSwitcher.showEmptyView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {

            }
        }
    }

    fun refreshData(){
        // No full-page loading view here, because the swipe indicator already shows progress.
        loadData(false, true)
    }

    /**
     * Called when scrolling to bottom.
     */
    override fun onLoadMore() {
        // Requests the page already advanced by the last successful response.
        loadData(false)
    }
}
