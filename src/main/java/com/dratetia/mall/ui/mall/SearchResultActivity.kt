/*
 * Shows goods search results for a keyword passed in the launch intent, with a search box, a
 * filter view, pull-to-refresh and load-more paging. Every search request goes through
 * searchGoods, which sends the shared searchGoodsRequestParams. Keyword search, filter changes,
 * refresh and load-more first rewrite those parameters or pageNum, then call it. When a search
 * leaves the list empty, the list shows an empty-result row and recommended goods, and load-more
 * then pages through recommendations instead of search results. Loading-state callbacks switch the
 * page between loading, network-error and content views.
 */
package com.dratetia.mall.ui.mall

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsTagBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.EmptySearchResultBean
import com.dratetia.mall.bean.common.GoodsRecommendPlaceHolderBean
import com.dratetia.mall.databinding.ActivitySearchResultBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonAdapter
import com.dratetia.mall.widget.GoodsFilterView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import android.content.Context

class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>(), GoodsFilterView.OnFilterConditionChangeListener,
    OnRefreshListener,
    OnLoadMoreListener {
    @ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this)[MallViewModel::class.java] }
    /**
     * Holds the launch keyword; it is only used to seed the request parameters in onCreate.
     */
    private var keyword = ""
    /**
     * This is the adapter's backing list. Search results, the empty-result placeholder pair and
     * recommended goods are all added here, then the whole adapter is redrawn.
     */
    private val goodsList = mutableListOf<CommonModuleBean>()
    private val commonAdapter = CommonAdapter()
    /**
     * Fills the search box; it reads the same extra as keyword.
     */
    private val searchKeyWord by lazy {
        intent.getStringExtra("KEYWORD") ?: ""
    }
    /**
     * Set after each search response. When true, load-more fetches recommended goods rather than
     * the next search page.
     */
    private var isEmptySearchResult = false


    companion object {
        /**
         * Stores the keyword under the KEYWORD extra, which onCreate and searchKeyWord read back.
         */
        fun gotoThis(context: Context, searchKeyWord: String) {
            context.startActivity(Intent(context, SearchResultActivity::class.java).apply {
                putExtra("KEYWORD", searchKeyWord)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        keyword = intent.getStringExtra("KEYWORD") ?: ""
        // The parameters are filled before super.onCreate, so they already hold the keyword, page
        // 1 and the default page size when base-class setup runs.
        resetSearchGoodsRequestParams(keyword)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        // The adapter is given goodsList itself, so rows change only by editing goodsList and then
        // notifying the adapter.
        commonAdapter.setNewInstance(goodsList)
        mViewBinding.apply {
            pageStateSwitcher.setEmpty(text = getString(R.string.empty_goods))//空布局部分定制
            // Retry repeats the search with the page loading view, using whatever parameters are
            // current.
            pageStateSwitcher.setOnRetryClickListener { searchGoods(true) }//启动重试或刷新功能

            titleBar.etSearch.hint = "请输入搜索内容"
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            goodsFilterView.apply {
                setFilterVisible(View.GONE)
                setOnFilterConditionChangeListener(this@SearchResultActivity)
            }
            titleBar.etSearch.setText(searchKeyWord)
            // Only the keyboard's search action starts a search. Returning false leaves the event
            // unconsumed.
            titleBar.etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchByKeyword(titleBar.etSearch.text.toString())
                }
                false
            }
            titleBar.tvSearch.setOnClickListener {
                searchByKeyword(titleBar.etSearch.text.toString())
            }
            rvGoodsList.adapter = commonAdapter
            rvGoodsList.layoutManager = commonAdapter.getGridLayoutManager()
            refreshLayout.setOnRefreshListener(this@SearchResultActivity)
            commonAdapter.loadMoreModule.setOnLoadMoreListener(this@SearchResultActivity)
        }
        // The first search shows the full-page loading view.
        searchGoods(true)
    }

    /**
     * Restores page 1, the default page size, no sort or order, and no tags for the given keyword.
     * Child category and price bounds are left unchanged here.
     */
    private fun resetSearchGoodsRequestParams(keyword: String) {
        pageNum = 1
        searchGoodsRequestParams.goodsName = keyword
        searchGoodsRequestParams.pageNum = pageNum
        searchGoodsRequestParams.pageSize = Keys.PAGE_SIZE
        searchGoodsRequestParams.sort = null
        searchGoodsRequestParams.order = null
        searchGoodsRequestParams.tagIdList = arrayOf()
    }

    /**
     * Empty input only gets a toast. Otherwise the keyword is saved through the view model, paging
     * and filters are reset, and a fresh first-page search runs.
     */
    private fun searchByKeyword(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            toastShort("搜索内容不能为空")
            return
        }
        mallViewModel.saveSearchKeyword(keyword)
        resetSearchGoodsRequestParams(keyword)
        mViewBinding.goodsFilterView.resetAllCondition()
        searchGoods(true)
        mViewBinding.titleBar.etSearch.hideKeyboard()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.apply {
                    pageStateSwitcher.showLoadingView()
                }
            }

            LoadingState.FAILURE -> {
                mViewBinding.apply {
                    refreshLayout.finishRefresh()
                    // pageNum stays 1 until a loaded page reports a next page. So a failure at
                    // that point shows the error view, while a later failed page keeps the loaded
                    // list visible.
                    if (pageNum == 1) {
                        pageStateSwitcher.showNetworkErrorView()
                    } else {
                        pageStateSwitcher.showContentView()
                    }
                }
            }

            LoadingState.SUCCESS -> {
                mViewBinding.apply {
                    refreshLayout.finishRefresh()
                    pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    /**
     * This is the next page to request. Properties initialize in declaration order at
     * construction, so onCreate can use these two fields even though they are declared further
     * down.
     */
    private var pageNum = 1
    private val searchGoodsRequestParams = RequestParams()
    private fun searchGoods(isShowPageLoading: Boolean) {
        mallViewModel.searchGoods(searchGoodsRequestParams, isShowPageLoading = isShowPageLoading) {
            mViewBinding.refreshLayout.setEnableRefresh(true)
            // Page 1 replaces the list, and later pages are appended to it.
            if (searchGoodsRequestParams.pageNum == 1) {
                goodsList.clear()
            }
            goodsList.addAll(it.list)
            isEmptySearchResult = goodsList.isEmpty()
            // Two placeholder rows stand in for the empty result, and recommendations are appended
            // after them.
            if (goodsList.isEmpty()) {
                goodsList.add(EmptySearchResultBean())
                goodsList.add(GoodsRecommendPlaceHolderBean())
            }
            commonAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.finishRefresh()
            if (it.hasNextPage) {
                // For example, a response for page 2 with hasNextPage set makes the next request
                // ask for page 3.
                pageNum = it.page + 1
                commonAdapter.loadMoreModule.loadMoreComplete()
            } else {
                commonAdapter.loadMoreModule.loadMoreEnd()
            }
            if (isEmptySearchResult) {//空搜索时，查询推荐商品
                // Refresh is disabled while recommendations are shown.
                mViewBinding.refreshLayout.setEnableRefresh(false)
                getRecommendGoodsList(1)
            }

        }
    }

    /**
     * Appends recommended goods after the placeholder rows. It advances the activity's pageNum,
     * not this parameter, so the next load-more asks for the following recommendation page.
     */
    private fun getRecommendGoodsList(pageNum: Int) {
        mallViewModel.getRecommendGoodsList(pageNum = pageNum, pageSize = Keys.PAGE_SIZE) {
            goodsList.addAll(it.list)
            commonAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.setEnableRefresh(false)
            mViewBinding.refreshLayout.finishRefresh()
            if (it.hasNextPage) {
                this@SearchResultActivity.pageNum = it.page + 1
                commonAdapter.loadMoreModule.loadMoreComplete()
            } else {
                commonAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Refresh restarts at page 1 but keeps the keyword and filters, and it skips the full-page
     * loading view.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        searchGoodsRequestParams.pageNum = pageNum
        searchGoods(false)
    }

    override fun onLoadMore() {
        if (isEmptySearchResult) {//空搜索时，查询推荐商品
            getRecommendGoodsList(pageNum)
            return
        }
        // pageNum was advanced by the previous successful response.
        searchGoodsRequestParams.pageNum = pageNum
        searchGoods(false)
    }

    override fun onFilterConditionChanged(
        sort: String?,
        order: String?,
        minPrice: Int?,
        maxPrice: Int?,
        selectedSubCategoryId: String?,
        selectedTagList: List<GoodsTagBean>?
    ) {
        // A filter change keeps the keyword but restarts at page 1 with the new sort, category,
        // price and tag values.
        pageNum = 1
        searchGoodsRequestParams.sort = sort
        searchGoodsRequestParams.order = order
        searchGoodsRequestParams.childCategoryId = selectedSubCategoryId
        searchGoodsRequestParams.pageNum = pageNum
        searchGoodsRequestParams.lowestPrice = minPrice
        searchGoodsRequestParams.highestPrice = maxPrice

        // A null tag list becomes an empty array of tag ids.
        searchGoodsRequestParams.tagIdList = mutableListOf<String>().apply {
            selectedTagList?.let {
                it.forEach {
                    add(it.tagId)
                }
            }
        }.toTypedArray()
        searchGoods(true)
    }


}
