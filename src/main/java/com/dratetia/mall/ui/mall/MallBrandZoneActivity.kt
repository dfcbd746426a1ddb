/*
 * Shows one brand's venue page: brand header, category tabs, a sort filter and a paged,
 * pull-to-refresh product list. initView wires the views, then loads categories and the first
 * product page through MallNewViewModel. Category taps, filter changes, refresh and load-more all
 * edit the shared requestParams and pageNum, then call fetchGoods. Results come back through the
 * productPage observer, which replaces or appends goodsList and advances pageNum.
 * onPageLoadingStateChanged picks the loading, error, empty or content view.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.google.android.material.appbar.AppBarLayout
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.ProductRequestParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.mall.MallBrandInfoBean
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.databinding.ActivityMallBrandZoneBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.mall.adapter.MallCommonAdapter
import com.dratetia.mall.ui.mall.fragment.MallEmptyFragment
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackAddActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.mall.MallGoodsFilterView
import app.dialog3.InfoDialog
import ui.adapter.BrandZoneCategoryAdapter
import screen.ScreenUtils
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlin.math.abs

class MallBrandZoneActivity : BaseActivity<ActivityMallBrandZoneBinding>(),
    OnLoadMoreListener, MallGoodsFilterView.OnFilterConditionChangeListener {

    companion object {

        /**
         * 去品牌会场页面
         */
        fun start(context: Context,brandId : Int? = null,bean : MallBrandInfoBean? = null,publish:Int? = null) {
            // The brand id is logged before the null check, so a call without an id still leaves a
            // log line.
            Logger.instance.log("BrandZone   brandId:${brandId}")
            // Without a brand id no page is opened, because the page would have nothing to query.
            brandId?:return
            val intent = Intent(context, MallBrandZoneActivity::class.java)
            intent.putExtra("BRAND_ID", brandId)
            intent.putExtra("PUBLISH", publish)
            // The brand bean travels as a JSON string; bindBrandInfo parses it back to fill the
            // header.
            bean?.let { intent.putExtra("PARAMS", JsonUtil.toJSONString(it)) }
            context.startActivity(intent)
        }
    }

    /**
     * Tracks whether the collapsed title bar is showing, so the back icon and title change only
     * when the state flips, not on every scroll tick.
     */
    private var titleVisible = false

    @get:ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this)[MallNewViewModel::class.java] }

    //品牌id
    private val brandId by lazy { intent.getIntExtra("BRAND_ID", -1) }

    //品牌信息
    private val params by lazy { intent.getStringExtra("PARAMS") }

    /**
     * Reads -1 when no publish extra was stored; it goes to the adapter and to
     * checkPageAndAggregation.
     */
    private val publish by lazy { intent.getIntExtra("PUBLISH", -1) }

    //商品列表
    private val goodsList = ArrayList<ProductBean>()
    /**
     * The adapter gets publish and the view model as well as the activity.
     */
    private val goodsAdapter: MallCommonAdapter by lazy { MallCommonAdapter(this, publish, mallViewMode = mallViewModel) }
    private var pageNum = 1
    /**
     * Built once on first use, so its pageNum is the initial 1; fetchGoods copies the current
     * pageNum in before each request.
     */
    private val requestParams by lazy {
        ProductRequestParams(
            pageNum = pageNum,
            pageSize = Keys.PAGE_SIZE,
            brandIds = brandId.toString()
        )
    }

    //分类
    private val categoryList = ArrayList<MallCategoryInfoBean>()
    /**
     * Inflated once and reused on every empty result; its button opens product feedback with no
     * preset data.
     */
    private val emptyView by lazy {
        View.inflate(this, R.layout.layout_mall_empty_view, null).apply {
            findViewById<View>(R.id.tv_next).setOnClickListener {
                SingleClick.click {
                    ProdFeedbackAddActivity.start(this@MallBrandZoneActivity, null)
                }
            }
        }
    }

    /**
     * Shared by both showEmptyView calls so the empty view fills the switcher.
     */
    private val layoutParams by lazy {
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun initView() {
        super.initView()
        // Runs on requestParams before any request is made.
        requestParams.checkPageAndAggregation(publish)
        with(mViewBinding) {
            // Retry reruns the full first-page load, including the brand header.
            pageStateSwitcher.setOnRetryClickListener { reload() }

            // The activity title is a placeholder until bindBrandInfo replaces it with the brand
            // name.
            tvTitle.text = title
            tvName.text = title
            tvTitle.gone()

            ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            // Sizes the spacer to the status bar height so the header content sits below it.
            viewLine.layoutParams.height = ScreenUtils.getStatusBarHeight(activity)

            tvName.typeface = typefaceAlimamaShuHeiTi(this@MallBrandZoneActivity)
            tvTitle.typeface = typefaceAlimamaShuHeiTi(this@MallBrandZoneActivity)

            goodsFilterView.setMoreVisible(View.GONE)
            refreshLayout.setOnRefreshListenerCustom { refreshData() }
            goodsFilterView.setOnFilterConditionChangeListener(this@MallBrandZoneActivity)

            // The adapter is handed goodsList itself; observeData edits that list in place and
            // then calls notifyDataSetChanged.
            goodsAdapter.setNewInstance(goodsList as MutableList<CommonModuleBean>)
            goodsAdapter.loadMoreModule.setOnLoadMoreListener(this@MallBrandZoneActivity)
            rvGoodsList.adapter = goodsAdapter

            // Collapse distance in px at which the bar counts as fully shown: half of 179pt plus
            // the status bar. For example, 500px plus 60px gives 280.
            val offset = (AutoSizeUtils.pt2px(activity, 179F) + ScreenUtils.getStatusBarHeight(activity)) / 2
            // Pull-to-refresh works only when the app bar is fully expanded (offset 0), so a
            // downward drag in the list scrolls the header first.
            appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (verticalOffset >= 0) refreshLayout.isEnabled = true
                else refreshLayout.isEnabled = false

                // Past the threshold the title and dark back icon appear; anywhere above it the
                // white icon returns and the title is hidden.
                if (verticalOffset == 0) {
                    if (titleVisible) {
                        titleVisible = false
                        ivBack.setImageResource(R.drawable.ic_back_wihte)
                        tvTitle.invisible()
                    }
                } else if (abs(verticalOffset) >= offset) {
                    if (!titleVisible) {
                        titleVisible = true
                        ivBack.setImageResource(R.drawable.ic_common_black_back)
                        tvTitle.visible()
                    }
                } else {
                    if (titleVisible) {
                        titleVisible = false
                        ivBack.setImageResource(R.drawable.ic_back_wihte)
                        tvTitle.invisible()
                    }
                }

                // The title background fades in linearly; with offset 280 and verticalOffset -140,
                // alpha is 0.5.
                if (verticalOffset == 0) {
                    ivTitleBg.alpha = 0F
                } else if (abs(verticalOffset) >= offset) {
                    ivTitleBg.alpha = 1F
                } else ivTitleBg.alpha = abs(verticalOffset).toFloat() / offset
            })

            observeData()
            loadCategories()
            reload()
        }
    }

    private fun showDescriptionDialog() {
        // Shows the full brand description already placed in tvInfo, with a minimum height of
        // 271pt.
        InfoDialog(
            this,
            getString(R.string.brand_zone_dialog_title),
            mViewBinding.tvInfo.text.toString(),
            minHeight = AutoSizeUtils.pt2px(this, 271F),
        ).show()
    }

    /**
     * Position 0 is the "All" entry with no categoryId, so it clears the category filter; any
     * category change restarts at page 1.
     */
    private fun selectCategory(position: Int) {
        val category = categoryList[position]
        if (category.categoryId != null) {
            requestParams.categoryId = category.categoryId.toString()
        } else {
            requestParams.categoryId = null
        }
        pageNum = 1
        fetchGoods(true)
    }

    private fun initCategoryTabs() {
        val navigator = CommonNavigator(this)
        // A tab tap moves the pager and runs the product query for that category.
        val adapter = BrandZoneCategoryAdapter(this, categoryList, {
            mViewBinding.viewPage.currentItem = it
            selectCategory(it)
        })
        navigator.adapter = adapter
        mViewBinding.rvCategory.navigator = navigator

        // The pages are blank fragments, one per category, so that ViewPagerHelper can sync the
        // indicator with a pager.
        val fragments = Array<Fragment?>(categoryList.size) { MallEmptyFragment() }
        val pagerAdapter = CommonViewPageAdapter(supportFragmentManager, fragments)
        mViewBinding.viewPage.adapter = pagerAdapter
        ViewPagerHelper.bind(mViewBinding.rvCategory, mViewBinding.viewPage)
    }

    /**
     * The callback arguments are not used; the sort is read back from the filter view.
     */
    override fun onFilterConditionChanged(
        sortOrder: String?,
        detailType: String?,
        showCategory: Boolean?
    ) {
        // Jumps to the top so the re-sorted first page is seen from its start.
        mViewBinding.rvGoodsList.scrollToPosition(0)
        requestParams.sort = mViewBinding.goodsFilterView.getSort()
        pageNum = 1
        fetchGoods(true)
    }

    /**
     * A failure on page 1 shows the network error view; on later pages the loaded goods stay on
     * screen.
     */
    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (pageNum == 1) mViewBinding.pageStateSwitcher.showNetworkErrorView()
                else mViewBinding.pageStateSwitcher.showContentView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (goodsList.isEmpty()) mViewBinding.pageStateSwitcher.showEmptyView(
                    emptyView, layoutParams
                )
                else mViewBinding.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    /**
     * Every request goes through here, so requestParams.pageNum always matches pageNum when sent.
     */
    private fun fetchGoods(showLoading: Boolean) {
        requestParams.pageNum = pageNum
        mallViewModel.loadRecordsByParams(requestParams, showLoading = showLoading)
    }

    /**
     * Also used by the retry button, so a retry rebinds the header too.
     */
    private fun reload() {
        bindBrandInfo()
        pageNum = 1
        fetchGoods(true)
    }

    /**
     * 下拉刷新
     */
    private fun refreshData() {
        pageNum = 1
        fetchGoods(false)
    }

    private fun bindBrandInfo() {
        // Runs only when a brand bean was passed to start; otherwise the header keeps the activity
        // title.
        if (TextUtils.isEmpty(params).not()) {
            val brandInfo = JsonUtil.parseObject(params, MallBrandInfoBean::class.java)
            with(mViewBinding) {
                tvName.text = brandInfo?.name
                tvTitle.text = brandInfo?.name
                Glide.with(activity).load(brandInfo?.imgUrl?.httpImg())
                    .placeholder(R.drawable.ic_img_default_icon)
                    .error(R.drawable.ic_img_default_icon)
                    .into(ivIcon)
                tvInfo.text = brandInfo?.desc
                // The expand control is shown only for a non-empty description; this method never
                // hides it again.
                if (TextUtils.isEmpty(brandInfo?.desc).not()) {
                    flDown.visible()
                    rlDown.setOnClickListener { showDescriptionDialog() }
                }
            }
        }
    }

    /**
     * Uses the pageNum that observeData already advanced from the last response.
     */
    override fun onLoadMore() {
        fetchGoods(false)
    }

    /**
     * 加载品牌商品分类
     */
    private fun loadCategories() {
        // An "All" entry with no categoryId is put first, so tab positions line up with
        // categoryList indices for selectCategory.
        mallViewModel.loadBrandCategories(brandId) {
            categoryList.clear()
            categoryList.add(
                MallCategoryInfoBean(
                    categoryName = getString(R.string.app_all)
                )
            )
            categoryList.addAll(it)
            initCategoryTabs()
        }
    }

    private fun observeData() {
        mallViewModel.productPage.observe(this) {
            // A failed request posts null (a load-more or refresh reports no FAILURE state): the
            // goods shown stay, and a failed next page can be asked for again from the footer.
            if (it == null) {
                mViewBinding.refreshLayout.isRefreshing = false
                if (pageNum > 1) goodsAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // Page 1 replaces the list and later pages append, so refresh, filter and category
            // changes all start from a clean list.
            if (pageNum == 1) goodsList.clear()
            goodsList.addAll(it.list)
            goodsAdapter.notifyDataSetChanged()

            mViewBinding.refreshLayout.isRefreshing = false

            if (it.hasNextPage) {
                // The next page is taken from the page number in the response; page 1 with more
                // data sets pageNum to 2 for the next load-more.
                pageNum = it.page + 1
                goodsAdapter.loadMoreModule.loadMoreComplete()
            } else goodsAdapter.loadMoreModule.loadMoreEnd()

            // The same check runs in the SUCCESS branch of onPageLoadingStateChanged; whichever
            // runs last sets the shown view.
            if (goodsList.size > 0) {
                mViewBinding.pageStateSwitcher.showContentView()
            } else {
                mViewBinding.pageStateSwitcher.showEmptyView(
                    emptyView, layoutParams
                )
            }
        }
    }
}
