/*
 * Shows the user's own scored options as a paged list with pull-to-refresh, load-more and a detail
 * screen that opens on tap. ScoreViewModel delivers each page through optionPage. The observer
 * replaces the list on page 1, appends later pages, and sets the load-more footer. Loading-state
 * callbacks switch between the loading, error, empty and content views. An EventBus subscription,
 * registered in onCreate and removed in onDestroy, updates a single item in place when a matching
 * score event arrives, or reloads from page 1 when no match is found.
 */
package com.dratetia.mall.ui.score.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.ScoreViewModel
import com.dratetia.mall.ui.score.ScoreDetailActivity
import com.dratetia.mall.ui.score.adapter.ScoreMyAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.event.score.ScoreMyItemEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScoreMyFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    companion object {
        fun newInstance(): ScoreMyFragment {
            return ScoreMyFragment()
        }
    }

    @get:ViewModel
    private val viewModel: ScoreViewModel by lazy {
        ViewModelProvider(this).get(ScoreViewModel::class.java)
    }

    private val options: MutableList<ScoreOptionBean> = mutableListOf()
    /**
     * Page number sent by the next request: refresh resets it to 1, and the observer raises it to
     * the returned page plus one only when another page exists, e.g. after page 2 with hasNextPage
     * it becomes 3.
     */
    private var page : Int= 1

    private val adapter: ScoreMyAdapter by lazy {
        // The adapter holds the same options list, so every change to options must be followed by
        // a notify call to reach the screen.
        ScoreMyAdapter(options)
    }

    override fun initView() {
        super.initView()
        adapter.setOnItemClickListener { _, _, position ->
            val item = options[position]
            ScoreDetailActivity.start(requireContext(), item.id, item.title)
        }
        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListenerCustom { refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        setupEmptyView()

        // A result for page 1 replaces the whole list and any other page is appended, so a refresh
        // never leaves stale rows behind.
        viewModel.optionPage.observe(this) {
            if (it.page == 1) {
                options.clear()
            }
            options.addAll(it.list)
            if (options.isEmpty()) {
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
        loadData(true, true)
    }

    private fun setupEmptyView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            text = getString(R.string.score_empty),
            emptyIcon = R.drawable.ic_score_empty,
            widthImg = AutoSizeUtils.pt2px(requireContext(), 101f),
            heightImg = AutoSizeUtils.pt2px(requireContext(), 71f)
        )
        // 重新加载
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadData(true, true) }
    }

    /**
     * With isRefresh the request restarts at page 1; otherwise it asks for whatever page the last
     * successful result set.
     */
    private fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if(isRefresh == true){
            page = 1
        }
        viewModel.loadScoreOptions(page, Keys.PAGE_SIZE, isShowPageLoading!!)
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
    fun onEvent(event: ScoreMyItemEvent) {

        // Events that lack a score id, option id or score are ignored.
        if(event.scoreId == null || event.optionId == null || event.score == null) return // 没有评分数据

        //定向刷新一条数据

        val index = options.indexOfFirst { scoreOptionBean ->
            event.scoreId == scoreOptionBean.scoreId && event.optionId == scoreOptionBean.id
        }
        // An item matches only when both its scoreId and its own id equal the event's values.
        Logger.log("我的评分 接收Event刷新回调 scoreId:${event.scoreId} optionId:${event.optionId} index:${index}")
        // Index -1 means the option is not among the loaded rows, so the list reloads from page 1
        // without the full-page loading view.
        if (index > -1) {
            options[index].score = event.score
            options[index].myScore = event.scoreMy
            options[index].scoreCount = event.scoreCount
            adapter.notifyItemChanged(index)
        }else{
            loadData(false,true)
        }
    }

    /**刷新 不展示动画*/
    fun refresh() {
        loadData(false, true)
    }

    /**
     * 页面加载状态
     */
    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when (loadingState) {

            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // On page 1 there is no list to keep, so the network error view is shown. On later
                // pages the rows stay and the footer is marked failed so the user can retry.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // Empty is checked again here because a successful load can still return no
                // options.
                if (options.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Load-more keeps the current page value instead of resetting it, so it fetches the page after
     * the last one received.
     */
    override fun onLoadMore() {
        loadData(false, false)
    }
}
