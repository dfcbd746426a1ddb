/*
 * Lists the current shop's price feedback in a paged, pull-to-refresh list under a collapsing
 * header. initView wires up the state switcher, list, refresh and load-more, then fetches page 1.
 * loadData requests pages of 20 for the stored user's shop id, and its callback replaces or
 * appends to feedbackList, the list the adapter shows. page holds the next page to request and
 * only advances when a response reports more pages. Loading, failure and success also arrive
 * through onPageLoadingStateChanged, which switches between the loading, error, empty and content
 * views.
 */
package com.dratetia.mall.ui.prodfeedback

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.databinding.ActivityProdFeedbackSaleBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.ProdFeedbackViewModel
import com.dratetia.mall.ui.prodfeedback.adapter.ProdFeedbackSaleAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import screen.ScreenUtils
import kotlin.math.abs

class ProdFeedbackSaleActivity : BaseActivity<ActivityProdFeedbackSaleBinding>(),
    OnLoadMoreListener {
    @get:ViewModel
    private val feedbackViewModel: ProdFeedbackViewModel by lazy {
        ViewModelProvider(this)[ProdFeedbackViewModel::class.java]
    }

    @get:ViewModel
    private val mallViewModel: MallNewViewModel by lazy {
        ViewModelProvider(this)[MallNewViewModel::class.java]
    }

    /**
     * Next page to request: refresh resets it to 1, and each response that has more pages sets it
     * to that response's page + 1.
     */
    private var page = 1
    /**
     * The adapter is built on this same list, so changes here only show after
     * notifyDataSetChanged.
     */
    private val feedbackList = mutableListOf<GoodPriceFeedbackBean>()
    private val adapter: ProdFeedbackSaleAdapter by lazy {
        ProdFeedbackSaleAdapter(this, feedbackList, mallViewModel)
    }

    private fun initRecyclerView() {
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 12f))
                .build()
        )
        mViewBinding.rvList.adapter = adapter
    }

    private fun initPageState() {
        mViewBinding.pageStateSwitcher.setEmpty(marginTop = AutoSizeUtils.pt2px(this, 110f))
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
    }

    /**
     * isRefresh is nullable, and only true resets page; false or null keeps page and appends the
     * results.
     */
    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }

        feedbackViewModel.loadShopFeedbackPage(
            page,
            20,
            UserRepository.getUserInfo()?.shopDetail?.shopId,
            isShowPageLoading
        ) {
            mViewBinding.refreshLayout.isRefreshing = false
            // A first-page response clears the list first, so after pages 1 and 2 have loaded, a
            // refresh replaces the items instead of adding to them.
            if (it.page == 1) {
                feedbackList.clear()
            }
            feedbackList.addAll(it.list)
            adapter.notifyDataSetChanged()
            // For example, a page-2 response with more pages sets page to 3 for the next
            // onLoadMore; without more pages, loadMoreEnd marks the list as finished.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            // Checked after appending, so the empty view only appears when the shop has no
            // feedback at all, and the app bar is expanded in that case.
            if (feedbackList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
                mViewBinding.appbarLayout.setExpanded(true)
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.setBackClick {
            onBackPressed()
        }
        mViewBinding.titleBar.transparentBg()

        mViewBinding.pageStateSwitcher.showContentView()
        initPageState()

        initRecyclerView()

        mViewBinding.refreshLayout.setOnRefreshListenerCustom { refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        // position indexes feedbackList directly, which relies on the adapter having been built on
        // that list.
        adapter.setOnItemClickListener { _, _, position ->
            ProdFeedbackSaleDetailActivity.start(this, feedbackList[position])
        }

        mViewBinding.viewTopLine.layoutParams.height =
            ScreenUtils.getStatusBarHeight(activity)
        mViewBinding.tvName.typeface = typefaceAlimamaShuHeiTi(this)
        // Half of 226pt in pixels: if 226pt is 452px, scrollRange is 226 and the title background
        // is fully opaque after 226px of collapse.
        val scrollRange = AutoSizeUtils.pt2px(activity, 226f) / 2
        mViewBinding.ivTitleBg.alpha = 0f
        // Fade the title background in as the app bar collapses
        mViewBinding.appbarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                mViewBinding.ivTitleBg.apply {
                    if (verticalOffset == 0) {
                        alpha = 0f
                    } else if (abs(verticalOffset) >= scrollRange) {
                        alpha = 1f
                    } else {
                        // verticalOffset is zero or negative as the bar collapses, hence abs; with
                        // scrollRange 226, an offset of -113 gives an alpha of 0.5.
                        alpha = abs(verticalOffset) / scrollRange.toFloat()
                    }
                }
            }
        })


        loadData(true, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // A failure while page is 1 means the first load or a refresh failed, so the whole
                // list is replaced by the error view; otherwise the items stay and only load-more
                // is marked failed.
                if (this.page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                    mViewBinding.appbarLayout.setExpanded(true)
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (this.feedbackList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    private fun refresh() {
        // A pull refresh passes false for page loading, so the swipe spinner is the only progress
        // shown.
        loadData(false, true)
    }

    override fun onLoadMore() {
        // Load-more neither resets page nor shows the full-page loading view, and appends to the
        // current list.
        loadData(false)
    }

}
