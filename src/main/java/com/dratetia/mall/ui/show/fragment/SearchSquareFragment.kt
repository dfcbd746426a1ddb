/*
 * Runs a paged search over "show" items and lays the results out in a two-column staggered grid.
 * onSearch stores the term, resets to page one and asks ShowViewModel.search for results. Those
 * results come back through showSearchLiveData, whose observer fills the shared showInfoList and
 * moves pageNum forward. Pull-to-refresh, retry and load-more all go through load. The fragment
 * registers with EventBus from onCreate to onDestroy, so RefreshSquareEvent like changes update
 * one row in place.
 */
package com.dratetia.mall.ui.show.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.event.RefreshSquareEvent
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.adapter.SquareAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratetia.mall.util.refreshComplete
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchSquareFragment : BaseFragment<FragmentListBinding>(), SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {
    companion object {
        fun newInstance(): SearchSquareFragment {
            return SearchSquareFragment()
        }
    }

    @ViewModel
    private val showViewModel: ShowViewModel by lazy { ViewModelProvider(this)[ShowViewModel::class.java] }

    /**
     * Built lazily on first use in initView, when the fragment is attached, so requireActivity
     * does not throw.
     */
    private val showAdapter by lazy { SquareAdapter(requireActivity(), showViewModel, showInfoList) }

    private val showInfoList: MutableList<ShowInfoBean> = arrayListOf()

    /**
     * The next page to request. It only advances when a non-empty page arrives, so after a failure
     * or an empty page, load-more asks for the same page again.
     */
    private var pageNum = 1

    /**
     * The current search term, set by onSearch; refresh and load-more reuse it.
     */
    private var code = ""

    override fun initView() {
        super.initView()
        mViewBinding.run {
            // Before any search, the empty view shows the search hint rather than a "no results"
            // message.
            pageStateSwitcher.setEmpty(Gravity.CENTER, getString(R.string.input_search_hint))
            pageStateSwitcher.setOnRetryClickListener {
                pageNum = 1
                load(1, true)
            }
            rvList.setMargins(AutoSizeUtils.pt2px(requireActivity(), 2.5f), 0, AutoSizeUtils.pt2px(requireActivity(), 2.5f), 0)
            rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvList.adapter = showAdapter
            // With no item animator, the notifyItemChanged from like events redraws the row with
            // no change animation.
            rvList.itemAnimator = null
            refreshLayout.setOnRefreshListener(this@SearchSquareFragment)
            showAdapter.loadMoreModule.setOnLoadMoreListener(this@SearchSquareFragment)
        }

        showViewModel.showSearchLiveData.observe(this) {
            // This checks the field, which onSearch, onRefresh and retry reset to 1 before
            // requesting, so a first-page reply replaces the list instead of appending to it.
            if (pageNum == 1) {
                showInfoList.clear()
            }
            if (it.showPlazaDTO != null) {
                // Example: pageNum is 1 and 20 items arrive, so the list holds 20 and pageNum
                // becomes 2, and the next onLoadMore requests page 2. A null or empty page ends
                // load-more and leaves pageNum unchanged.
                if (it.showPlazaDTO!!.size > 0) {
                    pageNum++
                    showInfoList.addAll(it.showPlazaDTO!!)
                    showAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    showAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                showAdapter.loadMoreModule.loadMoreEnd()
            }
            showAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.refreshComplete()
            if (showInfoList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }


    fun onSearch(code: String) {
        this.code = code
        pageNum = 1
        load(1, true)
    }


    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.refreshComplete()
                // A failed first page shows the error view, whose retry reloads page 1. A failed
                // later page keeps the loaded items visible and marks load-more failed, so it can
                // be tried again.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    showAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.refreshComplete()
                if (showInfoList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    override fun onRefresh() {
        pageNum = 1
        load(1, true)
    }

    override fun onLoadMore() {
        load(pageNum, true)
    }

    /**
     * The parameter shadows the pageNum field; callers pass either 1 or the field itself.
     */
    private fun load(pageNum: Int, isShowPageLoading: Boolean) {
        showViewModel.search(code, "show", pageNum, Keys.PAGE_SIZE, isShowPageLoading)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLike(event: RefreshSquareEvent) {
        // Applies only when the position is within the adapter's list and the showId still
        // matches, so a stale position after a new search changes nothing. A null position throws.
        if (event.position!! > -1 && showAdapter.showInfoList.size > event.position!!) {
            if (showAdapter.showInfoList[event.position!!].showId.equals(event.showId)) {
                if (event.isLike == true) {
                    showAdapter.showInfoList[event.position!!].upvoteCount = showAdapter.showInfoList[event.position!!].upvoteCount?.plus(1)
                    showAdapter.showInfoList[event.position!!].alreadyUpvote = true
                } else {
                    showAdapter.showInfoList[event.position!!].upvoteCount = showAdapter.showInfoList[event.position!!].upvoteCount?.minus(1)
                    // Removing a like never lets the count go below zero.
                    if (showAdapter.showInfoList[event.position!!].upvoteCount!! < 0) {
                        showAdapter.showInfoList[event.position!!].upvoteCount = 0
                    }
                    showAdapter.showInfoList[event.position!!].alreadyUpvote = false
                }
                showAdapter.notifyItemChanged(event.position!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, not just the view's.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
