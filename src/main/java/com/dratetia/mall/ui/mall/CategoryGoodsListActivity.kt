/*
 * Shows a paged, pull-to-refresh goods list for either a category with tag ids or a set of
 * marketing ids, opened through the two starters in the companion object. Intent extras are read
 * lazily into a single RequestParams object that every request reuses. pageNum is the shared page
 * cursor: it is reset to 1 before the first load, a refresh or a filter change, advanced from each
 * response, and copied into the params before every call. Results arrive through the goodsLiveData
 * observer, which replaces or appends to goodsList, and loading-state callbacks switch between the
 * loading, error, empty and content views.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.GoodsTagBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.databinding.ActivityCategoryGoodsListBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonAdapter
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.widget.GoodsFilterView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 分类 商品列表
 */
class CategoryGoodsListActivity : BaseActivity<ActivityCategoryGoodsListBinding>(),
    OnRefreshListener, OnLoadMoreListener, GoodsFilterView.OnFilterConditionChangeListener {

    companion object {
        fun gotoThis(context: Context, title:String, categoryId:String, tagIds:Array<String>) {
            var intent = Intent(context, CategoryGoodsListActivity::class.java)
            intent.putExtra("TITLE", title)
            intent.putExtra("CATEGORY_ID", categoryId)
            intent.putExtra("TAG_ID_LIST", tagIds)
            context.startActivity(intent)
        }
        /**
         * Sets no CATEGORY_ID or TAG_ID_LIST extras, so on this path categoryId is null and
         * tagIdList is an empty array.
         */
        fun gotoThisByMarketingIds(context: Context, title:String, marketingIds:Array<String>) {
            var intent = Intent(context, CategoryGoodsListActivity::class.java)
            intent.putExtra("TITLE", title)
            intent.putExtra("marketingIds", marketingIds)
            context.startActivity(intent)
        }
    }

    //使用委托 mallViewModel变量存储一个实例
    @ViewModel
    private val mallViewModel by lazy {
        ViewModelProvider(this)[MallViewModel::class.java]
    }
    //页面标题 通过委托 意图获取顶部标题
    private val pageTitle by lazy {
        intent.getStringExtra("TITLE")
    }
    //三级分类ID 通过委托 意图获取分类id
    private val categoryId by lazy {
        intent.getStringExtra("CATEGORY_ID")
    }

    // 通过意图获取分类标签id列表,为空时使用空数组
    private val tagIdList by lazy {
        // A missing extra becomes an empty array, so RequestParams gets a non-null tag list and a
        // non-null marketing list on both start paths.
        intent.getStringArrayExtra("TAG_ID_LIST")?: arrayOf()
    }
    // 通过意图获取营销活动ID
    private val marketingIds by lazy {
        intent.getStringArrayExtra("marketingIds")?: arrayOf()
    }

    //商品列表数据源
    private val goodsList = mutableListOf<GoodsBean>()

    //商品列表适配器
    private val goodsAdapter: CommonAdapter = CommonAdapter()

    //当前分页
    private var pageNum:Int = 1

    //商品列表请求参数
    private val mallGoodsRequestParams : RequestParams by lazy {
        // Built once, on first access in loadData, using pageNum as it is at that moment. Later
        // page changes reach the request only because each request path copies pageNum into
        // params.pageNum. Sort and price filters written here stay in effect for later refresh and
        // load-more calls.
        RequestParams(
            categoryIdLevel3 = categoryId,
            pageNum = pageNum,
            pageSize = Keys.PAGE_SIZE,
            tagIds = tagIdList,
            marketingIds = marketingIds
        )
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            //页面切换控件重新加载
            pageStateSwitcher.setOnRetryClickListener {
                loadData()
            }
            //页面标题
            titleBar.tvTitle.text = pageTitle
            goodsFilterView.setFilterVisible(View.GONE)
            goodsFilterView.setFilterGoodsTagLayoutVisible(View.GONE)
            //商品过滤器条件变更
            goodsFilterView.setOnFilterConditionChangeListener(this@CategoryGoodsListActivity)
            //返回按钮
            titleBar.ivBack.setOnClickListener {
                onBackPressed()
            }

            //下拉刷新上拉加载
            refreshLayout.setOnRefreshListener(this@CategoryGoodsListActivity)
            goodsAdapter.run {
                // Passes goodsList itself to the adapter through an unchecked cast, so the clear
                // and addAll calls in the observer change the data that notifyDataSetChanged then
                // displays.
                setNewInstance(goodsList as MutableList<CommonModuleBean>)
                loadMoreModule.setOnLoadMoreListener(this@CategoryGoodsListActivity)
            }
            rvGoodsList.adapter = goodsAdapter

            //请求接口回调
            mallViewModel.goodsLiveData.observe(this@CategoryGoodsListActivity) {
                //根据页码是否为1来判断是重新加载还是加载下一页
                if(pageNum == 1)
                    // pageNum is still 1 only for responses to loadData, refresh or filter
                    // requests, so those responses replace the list and load-more responses are
                    // appended.
                    goodsList.clear()  //清空再加
                goodsList.addAll(it.list)  //添加数据
                goodsAdapter.notifyDataSetChanged()  //刷新数据
                mViewBinding.refreshLayout.finishRefresh() //刷新状态
                if(it.hasNextPage){
                    // Worked example: page 1 returns with hasNextPage true, so pageNum becomes 2
                    // and the next onLoadMore requests page 2. If that page has no next page,
                    // loadMoreEnd runs and pageNum stays at 2.
                    pageNum = it.page + 1  //页面+1
                    goodsAdapter.loadMoreModule.loadMoreComplete()
                }else{
                    goodsAdapter.loadMoreModule.loadMoreEnd()
                }
                //切换空页面
                if(goodsList.isEmpty()) {
                    pageStateSwitcher.showEmptyView()
                }else {
                    pageStateSwitcher.showContentView()
                }
            }

            // Called after the observer and adapter are set up, so the first response has a list
            // and a view to fill.
            loadData()
        }
    }

    /**
     * 拿数据
     */
    private fun loadData(){
        pageNum = 1  // 页数置为1
        mallGoodsRequestParams.pageNum = pageNum
        // loadData and the filter callback pass true, while pull-to-refresh and load-more pass
        // false.
        mallViewModel.getCategoryGoodsList(mallGoodsRequestParams, true)
    }

    //后退取决于当前页面数量
    override fun onBackPressed() {
        // When AppManager.size() reports 1, the default back handling runs and MainActivity is
        // then opened through goto. Otherwise the dispatcher handles the back press.
        if(AppManager.size() == 1){
            super.onBackPressed()
            goto(MainActivity::class.java)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * 当加载状态改变时要执行的操作，子类重写该方法使用
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            // A failure while pageNum is 1 (first load, refresh or filter) replaces the page with
            // the network error view, whose retry calls loadData. A failure after at least one
            // page was appended keeps the list visible and marks load-more as failed, so the list
            // can request the same page again.
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.finishRefresh()
                //关闭刷新进度条
                if(pageNum == 1)
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    goodsAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.finishRefresh()
                //关闭刷新进度条
                if(goodsList.isEmpty())
                    mViewBinding.pageStateSwitcher.showEmptyView()
                else
                    mViewBinding.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    /**
     * 刷新加载模块监听
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Same steps as loadData, but with the false flag. The observer clears the list once the
        // response arrives, not before.
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getCategoryGoodsList(mallGoodsRequestParams, false)
    }

    override fun onLoadMore() {
        // No increment here: pageNum was already advanced by the observer from the previous
        // response's page number.
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getCategoryGoodsList(mallGoodsRequestParams, false)
    }

    /**
     * 商品过滤器发生变化回调
     */
    override fun onFilterConditionChanged(
        sort: String?,
        order: String?,
        minPrice: Int?,
        maxPrice: Int?,
        subCategoryId: String?,
        selectedTagList: List<GoodsTagBean>?
    ) {
        // Only sort, order and the price bounds are written into the shared params, and they
        // remain set for later pages and refreshes.
        mallGoodsRequestParams.run {
            this.sort = sort
            this.order = order
            this.lowestPrice = minPrice
            this.highestPrice = maxPrice
        }
        // Filtered results start again from page 1, so the observer replaces the old list instead
        // of appending to it.
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getCategoryGoodsList(mallGoodsRequestParams, true)
    }
}
