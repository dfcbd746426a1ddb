/*
 * Shows goods that match a search keyword in a paged grid, and lets the user pick one item to send
 * back to the publish screen. The keyword from the intent seeds one shared RequestParams object.
 * The search box, the filter view, pull-to-refresh and load-more each change that object and the
 * shared pageNum, then call searchGoods. When a search finds nothing, two placeholder rows are
 * shown and recommended goods are appended, and load-more then pages recommendations instead.
 * Picking an item loads its detail, asks for a model in a dialog, posts a SelectGoodsEvent and
 * goes back to PublishShowActivity.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.GoodsTagBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.EmptySearchResultBean
import com.dratetia.mall.bean.common.GoodsRecommendPlaceHolderBean
import com.dratetia.mall.bean.show.PublishGoodsBean
import com.dratetia.mall.databinding.ActivitySearchResultBinding
import com.dratetia.mall.event.SelectGoodsEvent
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.provider.GoodsSelectCallback
import com.dratetia.mall.ui.dialog.DialogSelectGoodsTypeDialog
import com.dratetia.mall.ui.show.adapter.PublishGoodsAdapter
import com.dratetia.mall.widget.GoodsFilterView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

class SelectGoodsSearchResultTowActivity : BaseActivity<ActivitySearchResultBinding>() , GoodsFilterView.OnFilterConditionChangeListener, OnRefreshListener,OnLoadMoreListener{
    @ViewModel
    private val mallViewModel: MallViewModel by lazy {
        ViewModelProvider(this).get(MallViewModel::class.java)
    }

    /**
     * Set from the "KEYWORD" extra in onCreate. searchKeyWord below reads the same extra
     * separately, only to fill the search box.
     */
    private var keyword: String = ""
    /**
     * Backing rows for the adapter: real search results, or the two empty-result placeholders
     * followed by recommended goods. Every change is followed by notifyDataSetChanged.
     */
    private val goodsList: MutableList<CommonModuleBean> = mutableListOf()
    private val commonAdapter : PublishGoodsAdapter = PublishGoodsAdapter(object : GoodsSelectCallback{
        override fun onSelect(item: GoodsBean) {
            onSelectGoods(item)
        }
    })
    private val searchKeyWord by lazy { intent.getStringExtra("KEYWORD")?:"" }

    /**
     * Next page to request. It is reset to 1 for a new search, refresh or filter change, and set
     * to page + 1 whenever a response reports hasNextPage. Search paging and recommendation paging
     * share it.
     */
    private var pageNum = 1
    /**
     * True when the latest page-1 search returned no goods. onLoadMore uses it to decide whether
     * to page search results or recommendations.
     */
    private var isEmptySearchResult = false
    /**
     * One params object reused for every search request, so filters and keyword persist until
     * something overwrites them.
     */
    private val searchGoodsRequestParams = RequestParams()
    companion object{
        fun gotoThis(context: Context, searchKeyWord: String){
            context.startActivity(Intent(context,SelectGoodsSearchResultTowActivity::class.java).apply {
                putExtra("KEYWORD",searchKeyWord)
            })
        }
    }
    /**
     * The params are prepared before super.onCreate runs, so they already hold the keyword and
     * page 1 by the time later setup happens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        keyword = intent.getStringExtra("KEYWORD") ?:""
        resetSearchGoodsRequestParams(keyword)
        super.onCreate(savedInstanceState)
    }
    override fun initView() {
        super.initView()
        commonAdapter.setNewInstance(goodsList)
        mViewBinding.apply {
            pageStateSwitcher.apply {
                setEmpty(null,getString(R.string.empty_goods))
                // Retry repeats the current search with the full-page loading view.
                setOnRetryClickListener { searchGoods(true) }
            }
            titleBar.apply {
                etSearch.hint = "请输入搜索内容"
                ivBack.setOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            goodsFilterView.apply {
                setFilterVisible(View.GONE)
            }
            goodsFilterView.setOnFilterConditionChangeListener(this@SelectGoodsSearchResultTowActivity)
            titleBar.etSearch.setText(searchKeyWord)
            titleBar.etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchByKeyword(titleBar.etSearch.text.toString())
                }
                // Returning false lets the system still do its default handling of the editor
                // action.
                false// 返回false，让系统执行默认行为
            }
            titleBar.tvSearch.setOnClickListener {
                searchByKeyword(titleBar.etSearch.text.toString())
            }
            rvGoodsList.apply {
                adapter = commonAdapter
                layoutManager = commonAdapter.getGridLayoutManager()
            }
            refreshLayout.setOnRefreshListener(this@SelectGoodsSearchResultTowActivity)
            commonAdapter.loadMoreModule.setOnLoadMoreListener(this@SelectGoodsSearchResultTowActivity)
        }
    }

    /**
     * Starts a fresh search: page 1, default page size, no sort or order, and no tags.
     */
    private fun resetSearchGoodsRequestParams(keyword: String){
        pageNum = 1
        searchGoodsRequestParams.apply {
            goodsName = keyword
            // The qualifier is needed because inside apply a bare pageNum would mean the params
            // field, not the activity field.
            pageNum = this@SelectGoodsSearchResultTowActivity.pageNum
            pageSize = Keys.PAGE_SIZE
            sort = null
            order = null
            tagIdList = arrayOf()
        }
    }
    private fun onSelectGoods(item: GoodsBean) {
        // A null goodsId is sent as an empty string. The dialog only opens once the detail
        // callback delivers model data.
        mallViewModel.getGoodsDetail(item.goodsId?:""){ goodsDetailBean->
            val selectGoodsTypeDialog = DialogSelectGoodsTypeDialog(activity, goodsDetailBean.modelNumberMap).apply {
                setOnConfirmDialogListener(object : DialogSelectGoodsTypeDialog.OnConfirmDialogListener {
                    override fun onClick(modelNumer: String?) {
                        // goodsId is converted with toInt, so an id that is not numeric throws
                        // here.
                        val bean = PublishGoodsBean(item.goodsId?.toInt(), item.mediaPath, item.goodsName, item.goodsPrice.toString(),modelNumer)
                        // The event is posted before navigating back, so PublishShowActivity can
                        // receive the chosen goods.
                        EventBus.getDefault().post(SelectGoodsEvent(bean))
                        AppManager.backTo(PublishShowActivity::class.java)
                    }
                })
            }
            selectGoodsTypeDialog.show()
        }
    }

    private fun searchByKeyword(keyword: String) {
        // An empty keyword only shows a toast. Neither the params nor the filter view change.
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

    /**
     * On failure, page 1 swaps to the network error view. A later page keeps the content and marks
     * load-more as failed, so the list stays usable.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.finishRefresh()
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    commonAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
                mViewBinding.refreshLayout.finishRefresh()
            }
            else -> {

            }
        }
    }

    private fun searchGoods(isShowPageLoading: Boolean) {
        mallViewModel.searchGoods(searchGoodsRequestParams, isShowPageLoading) { pageData ->
            mViewBinding.refreshLayout.setEnableRefresh(true)//只有搜索结果为空的情况下，才回屏蔽刷新
            // Page 1 replaces the rows. Later pages are appended.
            if (searchGoodsRequestParams.pageNum == 1) {
                goodsList.clear()
            }
            goodsList.addAll(pageData.list)
            // Evaluated before the placeholders are added, so the flag reflects the real results
            // only.
            isEmptySearchResult = goodsList.isEmpty()

            // For example, if page 1 returns zero items, the rows become EmptySearchResultBean and
            // GoodsRecommendPlaceHolderBean. The flag becomes true, refresh is disabled, and
            // recommendation page 1 is appended below.
            if (goodsList.isEmpty()) {
                //如果搜索结果为空，则添加一个占位
                goodsList.add(EmptySearchResultBean())
                goodsList.add(GoodsRecommendPlaceHolderBean())
            }
            commonAdapter.notifyDataSetChanged()

            mViewBinding.refreshLayout.finishRefresh()

            if (pageData.hasNextPage) {
                // For example, if page 2 reports hasNextPage, pageNum becomes 3 for the next
                // load-more.
                pageNum = pageData.page + 1
                commonAdapter.loadMoreModule.loadMoreComplete()
            } else {
                commonAdapter.loadMoreModule.loadMoreEnd()
            }
            if(isEmptySearchResult){
                mViewBinding.refreshLayout.setEnableRefresh(false)//只有搜索结果为空的情况下，才回屏蔽刷新
                getRecommendGoodsList(1)
            }

        }
    }
    /**
     * The pageNum parameter shadows the field. That is why the field is qualified when it is
     * advanced.
     */
    private fun getRecommendGoodsList(pageNum: Int) {
        mallViewModel.getRecommendGoodsList(pageNum, Keys.PAGE_SIZE) { pageData ->
            goodsList.addAll(pageData.list)
            commonAdapter.notifyDataSetChanged()

            mViewBinding.refreshLayout.setEnableRefresh(false)//只有搜索结果为空的情况下，才回屏蔽刷新
            mViewBinding.refreshLayout.finishRefresh()

            if (pageData.hasNextPage) {
                this@SelectGoodsSearchResultTowActivity.pageNum = pageData.page + 1
                commonAdapter.loadMoreModule.loadMoreComplete()
            } else {
                commonAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Refresh goes back to page 1 without the full-page loading view. Keyword, sort and filters
     * stay as they are.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        searchGoodsRequestParams.pageNum = pageNum
        searchGoods(false)
    }

    /**
     * While the search result is empty, load-more continues the recommendation pages. Otherwise it
     * requests the next search page.
     */
    override fun onLoadMore() {
        if(!isEmptySearchResult){
            searchGoodsRequestParams.pageNum = pageNum
            searchGoods(false)
        }else{
            getRecommendGoodsList(pageNum)
        }
    }

    /**
     * Any filter change restarts at page 1 with the new sort, price range, sub-category and tags.
     * A null tag list becomes an empty array.
     */
    override fun onFilterConditionChanged(sort: String?, order: String?, minPrice: Int?, maxPrice: Int?, selectedSubCategoryId: String?, selectedTagList: List<GoodsTagBean>?) {
        pageNum = 1
        searchGoodsRequestParams.sort = sort
        searchGoodsRequestParams.order = order
        searchGoodsRequestParams.childCategoryId = selectedSubCategoryId
        searchGoodsRequestParams.pageNum = pageNum
        searchGoodsRequestParams.lowestPrice = minPrice
        searchGoodsRequestParams.highestPrice = maxPrice
        val selectedTagIdList = ArrayList<String>()
        if (selectedTagList != null) {
            for (tag in selectedTagList) {
                selectedTagIdList.add(tag.tagId)
            }
        }
        searchGoodsRequestParams.tagIdList = selectedTagIdList.toTypedArray()
        searchGoods(true)
    }
}
