/*
 * Shows the user's favorited products as a paged list with pull-to-refresh, load-more and empty or
 * error views. The rows live in `goods` and the next page to ask for lives in `page`. loadData
 * asks MallNewViewModel for a page, and the productPage observer merges the result: page 1
 * replaces the rows and later pages are added to the end. A row leaves the list in two ways:
 * through the adapter's cancel callback once removeFavorite reports back, or through a
 * GoodsFavoriteEvent handled on the main thread. Both go through removeItem. The fragment
 * registers on the default EventBus in onCreate and unregisters in onDestroy.
 */
package com.dratetia.mall.ui.mall.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.MallMainActivity
import com.dratetia.mall.ui.mall.adapter.MallGoodsFavoriteAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.event.GoodsFavoriteEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallGoodsFavoriteFragment : BaseFragment<FragmentListBinding>(),
    OnLoadMoreListener {
    @ViewModel
    private val viewModel: MallNewViewModel by lazy {
        ViewModelProvider(this)[MallNewViewModel::class.java]
    }

    /**
     * The adapter is built over this same list, so changes made here show only after
     * notifyDataSetChanged.
     */
    private val goods = arrayListOf<ProductBean>()
    /**
     * Next page to request. It moves on only when a response says more pages exist, e.g. a
     * response for page 2 with hasNextPage sets it to 3.
     */
    private var page = 1
    private val adapter by lazy {
        MallGoodsFavoriteAdapter(goods) {
            cancelFavorite(it)
        }
    }

    override fun initView() {
        super.initView()

        mViewBinding.rvList.adapter = adapter

        //初始化下拉刷新
        mViewBinding.refreshLayout.setOnRefreshListenerCustom { refreshData() }

        adapter.loadMoreModule.setOnLoadMoreListener(this)

        initStateView()

        viewModel.productPage.observe(this) { pageData ->
            // A failed request posts null: the rows shown stay, and a failed next page can be
            // asked for again from the footer.
            if (pageData == null) {
                mViewBinding.refreshLayout.isRefreshing = false
                if (page > 1) adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // A page-1 response drops all held rows first, so a refresh never leaves older rows
            // behind it.
            if (pageData.page == 1) {
                goods.clear()
            }
            goods.addAll(pageData.list)
            if (goods.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            mViewBinding.refreshLayout.isRefreshing = false
            // loadMoreComplete lets the footer ask for the next page, while loadMoreEnd marks the
            // list as finished and leaves `page` unchanged.
            if (pageData.hasNextPage) {
                page = pageData.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }
        loadData(isShowPageLoading = true, isRefresh = true)
    }

    /**
     * The position is used only to read the id up front. Once the removal answers, the row is
     * found again by prodId, since the list may have shifted or reloaded meanwhile; if it is gone,
     * nothing is removed.
     */
    private fun cancelFavorite(position: Int) {
        val item = goods[position]
        viewModel.removeFavorite(item.prodId) {
            val index = goods.indexOfFirst { product -> product.prodId == item.prodId }
            if (index > -1) {
                removeItem(index)
            }
        }
    }

    private fun initStateView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            Gravity.CENTER,
            getString(R.string.mall_goods_favorite_empty),
            emptyRetryClickListener = {
                context?.let {
                    MallMainActivity.start(it)
                }
            },
            isEnableEmptyRetry = true,
            textRefresh = getString(R.string.mall_goods_goto_mall)
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData(isShowPageLoading = true, isRefresh = true)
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

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // `page` stays 1 until a response with a further page arrives, so a failure before
                // then shows the full error view; later failures keep the loaded rows visible.
                if(page==1){
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (goods.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: GoodsFavoriteEvent) {
        // Events with a null goodsId, or an id that is not in the list, change nothing.
        event.goodsId?.let { id ->
            goods.indexOfFirst { item ->
                item.prodId == id
            }.let {
                if (it > -1) {
                    removeItem(it)
                }
            }
        }
    }

    /**
     * isShowPageLoading defaults to false, so the `!!` holds for every call in this class.
     */
    private fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }
        viewModel.loadRecords(
            page = page,
            pageSize = Keys.PAGE_SIZE,
            isShowPageLoading = isShowPageLoading!!
        )
    }

    private fun removeItem(position: Int) {
        goods.removeAt(position)
        adapter.notifyDataSetChanged()
        // When the last row is removed, the list reloads from page 1. This brings in favorites
        // from pages not yet fetched, or shows the empty view if there are none.
        if (goods.isEmpty()) {
            page = 1
            loadData(isShowPageLoading = true, isRefresh = true)
        }
    }

    override fun onLoadMore() {
        // Not a refresh, so the request reuses `page`, which the observer has already moved to the
        // next page.
        loadData(isShowPageLoading = false)
    }

    private fun refreshData() {
        loadData(isRefresh = true)
    }

    companion object {
        fun newInstance() = MallGoodsFavoriteFragment()
    }

}
