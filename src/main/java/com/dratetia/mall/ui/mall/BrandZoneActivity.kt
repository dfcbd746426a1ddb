/*
 * Shows one brand's goods page, with a collapsing header for brand details, a filter bar and a
 * paged goods list you can refresh. The brand and category ids from the launch intent seed one
 * shared RequestParams object. Initial load, pull-to-refresh, load-more and filter changes all
 * change that object and then call getBrandGoodsList. Each response arrives through goodsLiveData,
 * whose observer replaces the list on page 1, appends on later pages, and sets pageNum from the
 * response. Loading-state callbacks switch the page between loading, error, empty and content
 * views, while the app bar's scroll offset drives the back icon, title visibility and header
 * background alpha.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ktx.statusBarHeight
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.GoodsTagBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.databinding.ActivityBrandZoneBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonAdapter
import com.dratetia.mall.ui.dialog.InfoDialog
import com.dratetia.mall.widget.GoodsFilterView.OnFilterConditionChangeListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber
import kotlin.math.abs

class BrandZoneActivity : BaseActivity<ActivityBrandZoneBinding>(), OnRefreshListener, OnLoadMoreListener,
    OnFilterConditionChangeListener {
    private val pageTitle by lazy { intent.getStringExtra("TITLE") }
    /**
     * Bundle.getInt returns the default when the key is missing or holds null, so a brand id
     * passed as null to gotoThis reads back as -1 here; the same holds for categoryId.
     */
    private val brandId by lazy { intent.getIntExtra("BRAND_ID", -1) }
    private val categoryId by lazy { intent.getIntExtra("CATEGORY_ID", -1) }
    private val params by lazy { intent.getStringExtra("PARAMS") }
    private val subCategoryId by lazy { intent.getStringExtra("SUB_CATEGORY_ID") }
    /**
     * setNewInstance is given this same list instance, so clearing or appending here and then
     * calling notifyDataSetChanged is what changes the visible rows.
     */
    private val goodsList = ArrayList<GoodsBean>()
    private val goodsAdapter: CommonAdapter = CommonAdapter()
    /**
     * The next page to request: it is reset to 1 by loadData, onRefresh and filter changes, and
     * moved to page + 1 only when a response reports another page.
     */
    private var pageNum: Int = 1
    /**
     * Records whether the collapsed style is applied, so the back icon and title are only touched
     * when the state actually flips.
     */
    private var isShowBlack = false

    @ViewModel
    private val mallViewModel: MallViewModel by lazy {
        ViewModelProvider(this).get(MallViewModel::class.java)
    }

    /**
     * Built once on first use, so later requests change its fields in place; the -1 defaults for
     * the ids are sent as the string "-1".
     */
    private val mallGoodsRequestParams: RequestParams by lazy {
        RequestParams(
            brandIdFilter = brandId.toString(),
            categoryIdFilter = categoryId.toString(),
            pageNum = pageNum,
            pageSize = Keys.PAGE_SIZE
        )
    }

    companion object {
        fun gotoThis(
            context: Context,
            title: String? = null,
            brandId: Int? = null,
            categoryId: Int? = null,
            subcategoryId: String? = null,
            params: String? = null
        ) {
            Timber.i("BrandZone categoryId:$categoryId  brandId:$brandId title:$title")
            context.startActivity(Intent(context, BrandZoneActivity::class.java).apply {
                putExtra("TITLE", title)
                putExtra("BRAND_ID", brandId)
                putExtra("CATEGORY_ID", categoryId)
                putExtra("SUB_CATEGORY_ID", subcategoryId)
                putExtra("PARAMS", params)
            })
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.setEmpty(
            null,
            getString(R.string.empty_goods)
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData()
        }

        mViewBinding.tvTitle.text = pageTitle
        mViewBinding.tvName.text = pageTitle
        mViewBinding.tvTitle.gone()
        mViewBinding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mViewBinding.viewLine.layoutParams.height = statusBarHeight

        mViewBinding.goodsFilterView.setGoodsTagCategory(mallViewModel, categoryId.toString())

        mViewBinding.goodsFilterView.setFilterVisible(0, true)
        mViewBinding.goodsFilterView.setFilterGoodsTagLayoutVisible(View.GONE)
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        mViewBinding.goodsFilterView.setOnFilterConditionChangeListener(this)
        // The unchecked cast shares goodsList itself with the adapter instead of copying it.
        goodsAdapter.setNewInstance(goodsList as MutableList<CommonModuleBean>)
        goodsAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mViewBinding.rvGoodsList.adapter = goodsAdapter

        // Integer division of half the header height plus status bar. For example, 489px plus 72px
        // gives 561 / 2 = 280, which is the scroll distance where the header counts as collapsed.
        val realOffset = (AutoSizeUtils.pt2px(this, 163f) + statusBarHeight) / 2
        // verticalOffset is 0 when fully expanded and grows more negative as the app bar
        // collapses, hence the abs comparisons against realOffset.
        mViewBinding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {//展开
                if (isShowBlack) {
                    isShowBlack = false
                    mViewBinding.ivBack.setImageResource(R.drawable.ic_back_wihte)
                    mViewBinding.tvTitle.invisible()
                }

            } else if (abs(verticalOffset) >= realOffset) {//收缩状态下
                if (!isShowBlack) {
                    isShowBlack = true
                    mViewBinding.ivBack.setImageResource(R.drawable.ic_common_black_back)
                    mViewBinding.tvTitle.visible()
                }
            } else {
                if (isShowBlack) {
                    isShowBlack = false
                    mViewBinding.ivBack.setImageResource(R.drawable.ic_back_wihte)
                    mViewBinding.tvTitle.invisible()
                }
            }

            when {
                verticalOffset == 0 -> {
                    mViewBinding.ivTitleBg.alpha = 0f
                }
                abs(verticalOffset) >= realOffset -> {
                    mViewBinding.ivTitleBg.alpha = 1f
                }
                else -> {
                    // The header background fades in linearly before the threshold. With
                    // realOffset 280, an offset of -140 gives alpha 140 / 280 = 0.5.
                    mViewBinding.ivTitleBg.alpha = abs(verticalOffset).toFloat() / realOffset
                }
            }
        })
        mallViewModel.goodsLiveData.observe(this) {
            // A response arriving while pageNum is still 1 is a first page, so it replaces the
            // list instead of appending to it.
            if (pageNum == 1) {
                goodsList.clear()
            }
            goodsList.addAll(it.list)
            goodsAdapter.notifyDataSetChanged()

            mViewBinding.refreshLayout.finishRefresh()
            // When there is no next page, pageNum is left unchanged and loadMoreEnd stops further
            // onLoadMore calls.
            if (it.hasNextPage) {
                pageNum = it.page + 1
                goodsAdapter.loadMoreModule.loadMoreComplete()
            } else {
                goodsAdapter.loadMoreModule.loadMoreEnd()
            }

            // An empty first page shows the empty view set up in initView, with the empty_goods
            // text.
            if (goodsList.size > 0) {
                mViewBinding.pageStateSwitcher.showContentView()
            } else {
                mViewBinding.pageStateSwitcher.showEmptyView()
            }
        }
        loadData()

    }

    private fun loadData() {
        // The brand header is fetched again on every loadData, including the retry button, not
        // just on the first load.
        setInfo()
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        // Initial load and filter changes pass true here, while refresh and load-more pass false.
        mallViewModel.getBrandGoodsList(mallGoodsRequestParams, true)
    }

    /**显示加载的状态**/
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.finishRefresh()
                // When the failure happens while pageNum is 1, the whole page switches to the
                // network error view. Otherwise the loaded rows stay visible and the load-more
                // footer is marked failed so it can be retried.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    goodsAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.finishRefresh()
                // The list is checked after the observer has filled it, so a successful but empty
                // result still ends on the empty view.
                if (goodsList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**下拉刷新回调**/
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh restarts at page 1, so the observer clears the old rows when the response
        // arrives.
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getBrandGoodsList(mallGoodsRequestParams, false)

    }

    /**上拉加载加载更多**/
    override fun onLoadMore() {
        // pageNum already holds page + 1 from the last response, so this requests the following
        // page.
        mallGoodsRequestParams.pageNum = pageNum
        mallViewModel.getBrandGoodsList(mallGoodsRequestParams, false)
    }


    /**
     * Every callback overwrites all filter fields, so a null argument clears that condition in the
     * shared params. The page is then reset to 1 and the list reloaded.
     */
    override fun onFilterConditionChanged(
        sort: String?,
        order: String?,
        minPrice: Int?,
        maxPrice: Int?,
        selectedSubCategoryId: String?,
        selectedTagList: List<GoodsTagBean>?
    ) {

        mallGoodsRequestParams.sort = sort
        mallGoodsRequestParams.order = order
        mallGoodsRequestParams.lowestPrice = minPrice
        mallGoodsRequestParams.highestPrice = maxPrice
        mallGoodsRequestParams.childCategoryId = selectedSubCategoryId
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        // A null or empty tag selection sends null for tagIdList rather than an empty array.
        val tagIdList = ArrayList<String>()
        selectedTagList?.forEach {
            tagIdList.add(it.tagId)
        }
        if (tagIdList.isNotEmpty()) {
            mallGoodsRequestParams.tagIdList = tagIdList.toTypedArray()
        } else {
            mallGoodsRequestParams.tagIdList = null
        }
        //根据筛选条件，重新调用商品列表接口刷新列表数据
        mallViewModel.getBrandGoodsList(mallGoodsRequestParams, true)
    }

    /**
     * The dialog shows whatever text tvInfo holds at that moment, which is the brand introduction
     * once brandDetail has answered.
     */
    private fun showInfo() {
        InfoDialog(
            this,
            getString(R.string.brand_zone_dialog_title),
            mViewBinding.tvInfo.text.toString()
        ).show()
    }

    private fun setInfo() {
        mViewBinding.flDown.visible()
        mViewBinding.rlDown.setOnClickListener {
            showInfo()
        }

        // The callback replaces the name and title that initView took from the TITLE extra. Glide
        // falls back to the default icon or brand background image when a URL fails to load.
        mallViewModel.brandDetail(brandId) {
            mViewBinding.tvName.text = it.brandName
            mViewBinding.tvTitle.text = it.brandName
            Glide.with(this)
                .load(it.brandLogo)
                .placeholder(R.drawable.ic_img_default_icon)
                .error(R.drawable.ic_img_default_icon)
                .into(mViewBinding.ivIcon)
            Glide.with(this)
                .load(it.imgUrl)
                .error(R.drawable.ic_barnd_zone_bg)
                .into(mViewBinding.ivBg)

            mViewBinding.tvInfo.text = it.introduction
        }
    }

}
