/*
 * Shows a paged, pull-to-refresh list of group offers under a collapsing header whose title and
 * background fade in as the app bar scrolls up. initView sets up the title bar, state switcher,
 * list and refresh and load-more listeners, then observes the view model's page results and starts
 * the first load. Each result either replaces (page 1) or appends to the groups list the adapter
 * renders, and page records which page to request next. Loading-state callbacks pick between
 * loading, empty, error and content views, and a failure past the first page marks load-more as
 * failed instead.
 */
package com.dratetia.mall.ui.group

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.google.android.material.appbar.AppBarLayout
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.group.SuperGroupBean
import com.dratetia.mall.databinding.ActivityMallGroupListBinding
import com.dratetia.mall.mvvm.viewmodel.MallSuperGroupViewModel
import com.dratetia.mall.ui.group.adapter.MallGroupListAdapter
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.MultipleStatusView
import app.samecity.PartnerDialog
import me.jessyan.autosize.utils.AutoSizeUtils
import screen.ScreenUtils
import kotlin.math.abs

class MallGroupListActivity : BaseActivity<ActivityMallGroupListBinding>(), OnLoadMoreListener {

    @ViewModel
    val viewModel by lazy {
        ViewModelProvider(this).get(MallSuperGroupViewModel::class.java)
    }

    /**
     * Next page to request. It only advances when a result reports a further page, so a failed
     * load-more asks for the same page again.
     */
    private var page = 1
    /**
     * Handed to the adapter and changed in place, each change followed by notifyDataSetChanged.
     */
    private val groups = mutableListOf<SuperGroupBean>()

    private val adapter: MallGroupListAdapter by lazy {
        MallGroupListAdapter(this, groups)
    }

    override fun initView() {
        super.initView()
        val viewBinding = mViewBinding
        viewBinding.run {
            title.setBackClick {
                onBackPressed()
            }
            title.transparentBg()
            title.setTitle(getString(R.string.mall_group_list_title))
            title.setTitleLeft()
            title.getTitleView().typeface = typefaceAlimamaShuHeiTi(this@MallGroupListActivity)
            title.setMoreText(getString(R.string.mall_group_history_title)) {
                goto(MallGroupHistoryListActivity::class.java)
            }
            title.moreView.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

            tvRule.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

            pageStateSwitcher.showContentView()
            initStateSwitcher()

            initRecyclerView()

            refreshLayout.setOnRefreshListenerCustom { onRefresh() }
            adapter.loadMoreModule.setOnLoadMoreListener(this@MallGroupListActivity)


            viewTopLine.layoutParams.height = ScreenUtils.getStatusBarHeight(this@MallGroupListActivity)


            // Half of 238pt in pixels; the title reaches full opacity once the app bar has
            // scrolled this far.
            val maxOffset = AutoSizeUtils.pt2px(this@MallGroupListActivity, 238F) / 2  //要滑动的最大值
            // Start hidden to match the fully expanded app bar, since no offset callback has fired
            // yet.
            ivTitleBg.setAlpha(0f)
            title.getTitleView().setAlpha(0f)

            viewBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                updateTitleAlpha(this, maxOffset, appBarLayout, verticalOffset)
            })

            tvRule.setOnClickListener {
                showRule(it)
            }
        }

        viewModel.pageDataLiveData.observe(this) { pageBean ->
            viewBinding.refreshLayout.isRefreshing = false
            // A page-1 result comes from a first load, refresh or retry, so old items are dropped;
            // any later page is appended.
            if (pageBean.page == 1) {
                groups.clear()
            }
            groups.addAll(pageBean.list)
            adapter.notifyDataSetChanged()
            if (pageBean.hasNextPage) {
                // Derived from the returned page, not the local counter: a page 2 result with more
                // data sets the next request to page 3.
                page = pageBean.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            // Expanding the app bar keeps the header in view over the empty state.
            if (groups.isEmpty()) {
                viewBinding.pageStateSwitcher.showEmptyView()
                viewBinding.appbarLayout.setExpanded(true)
            } else {
                viewBinding.pageStateSwitcher.showContentView()
            }
        }
        // First load shows the full-page loading view and resets page to 1.
        loadGroups(true, true)
    }

    override fun onBackPressed() {
        // When AppManager.size() is 1, MainActivity is started before the default back handling
        // runs.
        if (AppManager.size() == 1) {
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()

            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // The view is chosen from the items already held, not from this state alone.
                if (groups.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else
                    mViewBinding.pageStateSwitcher.showContentView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // Page still at 1 means the first page failed, so the whole page shows the network
                // error; otherwise the list stays and only load-more is marked failed.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                    mViewBinding.appbarLayout.setExpanded(true)
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            else -> {
            }
        }
    }

    fun initRecyclerView() {
        val viewBinding = mViewBinding

        adapter.setOnItemClickListener { adapter, view, position -> openGroupDetail(adapter, view, position) }
        viewBinding.rvList.adapter = adapter
        viewBinding.rvList.itemAnimator = null
    }

    fun initStateSwitcher() {
        mViewBinding.pageStateSwitcher.setEmpty(marginTop = AutoSizeUtils.pt2px(this, 110f))
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { view ->
            retryLoad(view)
        }
    }


    /**
     * isRefresh resets page to 1; without it the stored next page is requested, as onLoadMore
     * does.
     */
    fun loadGroups(isShowPageLoading: Boolean, isRefresh: Boolean = false) {
        if (isRefresh)
            page = 1
        viewModel.loadSuperGroupPage(page, Keys.PAGE_SIZE, isShowPageLoading = isShowPageLoading)
    }

    fun refreshList() {
        loadGroups(false, true)
    }

    private fun onRefresh() {
        refreshList()
    }

    /**
     * Retry always restarts from page 1 with the full-page loading view.
     */
    private fun retryLoad(view: View) {
        loadGroups(true, true)
    }

    private fun openGroupDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes groups directly, so groups must match what the adapter shows.
        MallGroupDetailActivity.start(this, groups[position].groupActivityId)
    }


    private fun updateTitleAlpha(viewBinding: ActivityMallGroupListBinding, maxOffset: Int, appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when fully expanded and grows negative as the bar collapses.
        when {
            verticalOffset == 0 -> {
                viewBinding.ivTitleBg.setAlpha(0f)
                viewBinding.title.getTitleView().setAlpha(0f)
            }
            abs(verticalOffset) >= maxOffset -> {
                viewBinding.ivTitleBg.setAlpha(1f)
                viewBinding.title.getTitleView().setAlpha(1f)
            }
            else -> {
                // Linear fade: with maxOffset 300 and verticalOffset -150, alpha is 0.5.
                val alpha = abs(verticalOffset) / maxOffset.toFloat()
                viewBinding.ivTitleBg.setAlpha(alpha)
                viewBinding.title.getTitleView().setAlpha(alpha)
            }
        }
    }

    private fun showRule(view: View) {
        SingleClick.click {
            // The rule text is fetched on each tap and shown in a dialog once the callback
            // delivers it.
            viewModel.loadSuperGroupRule { rule ->
                PartnerDialog(this@MallGroupListActivity, "拼团规则", rule).show()
            }
        }

    }

    /**
     * Requests the stored next page without the page loading view and without resetting page.
     */
    override fun onLoadMore() {
        loadGroups(false)
    }
}
