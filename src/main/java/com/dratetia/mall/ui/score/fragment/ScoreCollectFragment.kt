/*
 * Shows the user's paged list of collected scores, requesting 20 per page through ScoreViewModel
 * and rendering each response from its scorePage LiveData. The page field holds the next page to
 * request: it is reset to 1 on refresh and advanced when a response reports hasNextPage. While
 * registered between onCreate and onDestroy, a ScoreCollectEvent removes the item with the
 * matching id, and removing the last item reloads page 1. Loading-state callbacks switch the page
 * between the loading, error, empty and content views.
 */
package com.dratetia.mall.ui.score.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.score.ScoreBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.ScoreViewModel
import com.dratetia.mall.ui.score.ScoreItemActivity
import com.dratetia.mall.ui.score.adapter.ScoreCollectAdapter
import com.dratetia.mall.util.EventManager
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.event.score.ScoreCollectEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 评分收藏标缩页
class ScoreCollectFragment : BaseFragment<FragmentListBinding>() , OnLoadMoreListener{

    companion object {
        fun newInstance(): ScoreCollectFragment {
            return ScoreCollectFragment()
        }
    }

    @get:ViewModel
    private val viewModel: ScoreViewModel by lazy {
        ViewModelProvider(this).get(ScoreViewModel::class.java)
    }

    /**
     * The adapter is given this same list, so the observer and removeItem change it in place and
     * then notify the adapter.
     */
    private val items = mutableListOf<ScoreBean>()
    /**
     * Next page number to request, starting at 1.
     */
    private var page = 1
    private val adapter: ScoreCollectAdapter by lazy { ScoreCollectAdapter(items) }


    override fun initView() {
        super.initView()

        // position can index items directly because the adapter wraps this same list.
        adapter.setOnItemClickListener { v, itemView, position ->
            ScoreItemActivity.start(requireContext(), items[position].id)
        }

        mViewBinding.run {
            rvList.adapter = adapter
            refreshLayout.setOnRefreshListenerCustom { refresh() }

            adapter.loadMoreModule.setOnLoadMoreListener(this@ScoreCollectFragment)

            setupEmptyView()
        }

        // A page-1 response replaces the list and later pages are appended. For example, if page 2
        // arrives with hasNextPage, page becomes 3 and load-more stays enabled.
        viewModel.scorePage.observe(this) { it ->

            if (it.page == 1) {
                items.clear()
            }
            items.addAll(it.list)

            if (items.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            mViewBinding.refreshLayout.isRefreshing = false
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

            adapter.notifyDataSetChanged()
        }

        // The first load starts from page 1 and shows the full-page loading view.
        loadData(isShowPageLoading = true, isRefresh = true)
    }

    fun setupEmptyView() {
        mViewBinding.pageStateSwitcher.setEmpty(null,
            getString(R.string.score_empty),
            AutoSizeUtils.pt2px(context, 110f),
            R.drawable.ic_score_empty,
            null, false,
            null,
            null, null, null,
            AutoSizeUtils.pt2px(requireContext(), 101f), AutoSizeUtils.pt2px(requireContext(), 71f),
            null, null, null)
        // Retry reloads from page 1 and shows the page loading view.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { v -> loadData(true, true) }
    }

    /**
     * A call without isRefresh requests whatever page the last response set, which is how
     * load-more reaches the next page.
     */
    fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            this.page = 1
        }

        viewModel.loadScores(
            page,
            20, isShowPageLoading!!
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ScoreCollectEvent) {
        Logger.instance.log("收藏评分 接收Event刷新回调")
        // Returns only when isCollect is null. Both true and false go on to remove the matching
        // item.
        event?.isCollect ?: return
        var position = -1
        // Linear search for the first item with the event's id. If no item matches, position stays
        // -1 and the list is left unchanged.
        for (i in items.indices) {
            if (items[i].id == event.id) {
                position = i
                break
            }
        }

        if (position > -1) {
            removeItem(position)
        }
    }

    override fun onPageLoadingStateChanged(loaddingState: LoadingState) {
        when (loaddingState) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // If page is still 1, the first page failed, so the full network error view is
                // shown. Otherwise the loaded rows stay visible and load-more is marked failed.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (items.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    fun collectScore(scoreBean: ScoreBean) {
        loadingDialog.setCancelable(false)
        // Passes false for this id. The lambda sends the same id and false through
        // EventManager.sendScoreCollect.
        viewModel.setCollected(scoreBean.id, false) {
            EventManager.sendScoreCollect(scoreBean.id, false)
        }
    }

    fun refresh() {
        // isShowPageLoading defaults to false, so a pull-to-refresh keeps only the refresh spinner
        // and does not show the page loading view.
        loadData(isRefresh = true)
    }

    fun removeItem(index: Int) {
        items.removeAt(index)
        adapter.notifyDataSetChanged()

        // Once the last row has been removed locally, page 1 is fetched again with the loading
        // view instead of leaving an empty list.
        if (items.isEmpty()) {
            page = 1
            loadData(true, true)
        }
    }

    override fun onLoadMore() {
        // Keeps the current page, which the last response advanced.
        loadData(false)
    }
}
