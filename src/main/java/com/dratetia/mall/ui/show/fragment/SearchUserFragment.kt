/*
 * Shows paged user search results, which load only after search() supplies a keyword. A single
 * ShowListParams object with type "user" is reused for every request. loadPage overwrites its code
 * and pageNum and hands it to ShowViewModel.searchShows. Responses arrive through userSearchPage,
 * where page 1 replaces the list and later pages append, while onPageLoadingStateChanged switches
 * between loading, error, empty and content views.
 */
package com.dratetia.mall.ui.show.fragment

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.UserSearchResultBean
import com.dratetia.mall.bean.show.ShowListParams
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.adapter.SearchUserAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom

class SearchUserFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    companion object {

        fun newInstance(): SearchUserFragment {
            return SearchUserFragment()
        }
    }

    /**
     * This request object is mutated before each call: only code and pageNum change, while type
     * and pageSize stay fixed.
     */
    private val params = ShowListParams(
        type = "user",
        pageSize = Keys.PAGE_SIZE
    )

    @ViewModel
    private val showViewModel: ShowViewModel by lazy {
        ViewModelProvider(this).get(ShowViewModel::class.java)
    }

    private val users: ArrayList<UserSearchResultBean> = ArrayList()

    private var page = 1
    /**
     * Stays empty until search() is called, so a refresh or retry before that sends an empty
     * keyword.
     */
    private var code = ""
    private val showAdapter: SearchUserAdapter by lazy { SearchUserAdapter(requireActivity(), users) }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.run {
            // An empty result shows the input_search_hint text.
            setEmpty(Gravity.CENTER, getString(R.string.input_search_hint))
            setOnRetryClickListener {
                page = 1
                loadPage(page, true)
            }
        }
        mViewBinding.rvList.run {
            adapter = showAdapter
        }
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            reloadFirstPage()
        }
        showAdapter.loadMoreModule.setOnLoadMoreListener(this)
        showViewModel.userSearchPage.observe(this) {
            if (it.page == 1) {
                users.clear()
            }
            users.addAll(it.list)
            // The next-page test compares the number of items returned with 20. For example, 20
            // items on page 1 set page to 2 and keep load-more open, while 13 items end it.
            if (it.list.size >= 20) {
                page = it.page + 1
                showAdapter.loadMoreModule.loadMoreComplete()
            } else {
                showAdapter.loadMoreModule.loadMoreEnd()
            }
            showAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            if (users.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    /**
     * refresh goes to searchShows as its second argument. Search and retry pass true;
     * pull-to-refresh and load-more pass false.
     */
    private fun loadPage(pageNum: Int, refresh: Boolean) {
        params.code = code
        params.pageNum = pageNum
        showViewModel.searchShows(params,refresh)
    }

    /**
     * 刷新第一页
     */
    private fun reloadFirstPage() {
        page = 1
        loadPage(page, false)
    }

    /**
     * 根据关键字搜索
     */
    fun search(code: String) {
        // Starts a new search from page 1. The keyword is kept for later refresh and load-more
        // requests.
        this.code = code
        page = 1
        loadPage(page, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // page only moves forward after success, so page 1 means the first page failed and
                // the full error view appears. For later pages the loaded users stay visible and
                // the footer reports the failure.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    showAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (users.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {

            }
        }
    }

    override fun onLoadMore() {
        loadPage(page, false)
    }
}
