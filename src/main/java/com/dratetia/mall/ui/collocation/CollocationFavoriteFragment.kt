/*
 * Shows a paged list of favorited collocation items with pull-to-refresh, load-more and an
 * un-favorite action per row. initView wires the list, refresh and load-more listeners, subscribes
 * to the view model's page results and asks for page 1 with the full-page loading view shown. Each
 * page result either replaces or extends the shared list, and moves pageNum forward only when more
 * pages exist. Loading-state callbacks switch between loading, error, empty and content views,
 * using pageNum to tell a first-page failure from a load-more failure.
 */
package com.dratetia.mall.ui.collocation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.collocation.CollocationGoodsSelectBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.CollocationViewModel
import com.dratetia.mall.ui.collocation.adapter.CollocationResultAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratetia.mall.util.refreshComplete

//收藏
class CollocationFavoriteFragment : BaseFragment<FragmentListBinding>(), SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {

    companion object {
        fun newInstance(): CollocationFavoriteFragment {
            val args = Bundle()
            val fragment = CollocationFavoriteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @ViewModel
    private val viewModel: CollocationViewModel by lazy {
        ViewModelProvider(this)[CollocationViewModel::class.java]
    }
    /**
     * The adapter holds this same list, so every change here must be followed by
     * notifyDataSetChanged to reach the screen.
     */
    internal val list = mutableListOf<CollocationGoodsSelectBean>()

    /**
     * The page the next refresh or load-more will request; refresh and retry reset it to 1.
     */
    private var pageNum = 1
    private val listAdapter: CollocationResultAdapter by lazy {
        // The click callback's position indexes this list, so it is only valid while the list and
        // adapter agree.
        CollocationResultAdapter(activity, list) { position ->
            collocationUnCollect(list[position])
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            initEmptyView()
            rvList.adapter = listAdapter
            rvList.itemAnimator = null
            refreshLayout.setOnRefreshListener(this@CollocationFavoriteFragment)
            listAdapter.loadMoreModule.setOnLoadMoreListener(this@CollocationFavoriteFragment)

        }
        viewModel.apply {
            collocationPageLiveData.observe(this@CollocationFavoriteFragment) {
                mViewBinding.refreshLayout.refreshComplete()
                // Page 1 replaces the list, and later pages append to it. For example, page 1 with
                // hasNextPage sets pageNum to 2, so the next load-more asks for page 2.
                if (it.page == 1) {
                    list.clear()
                }
                list.addAll(it.list)
                listAdapter.notifyDataSetChanged()
                // When there is no next page, pageNum is left unchanged and load-more is ended
                // rather than completed.
                if (it.hasNextPage) {
                    pageNum = it.page + 1
                    listAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    listAdapter.loadMoreModule.loadMoreEnd(false)
                }
                if (list.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
        }
        pageNum = 1
        load(pageNum, true)
    }
    private fun initEmptyView(){
        mViewBinding.pageStateSwitcher.apply {
            setEmpty(17)
            setOnRetryClickListener {
                pageNum = 1
                load(pageNum, true)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.refreshComplete()
                // On a page-1 failure the whole page shows the network error. On a later page the
                // loaded rows stay visible and only load-more is marked failed, and pageNum is
                // unchanged, so a retry requests the same page.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    listAdapter.loadMoreModule.loadMoreFail()
                }
            }

            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.refreshComplete()
                if (list.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    override fun onRefresh() {
        pageNum = 1
        load(pageNum)
    }

    override fun onLoadMore() {
        load(pageNum)
    }

    /**
     * Only the first load and the retry button pass true, so pull-to-refresh and load-more keep
     * the current content on screen.
     */
    private fun load(pageNum: Int, isShowPageLoading: Boolean = false) {
        viewModel.collocationPageCollect(pageNum, Keys.PAGE_SIZE, isShowPageLoading)
    }

    internal fun collocationUnCollect(bean: CollocationGoodsSelectBean) {
        // The id is force-unwrapped, so a bean with a null id throws here. A non-null callback
        // value is treated as success.
        viewModel.collocationUnCollect(bean.id!!) {
            if (it != null) {
                // The bean is removed by equality rather than by position, and an emptied list
                // switches to the empty view.
                list.remove(bean)
                listAdapter.notifyDataSetChanged()
                if(list.size==0){
                    mViewBinding.pageStateSwitcher.showEmptyView()
                }
            }
        }
    }
}
