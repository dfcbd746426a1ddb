/*
 * Shows a paged list of goods for one brand, with pull-to-refresh, load-more and sort and price
 * filtering. gotoThis passes the title and brand id as extras. One lazily built RequestParams
 * carries the brand id, the filter fields and the page number to MallViewModel.getBrandGoodsList.
 * The goodsLiveData observer merges each returned page into goodsList and advances pageNum from
 * the server's page number. pageNum is shared state: every request path except load-more resets it
 * to 1, and both the observer and onPageLoadingStateChanged read it to tell a first page from an
 * appended one.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.GoodsTagBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.databinding.ActivityBrandGoodsListBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonAdapter
import com.dratetia.mall.widget.GoodsFilterView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 品牌商品列表
 */
class BrandGoodsListActivity : BaseActivity<ActivityBrandGoodsListBinding>(),
    OnRefreshListener, OnLoadMoreListener,
    GoodsFilterView.OnFilterConditionChangeListener {

    companion object {
        /**
         * 跳转到品牌页
         */
        fun gotoThis(context: Context, title: String? = null, brandId: String? = null) {
            // The extra keys TITLE and BRAND_ID must match the keys read by pageTitle and brandId;
            // a null argument comes back as null.
            val intent = Intent(context, BrandGoodsListActivity::class.java)
            intent.putExtra("TITLE", title)
            intent.putExtra("BRAND_ID", brandId)
            context.startActivity(intent)
        }
    }

    @ViewModel
    private val mallViewModel: MallViewModel by lazy {
        ViewModelProvider(this).get(MallViewModel::class.java)
    }

    /**
     * 页面标题
     */
    private val pageTitle by lazy {
        intent.getStringExtra("TITLE")
    }

    /**
     * 品牌编号
     */
    private val brandId by lazy {
        intent.getStringExtra("BRAND_ID")
    }

    private val goodsList = mutableListOf<GoodsBean>()
    private val goodsAdapter = CommonAdapter()
    private var pageNum: Int = 1
    /**
     * Built once on first access, with pageNum 1. The constructor argument does not follow later
     * changes, so every request path copies pageNum into the params by hand before calling the
     * view model.
     */
    private val mallGoodsRequestParams by lazy {
        RequestParams(
            brandId = brandId, pageNum = pageNum, pageSize = Keys.PAGE_SIZE
        )
    }

    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData()
        }
        mViewBinding.titleBar.tvTitle.text = pageTitle
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mViewBinding.goodsFilterView.setFilterVisible(View.GONE)
        mViewBinding.goodsFilterView.setFilterGoodsTagLayoutVisible(View.GONE)
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        mViewBinding.goodsFilterView.setOnFilterConditionChangeListener(this)
        // Rows come from goodsList. The observer changes goodsList in place and then calls
        // notifyDataSetChanged, instead of handing the adapter a new list.
        goodsAdapter.setNewInstance(goodsList as MutableList<CommonModuleBean>)
        goodsAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mViewBinding.rvGoodsList.adapter = goodsAdapter
        mallViewModel.goodsLiveData.observe(this) {
            // If pageNum is still 1, the response is a first page (from the initial load, a retry,
            // a refresh or a filter change), so the old rows are dropped. A load-more response
            // finds pageNum already advanced and is appended.
            if (pageNum == 1)
                goodsList.clear()

            goodsList.addAll(it.list)
            goodsAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.finishRefresh()
            if (it.hasNextPage) {
                // The next page comes from the server's page number: page 2 with more data sets
                // pageNum to 3, which onLoadMore then copies into the params. With no next page,
                // pageNum keeps its value and load-more is marked as ended.
                pageNum = it.page + 1
                goodsAdapter.loadMoreModule.loadMoreComplete()
            } else {
                goodsAdapter.loadMoreModule.loadMoreEnd()
            }
            if (goodsList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
        loadData()
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Used for the first load and for retry; unlike onRefresh and onLoadMore, it passes true.
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getBrandGoodsList(mallGoodsRequestParams, true)
    }

    /**
     * 页面加载状态
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.finishRefresh()
                // pageNum 1 means a first-page request failed, so the error view replaces the
                // list. On later pages the loaded rows stay visible and only the load-more footer
                // reports the failure.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    goodsAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.finishRefresh()
                if (goodsList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getBrandGoodsList(mallGoodsRequestParams, false)
    }

    override fun onLoadMore() {
        // pageNum is not reset here, because it already holds the next page set by the observer.
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getBrandGoodsList(mallGoodsRequestParams, false)
    }

    override fun onFilterConditionChanged(
        sort: String?,
        order: String?,
        minPrice: Int?,
        maxPrice: Int?,
        selectedSubCategoryId: String?,
        selectedTagList: List<GoodsTagBean>?
    ) {
        // The filters are stored on the shared params, so later refreshes and load-more requests
        // keep them.
        mallGoodsRequestParams.sort = sort
        mallGoodsRequestParams.order = order
        mallGoodsRequestParams.lowestPrice = minPrice
        mallGoodsRequestParams.highestPrice = maxPrice
        mallGoodsRequestParams.childCategoryId = selectedSubCategoryId

        // Paging restarts at 1 because the filtered result set is different.
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum

        mallViewModel.getBrandGoodsList(mallGoodsRequestParams, true)
    }
}
