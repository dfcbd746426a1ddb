/*
 * Shows a paged, filterable product list whose query comes from the arguments set in create.
 * Requests go through the view model, and the rows come back through its productPage live data.
 * pageNum is reset to 1 by retry, refresh, keyword and filter changes, and only a successful
 * response moves it to the next page. A response for page 1 replaces the shown rows, and later
 * pages are appended. Loading-state callbacks and the observer switch the page switcher between
 * loading, error, empty and content views.
 */
package com.dratetia.mall.ui.mall.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.ProductRequestParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.databinding.FragmentMallListBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallCommonAdapter
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackAddActivity
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.mall.MallGoodsFilterView

/**
 * Class: [MallListFragment]
 * <p>
 * Description: 商品列表
 *
 */
class MallListFragment : BaseFragment<FragmentMallListBinding>(),
    OnLoadMoreListener, MallGoodsFilterView.OnFilterConditionChangeListener {

    @get:ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }

    /**
     * Handed to the adapter as its data in initView; observeData mutates this list in place and
     * then notifies the adapter.
     */
    private val products = mutableListOf<ProductBean>()

    /**
     * 发布渠道
     *
     */
    private val publish: Int? by lazy { arguments?.getInt("PUBLISH", -1) }
    private val more: Boolean? by lazy { arguments?.getBoolean("MORE", false) }
    private val isNew: Boolean? by lazy { arguments?.getBoolean("NEW", false) }
    /**
     * Built with the publish channel read from the arguments, which is -1 when create was given
     * none.
     */
    private val goodsAdapter by lazy { MallCommonAdapter(requireActivity(), publish, null, mallViewModel) }
    private val primaryCategoryId by lazy { arguments?.getInt("CATEGORY_ID", -1) }
    private val secondaryCategoryId by lazy { arguments?.getInt("SUB_CATEGORY_ID", -1) }
    private val categoryId: Int? by lazy { arguments?.getInt("TAG_ID") }
    private val brandId: Int? by lazy { arguments?.getInt("BRAND_ID") }
    private val keyword: String? by lazy { arguments?.getString("KEYWORD") }
    private var pageNum = 1

    /**
     * Created once with pageNum 1 and reused for every request, so the keyword, sort and
     * primaryCategoryId set later carry over between loads; loadData overwrites only pageNum.
     */
    private val requestParams by lazy {
        ProductRequestParams(pageNum, Keys.PAGE_SIZE, keyword = keyword)
    }

    companion object {
        /**
         * @param category primaryCategoryId
         * @param subCategory secondaryCategoryId
         * @param tag categoryId
         * @param brand brandId
         * @param keyword 关键词
         * @param publish 发布渠道
         * @param isNew 是否新品
         * @param more 更多
         */
        fun create(
            category: Int? = null,
            subCategory: Int? = null,
            tag: Int? = null,
            brand: String? = null,
            keyword: String? = null,
            publish: Int? = null,
            isNew: Boolean? = null,
            more: Boolean? = null
        ): MallListFragment {
            // Null publish, isNew and more are stored as -1 and false, while category, subCategory
            // and tag are stored only when given. A missing CATEGORY_ID then reads back as -1,
            // which initView skips. For example, create(category = 5) filters by primary category
            // "5".
            val bundle = Bundle()
            category?.let { bundle.putInt("CATEGORY_ID", category) }
            subCategory?.let { bundle.putInt("SUB_CATEGORY_ID", subCategory) }
            tag?.let { bundle.putInt("TAG_ID", tag) }
            bundle.putString("BRAND_ID", brand)
            bundle.putString("KEYWORD", keyword)
            bundle.putInt("PUBLISH", publish ?: -1)
            bundle.putBoolean("NEW", isNew ?: false)
            bundle.putBoolean("MORE", more ?: false)
            val fragment = MallListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated once and reused for every empty result; its button opens the product feedback
     * screen.
     */
    private val emptyView by lazy {
        val emptyView = View.inflate(requireContext(), R.layout.layout_mall_empty_view, null)
        val button = emptyView.findViewById<View>(R.id.tv_next)
        button.setOnClickListener { SingleClick.click {
            ProdFeedbackAddActivity.start(requireContext(), null)
        } }
        return@lazy emptyView
    }

    /**
     * MATCH_PARENT for width and height, so the empty view fills the switcher.
     */
    private val layoutParams by lazy { RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT) }

    /**
     * Copies the current page into the shared params before each request. Retry, keyword and
     * filter changes pass true; refresh and load-more pass false.
     */
    private fun loadData(isShowLoadingState: Boolean){
        requestParams.pageNum = pageNum
        mallViewModel.loadRecordsByParams(requestParams,isShowLoadingState)
    }

    /**
     * 重试
     *
     */
    fun retryLoad() {
        pageNum = 1
        loadData(true)
    }

    fun refreshList() {
        pageNum = 1
        loadData(false)
    }

    /**
     * Resets the filter view and clears sort and orders, so a new search starts from page 1 with
     * the default ordering.
     */
    fun applyKeyword(key: String?) {
        mViewBinding.goodsFilterView.resetAllCondition()
        pageNum = 1
        requestParams.keyword = key
        requestParams.orders = null
        requestParams.sort = null
        loadData(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        requestParams.checkPageAndAggregation(publish)
        //重试
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            retryLoad()
        }
        if (more == true) {
            mViewBinding.goodsFilterView.setMoreVisible(View.VISIBLE)
        } else {
            mViewBinding.goodsFilterView.setMoreVisible(View.GONE)
        }

        if (isNew == true) {
            mViewBinding.goodsFilterView.setNewVisible(View.VISIBLE)
        } else {
            mViewBinding.goodsFilterView.setNewVisible(View.GONE)
        }
        //筛选条件改变监听
        mViewBinding.goodsFilterView.setOnFilterConditionChangeListener(this)

        //刷新监听--设置为自定义刷新
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            refreshList()
        }

        goodsAdapter.setNewInstance(products as MutableList<CommonModuleBean>)
        goodsAdapter.loadMoreModule.setOnLoadMoreListener(this)

        mViewBinding.rvList.adapter = goodsAdapter

        // Only ids above zero are applied, so the -1 default for a missing argument leaves the
        // category unset.
        primaryCategoryId?.let { id ->
            if (id > 0) {
                requestParams.primaryCategoryId = id.toString()
            }
        }
        // The observer is registered before the first request is made.
        observeData()
        loadData(true)
    }

    /**
     * The sort value is read from the filter view itself, and the list restarts from page 1.
     */
    override fun onFilterConditionChanged(sort: String?, order: String?, new_: Boolean?) {
        requestParams.sort = mViewBinding.goodsFilterView.getSort()
        pageNum = 1
        loadData(true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING ->{
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            // A failure on the first page shows the network error view, whose retry button calls
            // retryLoad. A failure on a later page keeps the loaded rows on screen.
            LoadingState.FAILURE ->{
                mViewBinding.refreshLayout.isRefreshing = false
                //加载失败
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            // A success with no rows shows the empty view with the full-size layout params.
            LoadingState.SUCCESS ->{
                mViewBinding.refreshLayout.isRefreshing = false
                // success
                if (products.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView(emptyView, layoutParams)
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else ->{

            }
        }
    }

    private fun observeData() {
        mallViewModel.productPage.observe(this) {
            // A failed request posts null: the rows shown stay, and a failed next page can be
            // asked for again from the footer.
            if (it == null) {
                mViewBinding.refreshLayout.isRefreshing = false
                if (pageNum > 1) goodsAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // For example, a refresh sets pageNum to 1, so the old rows are dropped. After the
            // first page reports page 1 with a next page, pageNum becomes 2, and the following
            // response is appended.
            if (pageNum == 1) {
                products.clear()
            }
            products.addAll(it.list)
            goodsAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            // pageNum moves forward only here. When there is no next page, loadMoreEnd stops the
            // footer from asking again, and pageNum keeps its last value.
            if (it.hasNextPage) {
                pageNum = it.page + 1
                goodsAdapter.loadMoreModule.loadMoreComplete()
            } else {
                goodsAdapter.loadMoreModule.loadMoreEnd()
            }
            // This is checked after every response, because a first page with no rows must replace
            // stale content with the empty view.
            if (products.size > 0) {
                mViewBinding.pageStateSwitcher.showContentView()
            } else {
                mViewBinding.pageStateSwitcher.showEmptyView(emptyView, layoutParams)
            }
        }
    }


    /**
     * Requests whatever pageNum the last successful response set. Because that value is above 1,
     * observeData appends the result instead of clearing the list.
     */
    override fun onLoadMore() {
        loadData(false)
    }


}
