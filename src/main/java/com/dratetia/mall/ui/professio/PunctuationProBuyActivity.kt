/*
 * Shows a paged list of PunctuationProBuyBean entries from PunctuationProViewModel with
 * pull-to-refresh and load-more, and opens a PunctuationProSaleDialog with an entry's sale detail
 * when the adapter's callback fires. loadData requests the current page, and the buyPage observer
 * replaces or appends items, advances the page and tells the load-more module whether more remain.
 * The page counter is shared by that observer, loadData and onPageLoadingStateChanged, which
 * checks it to choose between a full-page error and a load-more failure. initView registers the
 * observers in bindData before it issues the first request.
 */
package com.dratetia.mall.ui.professio

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.professio.PunctuationProBuyBean
import com.dratetia.mall.databinding.ActivityPunctuationProMyBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.ui.professio.adapter.PunctuationProBuyAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import app.dialog.punctuation.PunctuationProSaleDialog
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProBuyActivity : BaseActivity<ActivityPunctuationProMyBinding>(),
    OnLoadMoreListener {



    @ViewModel
    private val viewModel: PunctuationProViewModel by lazy {
        ViewModelProvider(this).get(PunctuationProViewModel::class.java)
    }

    /**
     * Backing list handed to the adapter; the buyPage observer changes it in place and then calls
     * notifyDataSetChanged.
     */
    private val items = arrayListOf<PunctuationProBuyBean>()
    private val adapter: PunctuationProBuyAdapter by lazy {
        PunctuationProBuyAdapter(this, items) {
            loadSaleDetail(it)
        }
    }
    /**
     * Next page to request; a refresh sets it to 1 and it advances only when a response reports
     * hasNextPage, so after a failed load-more the same page is requested again.
     */
    private var page = 1
    private var saleDialog: PunctuationProSaleDialog? = null

    private fun setupPageState() {
        //设置PageStateSwitcher
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(17)
        //设置重试回调
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener {
            loadData(isShowPageLoading = true, isRefresh = true)
        }
    }

    private fun setupAdapter() {
        mViewBinding.includeFragment.rvList.adapter = adapter
    }

    private fun bindData() {
        // A response for page 1 replaces the list and any other page appends to it. For example, a
        // page-2 response with hasNextPage sets page to 3 and completes the load-more; without
        // hasNextPage, loadMoreEnd stops further loading.
        viewModel.buyPage.observe(this) {
            if (it.page == 1) {
                items.clear()
            }
            items.addAll(it.list)
            if (items.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }

            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }

        viewModel.saleDetail.observe(this) {
            // A new detail is ignored while a dialog is still showing, so repeated taps don't
            // stack dialogs.
            if (saleDialog?.isShowing == true) {
                return@observe
            }
            saleDialog = PunctuationProSaleDialog(
                this,
                it
            )
            saleDialog?.show()
        }
    }

    /**
     * isRefresh is nullable and only an explicit true resets the page; false or null keep the
     * current page.
     */
    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }
        viewModel.loadBuyPage(page, Keys.PAGE_SIZE, isShowPageLoading)
    }

    private fun refresh() {
        loadData(false, true)
    }

    private fun loadSaleDetail(id: String?) {
        viewModel.loadSaleDetail(id)

    }

    override fun initView() {
        super.initView()
        //标题栏
        mViewBinding.titleBar.setTitle(getString(R.string.pun_road_buy))
        mViewBinding.titleBar.setBackClick { finish() }

        //设置PageStateSwitcher
        setupPageState()

        //设置Adapter
        setupAdapter()

        //设置列表分割线
        mViewBinding.includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setOrientation(1)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 12f))
                .isShowLastDivider(false)
                .build()
        )
        //初始化刷新组件
        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom {
            refresh()
        }
        //列表头视图
        adapter.addHeaderView(SpaceView(this))

        //初始化loadMore组件
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        //绑定数据
        bindData()
        loadData(isShowPageLoading = true, isRefresh = true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // page is 1 only for a first load or a refresh, where the whole page shows the
                // network error view; a later page keeps the loaded items visible and marks only
                // the load-more as failed.
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (items.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * Requests the page set by the last successful response, without the full-page loading view.
     */
    override fun onLoadMore() {
        loadData(false)
    }
}
