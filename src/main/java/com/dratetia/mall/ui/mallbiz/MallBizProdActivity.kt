/*
 * Shows a paged product list for the mall business side and keeps it in step with the view model
 * and with product events. `loadData` asks `MallBizViewModel` for the page in `pageIndex`. The
 * `prodPage` observer merges each result into `prodList`, which the adapter also displays, and
 * then moves `pageIndex` on. Pull-to-refresh, retry and some events restart at page 1, while
 * scrolling to the end requests the next page. `MallBizProdEvent`s arriving on the main thread
 * update, remove or reload items while the activity is registered between `onCreate` and
 * `onDestroy`.
 */
package com.dratetia.mall.ui.mallbiz

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mallbiz.MallBizProdBean
import com.dratetia.mall.databinding.ActivityMallBizProdBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.mallbiz.adapter.MallBizProdAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.mall.MallBizProdEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dratetia.mall.ui.mallbiz.MallBizProdNewSearchActivity

class MallBizProdActivity : BaseActivity<ActivityMallBizProdBinding>(), OnLoadMoreListener {
    /**
     * Obtained through `ViewModelProvider` on this activity, so the same instance is returned for
     * the activity's lifetime.
     */
    @get:ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this).get(MallBizViewModel::class.java)
    }
    /**
     * The adapter is built over this same list instance, so every change made here must be
     * followed by a notify call on the adapter.
     */
    private val prodList = mutableListOf<MallBizProdBean>()
    /**
     * The page number the next `loadData` call will request; it is reset to 1 by refreshes and
     * advanced only by the `prodPage` observer.
     */
    private var pageIndex = 1
    private val adapter by lazy {
        MallBizProdAdapter(prodList)
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.setBackClick { onBackPressed() }
            titleBar.setTitle(getString(R.string.mall_biz_prod_title))
            // The search icon is sized 20pt square, converted to pixels for this screen.
            titleBar.setMoreIcon(R.drawable.ic_search_mall_biz, AutoSizeUtils.pt2px(this@MallBizProdActivity, 20F), AutoSizeUtils.pt2px(this@MallBizProdActivity, 20F)) {
                goto(MallBizProdNewSearchActivity::class.java)
            }

            //头部间隔View
            adapter.addHeaderView(SpaceView(this@MallBizProdActivity))

            //列表
            val dec = LinearItemDecoration.Builder(activity)
                .setOrientation(RecyclerView.VERTICAL)
                .setDividerHeight(AutoSizeUtils.pt2px(this@MallBizProdActivity, 12F))
                .build()
            includeFragment.rvList.addItemDecoration(dec)
            // Marks the tapped bean as bid before opening its detail page by `prodId`.
            adapter.setOnItemClickListener { _, _, position ->
                prodList.get(position).isBid = true
                MallGoodDetailActivity.start(this@MallBizProdActivity, prodList.get(position).prodId)
            }
            includeFragment.rvList.adapter = adapter
            // A pull refresh reloads page 1 without switching to the full-page loading view.
            includeFragment.refreshLayout.setOnRefreshListenerCustom {
                refreshData()
            }
            adapter.loadMoreModule.setOnLoadMoreListener(this@MallBizProdActivity)
            initStatusView()
            btnAdd.setOnClickListener {
                SingleClick.click {
                    openNewSearchPage()
                }
            }

            // The observer is attached before the first request, and that request shows the page
            // loading view and starts from page 1.
            observeData()
            loadData(true, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called on the main thread for events whose `prodId` is non-null; the id is matched against
     * the loaded items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: MallBizProdEvent) {
        event.prodId?.let {
            Logger.debug("\u5546\u54c1\u7ba1\u7406 \u5546\u54c1\u51fa\u4ef7 \u63a5\u6536Event\u5237\u65b0\u56de\u8c03")
            val position = prodList.indexOfFirst { mallBizProdBean ->
                mallBizProdBean.prodId == event.prodId
            }
            if (position > -1) {
                // a stock of zero removes the product, anything else updates it in place
                if (event.stock == 0) {
                    prodList.removeAt(position)
                    adapter.notifyDataSetChanged()
                    loadData(false, true)
                } else {
                    prodList.get(position).stock = event.stock
                    // Adapter positions are shifted by one for the header `SpaceView`, so list
                    // index 0 is adapter position 1.
                    adapter.notifyItemChanged(position+1)
                }
            } else {
                // A product that is not in the loaded pages triggers a silent reload from page 1.
                loadData(false, true)
            }
        }
    }

    private fun initStatusView() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER,"",emptyIcon = R.drawable.ic_score_empty, widthImg = AutoSizeUtils.pt2px(this@MallBizProdActivity, 101F), heightImg = AutoSizeUtils.pt2px(this@MallBizProdActivity, 71F))
        // Retry from the error view repeats the first-page load with the page loading view.
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
    }

    override fun onLoadMore() {
        // Requests `pageIndex` as the observer last set it, without resetting it.
        loadData(false)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // `pageIndex` is still 1 only while no page with a next page has loaded, so the
                // error replaces the whole page; later failures keep the current content and let
                // the load-more footer offer a retry.
                if (pageIndex == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (prodList.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
        }
    }

    private fun observeData() {
        viewModel.prodPage.observe(this@MallBizProdActivity) { page ->
            if (page.page == 1) {
                prodList.clear()
            }
            prodList.addAll(page.list)
            if (prodList.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            // After page 3 arrives with more to come, `pageIndex` becomes 4; without a next page
            // the footer ends and `pageIndex` stays as it was.
            if (page.hasNextPage) {
                pageIndex = page.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Both flags default to false; a refresh resets the page before the request is sent.
     */
    private fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            pageIndex = 1
        }
        viewModel.loadProducts(pageNo = pageIndex, pageSize = Keys.PAGE_SIZE, showLoading = isShowPageLoading!!)
    }

    private fun openNewSearchPage() {
        goto(MallBizProdNewSearchActivity::class.java)
    }

    private fun refreshData() {
        loadData(false, true)
    }
}
