/*
 * Builds a home page from one RecyclerView list whose first five slots are placeholders, one for
 * each module type 1 to 5, followed by goods items. initView fills the placeholders, binds the
 * adapter to that same list, registers one LiveData observer per module and then asks the view
 * model for every module plus the first goods page. Each observer either swaps its placeholder for
 * the loaded bean or appends goods, then redraws the whole adapter. Pull-to-refresh requests
 * everything again from page 1, and load-more requests the page after the last one received.
 */
package com.dratetia.mall.ui.main

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.extension.gone
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.PlaceHolderBean
import com.dratetia.mall.databinding.FragmentIndexBinding
import com.dratetia.mall.mvvm.viewmodel.IndexViewModel
import com.dratetia.mall.ui.common.adapter.CommonAdapter
import com.dratetia.mall.ui.mall.SearchActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class IndexFragment : BaseFragment<FragmentIndexBinding>(), OnRefreshListener, OnLoadMoreListener {
    @get:ViewModel
    private val indexViewModel: IndexViewModel by lazy {
        ViewModelProvider(this)[IndexViewModel::class.java]
    }

    //数据集合
    private val indexDataList: MutableList<CommonModuleBean> = mutableListOf()
    private val indexAdapter = CommonAdapter()
    private val pageSize = 19
    /**
     * Page number of the latest goods page received; it is set from the response, not from the
     * request.
     */
    private var pageNum = 1

    override fun initView() {
        super.initView()
        // Must run before setNewInstance so the adapter starts with the five placeholder slots
        // that the observers later replace by position or by type.
        resetIndexDataList()
        indexAdapter.setNewInstance(indexDataList)

        mViewBinding.apply {
            llSearch.setOnClickListener {
                SearchActivity.gotoThis(requireContext(), "")
            }

            refreshLayout.setOnRefreshListener(this@IndexFragment)
            rvIndex.adapter = indexAdapter
            indexAdapter.loadMoreModule.setOnLoadMoreListener(this@IndexFragment)
            rvIndex.layoutManager = indexAdapter.gridLayoutManager
        }



        //初始化搜索栏文字变化回调监听
        initSearchBarTextChangeCallback()
        //初始化首页banner回调监听
        initIndexBannerChangeCallback()
        //初始化首页商品分类变化回调监听
        initIndexGoodsCategoryChangeCallback()
        //初始化首页热销商品回调
        initIndexHotSaleChangeCallback()
        //初始化首页猜你喜欢回调监听
        initIndexHotFavoriteChangeCallback()
        //初始化首页品牌促销回调监听
        initIndexBrandPromotionChangeCallback()
        //初始化首页商品列表回调监听
        initIndexGoodsListChangeCallback()

        getIndexData()
    }

    private fun getIndexData() {
        //拉取搜索栏文字
        indexViewModel.getSearchBarText()
        //拉取首页banner
        indexViewModel.getIndexBanner()
        //拉取首页商品分类
        indexViewModel.getIndexCategoryList()
        //拉取首页热销商品
        indexViewModel.getHotSalesGoods()
        //拉取首页猜你喜欢列表
        indexViewModel.getHotCollectGoods()
        //拉取首页品牌促销
        indexViewModel.getIndexBrandPromotion()
        //拉取首页商品列表
        indexViewModel.getIndexGoodsList(pageNum, pageSize)
    }

    /**
     * 初始化搜索栏文字变化回调监听
     */
    private fun initSearchBarTextChangeCallback() {
        indexViewModel.searchBarTextLiveData
            .observe(this) {
                // An empty list leaves the static search bar visible and the marquee untouched.
                if (it.isEmpty()) {
                    return@observe
                }
                mViewBinding.llSearch.gone()
                // Clears items from an earlier emission so the marquee does not show them twice.
                mViewBinding.marqueeView.removeAllViews()
                mViewBinding.marqueeView.startWithList(it)
                mViewBinding.marqueeView.setOnItemClickListener { _, textView ->
                    SearchActivity.gotoThis(requireContext(), textView.text.toString())
                }
            }
    }

    /**
     * 初始化首页banner变化回调监听
     */
    private fun initIndexBannerChangeCallback() {
        indexViewModel.indexBannerLiveData
            .observe(this) { indexBannerBean ->
                //banner固定在首位
                indexDataList[0] = indexBannerBean
                indexAdapter.notifyDataSetChanged()
            }
    }

    /**
     * 初始化首页商品分类变化回调监听
     */
    private fun initIndexGoodsCategoryChangeCallback() {
        indexViewModel.indexGoodsCategoryLiveData
            .observe(this) { indexGoodsCategoryBean ->
                val idIndex = indexDataList.indexOfFirst { item ->
                    item is PlaceHolderBean && item.type == 2 || item.itemType == 2
                }
                // With no matching slot, the category update is dropped.
                if (idIndex == -1) return@observe

                indexDataList[idIndex] = indexGoodsCategoryBean
                indexAdapter.notifyDataSetChanged()
            }
    }

    /**
     * 初始化首页热销商品回调
     */
    private fun initIndexHotSaleChangeCallback() {
        indexViewModel.indexHotSaleLiveData
            .observe(this) { indexHotSaleBean ->
                val idIndex = indexDataList.indexOfFirst { item ->
                    item is PlaceHolderBean && item.type == 3 || item.itemType == 3
                }

                indexDataList[idIndex] = indexHotSaleBean
                indexAdapter.notifyDataSetChanged()
            }
    }

    /**
     * 初始化首页猜你喜欢回调监听
     */
    private fun initIndexHotFavoriteChangeCallback() {
        indexViewModel.indexHotFavoriteLiveData
            .observe(this) { hotFavoriteBean ->
                val idIndex = indexDataList.indexOfFirst { item ->
                    item is PlaceHolderBean && item.type == 4 || item.itemType == 4
                }
                indexDataList[idIndex] = hotFavoriteBean
                indexAdapter.notifyDataSetChanged()
            }
    }

    /**
     * 初始化首页品牌促销回调监听
     */
    private fun initIndexBrandPromotionChangeCallback() {
        indexViewModel.indexPromotionLiveData
            .observe(this) { indexPromotionBean ->
                val idIndex = indexDataList.indexOfFirst { item ->
                    item is PlaceHolderBean && item.type == 5 || item.itemType == 5
                }
                indexDataList[idIndex] = indexPromotionBean
                indexAdapter.notifyDataSetChanged()
            }

    }

    /**
     * 初始化首页商品列表回调监听
     */
    private fun initIndexGoodsListChangeCallback() {
        indexViewModel.indexGoodsListLiveData
            .observe(this) { pageDataBean: PageDataBean<GoodsBean> ->
                if (pageDataBean.page == 1) indexDataList.removeAll { item -> item is GoodsBean }
                // For example, after page 2 arrives pageNum becomes 2 and the next load-more asks
                // for page 3.
                pageNum = pageDataBean.page
                indexDataList.addAll(pageDataBean.list)
                indexAdapter.notifyDataSetChanged()
                // Ends the pull-to-refresh spinner for both a refresh response and a load-more
                // response.
                mViewBinding.refreshLayout.finishRefresh()

                // hasNextPage decides whether load-more stays armed; loadMoreEnd(false) stops
                // further requests for this list.
                if (pageDataBean.hasNextPage) {
                    indexAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    indexAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
    }

    /**
     * The slot order here fixes the module order on screen: the banner first, then types 2 to 5.
     */
    private fun resetIndexDataList() {
        indexDataList.clear()
        indexDataList.add(PlaceHolderBean(1))
        indexDataList.add(PlaceHolderBean(2))
        indexDataList.add(PlaceHolderBean(3))
        indexDataList.add(PlaceHolderBean(4))
        indexDataList.add(PlaceHolderBean(5))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is not reset here; the module observers overwrite their slots in place and the
        // page 1 goods response clears the old goods.
        pageNum = 1
        getIndexData()
    }

    override fun onLoadMore() {
        // Asks for the next page only; pageNum itself advances when the response arrives.
        indexViewModel.getIndexGoodsList(pageNum + 1, pageSize)
    }

}
