/*
 * Shows a paged list of score items filtered by the status passed in the fragment arguments, and
 * opens an item's detail when it is tapped. initView wires up the adapter, pull-to-refresh,
 * load-more and the empty view, observes the view model's page data, and then requests page 1.
 * loadData sends the page counter to ScoreViewModel.searchScores. The observer merges each result
 * into scoreList, advances page and sets the load-more state. onPageLoadingStateChanged switches
 * the page views by request state. EventBus score events patch one option of one item in place,
 * and scoreList and page are the state every path shares.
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
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.score.ScoreBean
import com.dratetia.mall.databinding.FragmentListTowBinding
import com.dratetia.mall.mvvm.viewmodel.ScoreViewModel
import com.dratetia.mall.ui.score.ScoreItemActivity
import com.dratetia.mall.ui.score.adapter.ScoreAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.score.ScoreEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger

/**
 * 评分列表
 */
class ScoreFragment : BaseFragment<FragmentListTowBinding>(), OnLoadMoreListener {

    companion object {
        /**
         * Status is stored under the "STATUS" key and read back lazily by status; a null status
         * reaches searchScores unchanged.
         */
        fun newInstance(status: String?) = ScoreFragment().apply {
            arguments = Bundle().apply {
                putString("STATUS", status)
            }
        }

    }

    private val status by lazy {
        arguments?.getString("STATUS")
    }

    @get:ViewModel
    private val scoreViewModel by lazy { ViewModelProvider(this).get(ScoreViewModel::class.java) }
    /**
     * The adapter is built on this same list, so every change here must be followed by an adapter
     * notify call.
     */
    private val scoreList = mutableListOf<ScoreBean>()
    /**
     * Page is the next page to request. It is reset to 1 on refresh and advanced only when a
     * response reports hasNextPage.
     */
    private var page = 1
    private val adapter by lazy { ScoreAdapter(scoreList) }

    override fun initView() {
        super.initView()

        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(requireContext()).setDividerHeight(
                AutoSizeUtils.pt2px(requireContext(), 12f)
            ).build()
        )

        // Position indexes scoreList directly because the adapter shares that list.
        adapter.setOnItemClickListener { _, _, position ->
            ScoreItemActivity.start(requireContext(), scoreList[position].id)
        }

        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            refresh()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        initEmptyView()

        //监听数据
        observeData()
        // The first load resets page to 1 and shows the full-page loading view.
        loadData(true, true)
    }

    private fun initEmptyView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            text = getString(R.string.score_empty),
            emptyTextMarginTop = AutoSizeUtils.pt2px(requireContext(), 71f),
            emptyIcon = R.drawable.ic_score_empty,
            widthImg = AutoSizeUtils.pt2px(context, 110f),
            textColor = requireContext().resources.getColor(R.color.white)
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            // Retry restarts from page 1 with the loading view.
            loadData(true, true)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy, so events are received for the fragment's
        // whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接收刷新回调 更新列表指定答案数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(scoreCountChangedEvent: ScoreEvent) {
        // Events missing scoreId, optionId or score are ignored, while a null scoreCount is still
        // copied.
        if (scoreCountChangedEvent.scoreId == null
            || scoreCountChangedEvent.optionId == null
            || scoreCountChangedEvent.score == null
        ) {
            return
        }
        var scorePosition =
            scoreList.indexOfFirst { scoreCountChangedEvent.scoreId == it.id }
        Logger.i("评分 接收Event刷新回调 ${scoreCountChangedEvent.scoreId} $scorePosition")
        if (scorePosition > -1) {
            // This is null when the item has no options list, which the check below also rejects.
            val optionPosition =
                scoreList[scorePosition].options?.indexOfFirst {
                    scoreCountChangedEvent.optionId == it.id
                }

            if (optionPosition != null && optionPosition > -1) {
                scoreList[scorePosition].options!![optionPosition].score =
                    scoreCountChangedEvent.score
                scoreList[scorePosition].options!![optionPosition].scoreCount =
                    scoreCountChangedEvent.scoreCount
                // Only the affected row is rebound.
                adapter.notifyItemChanged(scorePosition)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (scoreList.isNullOrEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // A failure on page 1, whether initial or refresh, shows the network error page.
                // On later pages the list stays visible and load-more shows its failure state, and
                // page is unchanged, so the next load-more asks for the same page.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            else -> {

            }
        }
    }

    override fun onLoadMore() {
        loadData(false, isRefresh = false)
    }

    private fun refresh() {
        // Pull-to-refresh resets to page 1 but skips the full-page loading view, because the
        // refresh spinner is already showing.
        loadData(false, true)
    }

    fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }
        scoreViewModel.searchScores(page, Keys.PAGE_SIZE, status, isShowPageLoading!!)
    }


    private fun observeData() {
        scoreViewModel.getScorePage()
            .observe(this) { pageData: PageDataBean<ScoreBean> ->
                if (pageData.page == 1)
                    // Page 1 replaces the list, and other pages append to it.
                    scoreList.clear()

                scoreList.addAll(pageData.list)
                if (scoreList.isNullOrEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
                mViewBinding.refreshLayout.isRefreshing = false
                if (pageData.hasNextPage) {
                    // For example, a page 2 response with hasNextPage true sets page to 3 for the
                    // next load-more.
                    page = pageData.page + 1
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }

                // The whole list is rebound after the merge, because both clear and append may
                // have happened.
                adapter.notifyDataSetChanged()
            }
    }
}
