/*
 * Shows a paged goods list for one category with a horizontal brand strip, and reloads it when the
 * user refreshes, scrolls to the end, changes a filter or picks a brand. Every one of these paths
 * edits one shared RequestParams object in place and then calls MallViewModel.getMallGoodsList.
 * Results come back through goodsLiveData, whose observer in initView replaces or extends the
 * list. The brand strip shows the shared brand list with a null placeholder at each end, and the
 * last entry opens a brand list screen whose returned id feeds the same request.
 */
package com.dratetia.mall.ui.mall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.bean.GoodsTagBean
import com.dratetia.mall.bean.brand.GoodsBrandBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.databinding.FragmentGoodsCategoryBinding
import com.dratetia.mall.databinding.ItemMallIndexGoodsBrandBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonAdapter
import com.dratetia.mall.ui.main.MallFragment
import com.dratetia.mall.widget.GoodsFilterView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class GoodsCategoryFragment() : BaseFragment<FragmentGoodsCategoryBinding>(),
    OnRefreshListener, OnLoadMoreListener, GoodsFilterView.OnFilterConditionChangeListener {

    companion object {
        /**
         * Stores the category under "CATEGORY" but puts no "TAG_ID_LIST", so a fragment built here
         * starts with an empty default tag list.
         */
        fun newInstance(category: GoodsCategoryBean): GoodsCategoryFragment {
            val bundle = Bundle().apply {
                putParcelable("CATEGORY", category)
            }
            return GoodsCategoryFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Created on first use and scoped to this fragment, so every loader below shares one view
     * model and one goodsLiveData.
     */
    @get:ViewModel
    private val mallViewModel by lazy {
        ViewModelProvider(this).get(MallViewModel::class.java)
    }

    private val category by lazy {
        arguments?.getParcelable<GoodsCategoryBean>("CATEGORY")
    }

    /**
     * Read only once; when the argument is missing, the first request carries an empty tag array.
     */
    private val defaultTagIdList by lazy {
        arguments?.getStringArray("TAG_ID_LIST") ?: arrayOf()
    }

    /**
     * Holds null at index 0 for the "all" entry and null at the last index for the brand list
     * entry, with real brands in between; it is filled in initView.
     */
    private val goodsBrandList = mutableListOf<GoodsBrandBean?>()

    /**
     * This same list object is handed to goodsAdapter, so the grid updates when the list is edited
     * and the adapter is notified.
     */
    private val goodsList = mutableListOf<GoodsBean>()
    private val goodsAdapter = CommonAdapter()

    private val goodsBrandAdapter = GoodsBrandAdapter()

    /**
     * Page number of the last response; the observer sets it from each response, so load-more only
     * moves forward once a page has arrived.
     */
    private var pageNum = 1

    /**
     * Built once and then changed in place by every loader; filters, brand and tags stay in it
     * until a later path overwrites them, and pageNum is set again before each request.
     */
    private val mallGoodsRequestParams by lazy {
        RequestParams(
            childCategoryId = category?.id, pageNum = pageNum,
            pageSize = Keys.PAGE_SIZE,
            salesSortType = 0, priceSortType = 0,
            tagIdList = defaultTagIdList
        )
    }

    override fun initView() {
        super.initView()

        // Clearing first keeps placeholders from piling up if the view is built again; with three
        // brands the list becomes [null, b1, b2, b3, null], size 5.
        goodsBrandList.clear()
        goodsBrandList.add(null)
        MallFragment.brandList?.apply {
            goodsBrandList.addAll(this)
        }
        goodsBrandList.add(null)

        mViewBinding.refreshLayout.setOnRefreshListener(this)
        mViewBinding.rvBrand.adapter = goodsBrandAdapter
        mViewBinding.goodsFilterView.setGoodsTagCategory(
            mallViewModel,
            category?.id ?: ""
        )
        mViewBinding.goodsFilterView.setOnFilterConditionChangeListener(this)
        // The adapter keeps this list itself, so later edits to goodsList show after
        // notifyDataSetChanged.
        goodsAdapter.setNewInstance(goodsList as MutableList<CommonModuleBean>)
        goodsAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mViewBinding.rvGoodsList.adapter = goodsAdapter

        // Page 1 replaces the list and any later page appends to it; the refresh spinner stops on
        // every response, and hasNextPage decides whether the load-more footer is completed or
        // ended.
        mallViewModel.goodsLiveData.observe(viewLifecycleOwner) {
            pageNum = it.page
            if (pageNum == 1) goodsList.clear()
            goodsList.addAll(it.list)
            goodsAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.finishRefresh()
            if (it.hasNextPage) {
                goodsAdapter.loadMoreModule.loadMoreComplete()
            } else {
                goodsAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        //加载数据
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        // The initial load passes true, as do filter and brand changes; pull refresh and load more
        // pass false.
        mallViewModel.getMallGoodsList(mallGoodsRequestParams, true)
    }

    /**
     * Maps the view model's loading state onto the page switcher; any other state leaves the
     * current view shown.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getMallGoodsList(mallGoodsRequestParams, false)
    }

    override fun onLoadMore() {
        // Asks for the page after the last one received, keeping the current filters, brand and
        // tags.
        mallGoodsRequestParams.pageNum = pageNum + 1
        mallViewModel.getMallGoodsList(mallGoodsRequestParams, false)
    }

    override fun onFilterConditionChanged(
        sort: String?,
        order: String?,
        minPrice: Int?,
        maxPrice: Int?,
        subCategoryId: String?,
        selectedTagList: List<GoodsTagBean>?
    ) {
        // Counts as default only when no sort, price bound, sub-category or tag is given; an order
        // on its own does not count.
        val isDefault = sort == null && minPrice == null && maxPrice == null && subCategoryId == null && selectedTagList.isNullOrEmpty()
        // Descending applies only when the sort names that field. Sort "goodsPrice" with order
        // "descending" gives salesSortType 0 and priceSortType 1, while sort "sales" with
        // "ascending" gives 0 for both.
        val isSaleCountAsc = !(sort == "sales" && order == "descending")
        val isPriceAsc = !(sort == "goodsPrice" && order == "descending")
        // The default branch goes back to the fragment's own category; otherwise the sub-category
        // is taken as given, null included.
        if (isDefault) {
            mallGoodsRequestParams.salesSortType = 0
            mallGoodsRequestParams.priceSortType = 0
            mallGoodsRequestParams.lowestPrice = null
            mallGoodsRequestParams.highestPrice = null
            mallGoodsRequestParams.childCategoryId = category?.id
        } else {
            //销量排序
            mallGoodsRequestParams.salesSortType =
                if (isSaleCountAsc) 0 else 1
            //价格排序
            mallGoodsRequestParams.priceSortType =
                if (isPriceAsc) 0 else 1
            //最低价
            mallGoodsRequestParams.lowestPrice = minPrice
            //最高价
            mallGoodsRequestParams.highestPrice = maxPrice
            //子分类
            mallGoodsRequestParams.childCategoryId = subCategoryId
        }

        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum

        //标签数据
        val pramTagIdList = arrayListOf<String>()
        // Replaces the whole tag array, default tags included; when no tags are selected the array
        // is empty.
        selectedTagList?.forEach {
            pramTagIdList.add(it.tagId)
        }
        mallGoodsRequestParams.tagIdList = pramTagIdList.toTypedArray()

        mallViewModel.getMallGoodsList(mallGoodsRequestParams, true)
    }

    private inner class GoodsBrandViewHolder(val binding: ItemMallIndexGoodsBrandBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {}

    private inner class GoodsBrandAdapter : RecyclerView.Adapter<GoodsBrandViewHolder>() {

        /**
         * Position of the highlighted item; it starts at 0, the "all" entry, and -1 highlights
         * nothing.
         */
        private var selectedIndex = 0

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GoodsBrandViewHolder {
            return GoodsBrandViewHolder(
                ItemMallIndexGoodsBrandBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )
        }

        override fun getItemCount(): Int {
            return goodsBrandList.size
        }

        override fun onBindViewHolder(holder: GoodsBrandViewHolder, position: Int) {
            val bean = goodsBrandList[position]
            // A disabled view does not fire its click listener, so the item already selected
            // cannot be picked again.
            holder.binding.llGoodsBrand.isEnabled = selectedIndex != position
            holder.binding.llGoodsBrand.setOnClickListener {
                // The last entry is skipped here because its listener is replaced below with one
                // that opens the brand list; picking position 0 sets brandId to null.
                if (position != goodsBrandList.lastIndex) {
                    selectedIndex = position
                    notifyDataSetChanged()
                    mallGoodsRequestParams.brandId = bean?.id
                    mallGoodsRequestParams.pageNum = 1
                    mallViewModel.getMallGoodsList(mallGoodsRequestParams, true)
                }
            }
            // Placeholders are recognised by both position and null value, so only the two end
            // entries get the fixed icons and labels.
            if (position == 0 && bean == null) {//第一位
                holder.binding.ivBrand.setImageResource(R.drawable.ic_mall_index_all_brand)
                holder.binding.tvBrandName.text = "全部"
            } else if (position == goodsBrandList.lastIndex && bean == null) {//最后一位
                holder.binding.ivBrand.setImageResource(R.drawable.ic_mall_index_brand_list)
                holder.binding.tvBrandName.text = "品牌列表"
                holder.binding.llGoodsBrand.setOnClickListener {
                    selectBrandLauncher.launch(null)
                }
            } else {
                Glide.with(requireActivity()).load(bean?.brandLogo)
                    .into(holder.binding.ivBrand)
                holder.binding.tvBrandName.text = bean?.brandName
            }
        }

        /**
         * Called with the brand list result; an id that is not in the strip gives -1, so no item
         * is highlighted.
         */
        fun updateSelectedIndex(index: Int) {
            selectedIndex = index
            notifyDataSetChanged()
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. The result is the "ID" extra on RESULT_OK and an empty string
     * otherwise.
     */
    val selectBrandLauncher =
        registerForActivityResult(object : ActivityResultContract<Unit?, String>() {
            override fun createIntent(context: Context, input: Unit?): Intent {
                return Intent(context, GoodsBrandListActivity::class.java)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return if (resultCode == Activity.RESULT_OK) intent!!.getStringExtra("ID")!! else ""
            }
        }) {
            // An empty string means there was no OK result, so the selection and the request stay
            // unchanged.
            if (TextUtils.isEmpty(it)) return@registerForActivityResult
            //更新选中状态
            val selectedIndex = goodsBrandList.indexOfFirst { bean ->
                bean?.id == it
            }
            goodsBrandAdapter.updateSelectedIndex(selectedIndex)
            //更新列表数据
            mallGoodsRequestParams.brandId = it
            // Starts again from page 1; the observer then takes the fragment's pageNum from the
            // response.
            mallGoodsRequestParams.pageNum = 1
            mallViewModel.getMallGoodsList(mallGoodsRequestParams, true)
        }
}
