/*
 * Shows one product's detail page: it reads the product id and optional extras from the launching
 * Intent, starts a batch of loads through the view models, and renders each result as it arrives
 * through LiveData observers or callbacks. The goods-detail LiveData drives bindGoodsDetailToView,
 * which fills the banner, price, parameters, service guarantees and brand block. It also stores
 * the product in a field that the click handlers for the sku, parameter, guarantee, share and sell
 * flows read. EventBus is registered in onCreate and unregistered in onDestroy, and a refresh
 * event carrying this goods id reloads the detail. onResume refreshes the cart count and
 * distribution user on every visit, but reloads the detail only from the second resume on.
 */
package com.dratetia.mall.ui.mall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.mall.DistributionUserBean
import com.dratetia.mall.bean.mall.FlowAnalysisBean
import com.dratetia.mall.bean.mall.MallGoodsHistoryBean
import com.dratetia.mall.bean.mall.ProdCommBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.bean.mallbiz.MallBizProdBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.databinding.ActivityMallGoodsDetailBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.dialog.mall.GoodsGuaranteeInfoDialog
import com.dratetia.mall.ui.dialog.mall.GoodsSkuDialog
import com.dratetia.mall.ui.dialog.mall.MallBizSkuDialog
import com.dratetia.mall.ui.group.MallGroupDetailActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mall.adapter.MallGoodDetailBannerAdapter
import com.dratetia.mall.ui.mall.adapter.MallGoodsBannerAdapter
import com.dratetia.mall.ui.mall.adapter.MallGoodsCommentAdapter
import com.dratetia.mall.ui.mall.adapter.MallGoodsShowAdapter
import com.dratetia.mall.ui.mallbiz.MallBizProdSkuActivity
import com.dratetia.mall.ui.mallbiz.MallSettleInActivity
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackAddActivity
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.UUIDUtil
import com.dratetia.mall.util.getAlpha
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.CommonWebViewRichTextView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.zhpan.bannerview.BannerViewPager
import app.config.AppLinks
import app.dialog.GoodsParamsDialog
import app.dialog.SellAlertDialog
import com.dratetia.mall.event.GoodsDetailEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import screen.ScreenUtils

/**
 * Expects an Int "ID" extra plus optional "MODEL_NUMBER" and "CARD_NO" strings, as written by
 * start() in the companion object.
 */
class MallGoodDetailActivity : BaseActivity<ActivityMallGoodsDetailBinding>() {

    private var richTextView: CommonWebViewRichTextView? = null // 商品图文详情富文本
    private var loaded = false
    /**
     * Last cart count from getCartCountData, kept so a newly created sku dialog can show it
     * straight away instead of waiting for the next emission.
     */
    private var buyCount = 0
    /**
     * Latest detail from the detail LiveData or from fetchGoodsDetail in onSubmit; null until the
     * first load, so handlers that need it return early or pass null fields on.
     */
    private var product: ProductBean? = null
    /**
     * ViewModelProvider(this) scopes each view model to this activity; the lazy delegate creates
     * it on first access, which happens in bindData during initView.
     */
    @get:ViewModel
    private val mallViewModel: MallNewViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }
    @get:ViewModel
    private val mallBizViewModel: MallBizViewModel by lazy { ViewModelProvider(this).get(MallBizViewModel::class.java) }
    @get:ViewModel
    private val showViewModel: ShowViewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }
    /**
     * Falls back to -1 when the extra is absent, and that value is then passed unchanged to every
     * load, event check and share link.
     */
    private val goodsId: Int by lazy { intent.getIntExtra("ID", -1) }
    /**
     * Passed to GoodsSkuDialog as its keyword argument.
     */
    private val modelNumber: String? by lazy { intent.getStringExtra("MODEL_NUMBER") }
    /**
     * Passed to the sku dialog as distributionCardNo; share links use distributionUser?.cardNo
     * instead.
     */
    private val shareCardNo: String? by lazy { intent.getStringExtra("CARD_NO") }
    /**
     * Rebuilt in place on every detail bind; the banner page callback reads this same list's size
     * when a page is selected, so the counter follows the latest rebuild.
     */
    private val imageUrls: MutableList<String> = ArrayList()
    /**
     * Holds at most four entries; the adapter shares this instance, so loadShow clears and refills
     * it and then notifies.
     */
    private val showList: MutableList<ShowInfoBean> = ArrayList() // Show列表
    private var goodsName: String = ""
    private val goodsShowAdapter by lazy { MallGoodsShowAdapter(this, showList) }
    /**
     * Shared with commentAdapter, so loadComment replaces the contents in place rather than
     * assigning a new list.
     */
    private var comments: MutableList<ProdCommBean> = ArrayList() // 评论列表
    private val commentAdapter by lazy { MallGoodsCommentAdapter(this, comments, 2) } // 评论Adapter
    /**
     * initView already requests the detail, so the first onResume only clears this flag; later
     * resumes call refreshGoodsDetail to pick up changes made on other pages.
     */
    private var skipReload = true // 首次onResume时不重新加载商品
    /**
     * Set by either callback of the sell sku dialog and read by its dismiss listener, so the
     * detail refreshes once per dialog session that reported a change.
     */
    private var sellChanged = false
    /**
     * bindGoodsDetailToView runs on every detail emission; this flag keeps the banner to a single
     * page-change callback instead of adding one per emission.
     */
    private var bannerCallbackRegistered = false
    /**
     * Set by the distribution-user observer; its cardNo is substituted into share links, and its
     * id and state decide whether the promotion share button shows.
     */
    private var distributionUser: DistributionUserBean? = null
    /**
     * Wires every click handler and sets the initial visibility first, then calls bindData to
     * attach the observers, and only then calls loadAllData to start the requests.
     */
    override fun initView() {
        super.initView()
        val binding = mViewBinding
        // Sets the empty-view text and makes the retry button rerun loadAllData.
        showDownError()
        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.llGoodsPriceInfo.setOnClickListener {
            SingleClick.click { onSell() }
        }

        // Stays hidden until checkFeedback reports brand permission for this product's brand.
        binding.llGoodsPriceInfo.gone()
        binding.llShow.setOnClickIfLogin(this) { SingleClick.click { onShowList() } }
        // 设置Banner高度为正方形
        binding.goodsImageBanner.layoutParams.height = binding.getScreenWidth()
        binding.rvShow.addItemDecoration(GridSpacingItemDecoration(5.5F.dp2px(), 5.5F.dp2px()))
        binding.rvShow.adapter = goodsShowAdapter
        binding.rlSell.setOnClickIfLogin(this) { SingleClick.click { openBizSkuActivity() } }

        // The title background covers the status bar plus a 44pt title bar; its height is also the
        // scroll range handed to getAlpha.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(activity) // 获取状态栏高度
        val titleBarHeight = AutoSizeUtils.pt2px(this, 44F) // 获取标题栏高度
        val alphaHight = statusBarHeight + titleBarHeight
        binding.ivTitleBg.layoutParams.height = alphaHight
        // The title background starts fully transparent, so it is invisible while the content sits
        // at the top.
        binding.ivTitleBg.setAlpha(0F)
        binding.contentView.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    var axisY = scrollY
                    // On every scroll event, getAlpha maps the current scrollY against alphaHight
                    // to set the title background opacity.
                    mViewBinding.ivTitleBg.setAlpha(getAlpha(axisY, alphaHight))

                }
            })

        // 评论Adapter
        binding.rvComment.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 0.5f))
                .setDividerColor(R.color.windowBackground)
                .isShowLastDivider(false)
                .build()
        )

        // Tapping any comment row opens the full comment page, the same target as llComment.
        commentAdapter.setOnItemClickListener { _, _, _ ->
            openComment()
        }
        binding.rvComment.adapter = commentAdapter

        // 客服
        binding.llCustomerService.setOnClickIfLogin(this) {
            // Ignores taps until a product has loaded.
            if (product == null) {
                return@setOnClickIfLogin
            }

            SingleClick.click { openFeedback() }
        }

        // 显示更多Show
        binding.tvShowTitle.setOnClickListener {
            onShowList()
        }

        binding.llParams.setOnClickListener {
            SingleClick.click { showParamsDialog() }
        }

        binding.llService.setOnClickListener {
            SingleClick.click { showGuaranteeDialog() }
        }

        binding.hsParams.setOnClickListener {
            SingleClick.click { showParamsDialog() }
        }

        binding.hsService.setOnClickListener {
            SingleClick.click { showGuaranteeDialog() }
        }

        // 立即购买
        binding.btnSubmit.setOnClickListener {
            SingleClick.click { onSubmit() }
        }

        binding.llComment.setOnClickListener {
            SingleClick.click { openComment() }
        }

        binding.ivShopList.setOnClickIfLogin(this) {
            SingleClick.click { openShopList() }
        }

        // 加入购物车
        binding.llAdd.setOnClickIfLogin(this) {
            // Passes true to onSubmit, which becomes the sku dialog's enableSubmit flag; the buy
            // button passes false.
            SingleClick.click { onSubmit(true) }
        }

        // The share icon, recommendations, promotion share, group block, parameters and services
        // all start hidden; later binds reveal each one only when its data supports it.
        binding.ivShare.gone()
        // The strike-through is set once here; bindPrice only toggles visibility and text on
        // tvPriceMini.
        binding.tvPriceMini.paintFlags = binding.tvPriceMini.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.llRecommend.gone()

        // 推广分享
        binding.tvShareD.setOnClickIfLogin(this) {
            // loadShareUrl returns a URL template, and shareGoods fills its placeholders before
            // opening the share dialog.
            mallViewModel.loadShareUrl {
                shareGoods(it)
            }
        }

        // 分享
        binding.ivShare.setOnClickListener {
            // Loads the product picture as a bitmap first; the share itself happens in the Glide
            // listener.
            loadShareBitmap()
        }

        binding.tvShareD.gone()
        binding.llGroup.gone()

        binding.llParams.gone()
        binding.llService.gone()

        bindData()
        loadAllData()
    }

    override fun onBackPressed() {
        // When AppManager.size() is 1, MainActivity is opened first, then the normal back handling
        // finishes this page.
        if (AppManager.size() == 1) {
            goto(MainActivity::class.java)
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onEvent only receives events while registered, which lasts from here until onDestroy.
        EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("商品详情页刷新 发送Event改变事件")
        // 页面销毁通知刷新列表
        EventBus.getDefault().post(GoodsDetailEvent(refresh = true, goodId = goodsId))
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GoodsDetailEvent) {
        // A refresh reloads the detail only when the event's id equals this page's goodsId; events
        // for other goods are ignored.
        if (event.refresh) {
            if (event.goodId == goodsId) {
                Logger.d("商品详情 接收Event刷新回调")
                mallViewModel.loadGoodsDetail(goodsId)
            }
        }

        // Handled independently of refresh, so one event can do both; a null dismissSkuDialog
        // counts as false.
        if (event.dismissSkuDialog == true) {
            skuDialog?.dismiss()
        }
    }

    /**
     * The FAILURE state also hides the bottom bar and share icon so no action works on stale data;
     * any other state leaves the page unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.llBottom.gone()
                mViewBinding.ivShare.gone()
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }

            else -> {}
        }

    }

    override fun onResume() {
        super.onResume()
        // Both run on every resume, including the first, so the badge and share button follow
        // changes made on other pages.
        refreshCartCount()
        loadDistributionUser()
        if (skipReload) {
            skipReload = false
        } else {
            mallViewModel.refreshGoodsDetail(goodsId)
        }
    }

    /**
     * 加载所有数据
     */
    private fun loadAllData() {
        // Five requests start independently and none waits for another; the retry button in
        // showDownError calls this same method.
        mallViewModel.loadGoodsDetail(goodsId)
        loadComment()
        loadShow()
        loadNotice()
        loadRecommend()
        loaded = true
    }

    /**
     * 加载分销用户信息
     */
    private fun loadDistributionUser() {
        mallViewModel.loadDistributionUser(goodsId)
    }

    /**
     * 加载Show信息
     */
    private fun loadShow() {
        // Keeps only the first four shows, while the title uses the separate total; for example, 7
        // returned with total 7 shows four tiles under a title built from "7".
        showViewModel.loadShowsByGoods(goodsId) { one, total ->
            showList.clear()
            if (one.isNotEmpty()) {
                if (one.size > 4) {
                    showList.addAll(one.subList(0, 4))
                } else {
                    showList.addAll(one)
                }
            }

            // An empty result hides the whole section; the title text is still updated.
            if (showList.isEmpty()) {
                mViewBinding.llShow.gone()
            } else {
                mViewBinding.llShow.visible()
                goodsShowAdapter.notifyDataSetChanged()
            }

            mViewBinding.tvShowTitle.text = getString(R.string.mall_prod_show_title, "$total")
        }
    }

    /**
     * 打开商品反馈页
     */
    private fun openFeedback() {
        ProdFeedbackAddActivity.start(this, goodsId)
    }

    /**
     * 打开商品评论页
     */
    private fun openComment() {

        MallGoodCommentActivity.start(this, goodsId)
    }

    /**
     * 打开在售列表
     */
    private fun openShopList() {
        goto(MallShopListActivity::class.java)
    }

    /**
     * 打开商品Show列表
     */
    private fun onShowList() {
        SingleClick.click {
            MallShowListActivity.launch(this, "$goodsId")
        }
    }

    /**
     * 加载品牌商品数量
     */
    private fun loadBrandCount() {
        // A null brand id is passed through as is; the callback writes the count into the brand
        // block.
        mallViewModel.loadBrandGoodsCount(product?.brand?.brandId) { count ->
            mViewBinding.tvBrandCount.text = getString(R.string.mall_prod_brand_count, count.toString())
        }
    }

    /**
     * 加载商品评论
     *
     */
    private fun loadComment() {
        // Replaces the two-row preview wholesale on each callback; the title uses it.total, which
        // can be larger than the number of rows shown.
        mallViewModel.loadComments(goodsId, 1, 2) {
            comments.clear()

            if (it.list.isNotEmpty()) {
                comments.addAll(it.list)
            }

            commentAdapter.notifyDataSetChanged()
            mViewBinding.tvComment.text = getString(R.string.mall_good_detail_comment, it.total.toString())
        }
    }

    /**
     * 刷新购物车数量
     */
    private fun refreshCartCount() {
        mallViewModel.refreshCartCount()
    }

    /**
     * 加载最新资讯信息
     */
    private fun loadNotice() {
        mallViewModel.loadNotices {
            showNotices(it)
        }
    }

    /**
     * 加载推荐商品列表
     */
    private fun loadRecommend() {
        mallViewModel.loadRecommend(goodsId)
    }

    /**
     * 观察数据改变
     */
    private fun bindData() {
        // observe prod user price
        mallViewModel.getGoodsPriceData().observe(this) { prodUserPrice ->
            if (prodUserPrice == null) {
                // Null price emissions are skipped, so the last shown price stays.
                return@observe
            }

            bindPrice(prodUserPrice)
        }

        mallViewModel.getCartCountData().observe(this) { buyCount ->
            this.buyCount = buyCount!!
            updateShopCount(buyCount)
        }

        mallViewModel.getGoodsDetailData().observe(this) { product ->
            this.product = product
            recordBrowseHistory()
            bindGoodsDetailToView(product)
            reportVisit()
        }


        mallViewModel.getRecommendData().observe(this) { list ->
            recommendLists.clear()
            // Replaces all banner pages on each emission; the !! requires a non-null list.
            recommendLists.addAll(list!!)
            bindRecommend()
        }

        // 加载分销用户信息
        mallViewModel.getDistributionUserData().observe(this) {
            distributionUser = it
            mViewBinding.apply {
                // The promotion share button shows only when the user has a distributionUserId and
                // state equals 1; a null user hides it.
                if (distributionUser?.distributionUserId != null && distributionUser?.state == 1) {
                    tvShareD.visible()
                } else {
                    tvShareD.gone()
                }
            }
        }
    }


    // 推荐商品
    private val recommendLists: MutableList<List<ProductBean>> = ArrayList()

    /**
     * 绑定推荐商品
     *
     */
    private fun bindRecommend() {
        mViewBinding.apply {
            if (recommendLists.isEmpty()) {
                llRecommend.gone()
            } else {
                llRecommend.visible()

                // With a single page there is nothing to swipe to, so the indicator is hidden.
                if (recommendLists.size > 1) {
                    // 指示器
                    indicatorView.visible()
                } else {
                    indicatorView.gone()
                }

                // The banner is rebuilt with create() on every recommendation emission, with
                // looping and autoplay off.
                val recommendBanner = bannerView as BannerViewPager<List<ProductBean>>
                recommendBanner
                    .setAdapter(MallGoodDetailBannerAdapter(recommendBanner.context))
                    .setIndicatorView(indicatorView)
                    .setAutoPlay(false)
                    .setCanLoop(false)
                    .setIndicatorSliderWidth(AutoSizeUtils.pt2px(recommendBanner.context, 5F), AutoSizeUtils.pt2px(recommendBanner.context, 5F))
                    .setIndicatorHeight(AutoSizeUtils.pt2px(recommendBanner.context, 5F))
                    .setIndicatorSliderGap(AutoSizeUtils.pt2px(recommendBanner.context, 5F))
                    .setIndicatorSliderColor(
                        recommendBanner.context.resources.getColor(R.color.color_D9D9D9),
                        recommendBanner.context.resources.getColor(R.color.color_333333))
                    .create(recommendLists)
            }
        }
    }

    /**
     * 显示行业资讯
     *
     * @param notices
     */
    private fun showNotices(notices: List<String>) {
        // Every marquee item opens the same notice list, whichever notice was tapped.
        mViewBinding.marqueeView.startWithList(notices)
        mViewBinding.marqueeView.setOnItemClickListener { _, _ ->
            goto(MallNoticeActivity::class.java)
        }
    }

    /**
     * 更新购物车数量
     *
     * @param num
     */
    private fun updateShopCount(num: Int?) {
        // Null or non-positive counts hide the badge; 1 to 99 show the number; 100 or more shows
        // "..." instead.
        if (num != null && num > 0) {
            mViewBinding.tvShopCount.visible()
            if (num > 99) {
                mViewBinding.tvShopCount.text = "..."
            } else {
                mViewBinding.tvShopCount.text = "$num"
            }
        } else {
            mViewBinding.tvShopCount.gone()
        }

        // Keeps an open sku dialog's cart count in step with the badge; it does nothing when no
        // dialog has been created.
        skuDialog?.setCartCount(num)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindGoodsDetailToView(data: ProductBean?) {
        mViewBinding.apply {
            if (data == null) {
                pageStateSwitcher.showEmptyView()
                ivShare.gone()
                pageStateSwitcher.showEmptyView()
                llBottom.gone()
                llGoodsPriceInfo.gone()

                // In the null branch, the add-to-cart row is left visible while the rest of the
                // bottom area is hidden.
                llAdd.visible()
            } else {
                // 团购
                if (data.superGroup == true) {
                    llGroup.visible()
                    // The click target is reattached on each bind, so it always opens the current
                    // groupActivityId.
                    llGroup.setOnClickIfLogin(this@MallGoodDetailActivity) {
                        MallGroupDetailActivity.start(this@MallGoodDetailActivity, data.groupActivityId)
                    }
                } else {
                    llGroup.gone()
                }

                rlSell.visible()
                llBottom.visible()
                ivShare.visible()

                if (TextUtils.isEmpty(data.brief)) {
                    tvBrief.gone()
                } else {
                    tvBrief.visible()
                    tvBrief.text = data.brief
                }

                bindPrice(data)
                goodsName = data.prodName ?: ""
                tvGoodsName.text = goodsName
                // Real and water sales are added with nulls as 0; for example, soldNum 10 and
                // waterSoldNum null give 10 to getGoodsSale.
                tvSaleCount.text = getString(R.string.mall_prod_sell_num, ProductBean.getGoodsSale(
                    this@MallGoodDetailActivity, (data.soldNum ?: 0) + (data.waterSoldNum ?: 0))
                )
                // When a video exists it takes banner position 0, and videoIndex tells the adapter
                // which page is the video; -1 means there is no video page.
                var videoIndex = -1
                imageUrls.clear()
                if (!TextUtils.isEmpty(data.video)) {
                    imageUrls.add(data.video!!.httpImg())
                    videoIndex = 0
                }

                // imgs is comma-separated and empty segments are skipped, so "a,,b," adds two
                // images.
                data.imgs?.split(",", ignoreCase = false)?.forEach {
                    if (!TextUtils.isEmpty(it)) {
                        imageUrls.add(it.httpImg())
                    }
                }

                // The single pic is used only when there is neither a video nor any imgs entry.
                if (imageUrls.isEmpty() && !TextUtils.isEmpty(data.pic)) {
                    imageUrls.add(data.pic!!.httpImg())
                }

                // The counter starts at page one; for example, a video plus two images shows
                // "1/3". An empty list leaves the counter's visibility unchanged.
                if (imageUrls.isNotEmpty()) {
                    rbBanner.visible()
                    rbBanner.text = "1/${imageUrls.size}"
                }

                val imageBanner = goodsImageBanner as BannerViewPager<String>
                // The indicator colours are both transparent; the page position is shown by
                // rbBanner instead.
                imageBanner.setAutoPlay(false)
                    .setAdapter(MallGoodsBannerAdapter(activity, videoIndex, true))
                    .setIndicatorSliderColor(
                        imageBanner.resources.getColor(R.color.color_transparent),
                        imageBanner.resources.getColor(R.color.color_transparent))
                    .create(imageUrls)

                // 滑动时改变指示器位置
                if (!bannerCallbackRegistered) {
                    bannerCallbackRegistered = true
                    goodsImageBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Reads imageUrls at selection time, so the total matches the most
                            // recent rebuild.
                            rbBanner.text = "${position + 1}/${imageUrls.size}"
                        }
                    })
                }

                // 运费模版名称
                tvFree.text = product?.transportTemplateName
                    ?: getString(R.string.mall_prod_transport_template_name_default)
                // 商品详情
                loadRichText(data.content ?: "")
                // 商品参数情况
                val params = StringBuffer()
                // paramSize is the last index, so a separator is added between keys but not after
                // the last one: A, B, C becomes "A·B·C". A null or empty list yields "" and hides
                // the row.
                val paramSize = (data.prodParameterList?.size ?: 0) - 1
                data.prodParameterList?.forEachIndexed { index, bean ->
                    params.append(bean.parameterKey)
                    if (index < paramSize) {
                        params.append("·")
                    }
                }

                val text = params.toString()
                tvParams.text = text
                if (!TextUtils.isEmpty(text)) {
                    llParams.visible()
                } else {
                    llParams.gone()
                }

                // 服务保障
                val services = StringBuffer()
                // Same joining rule as the parameters, applied to the service subjects.
                val serviceSize = (data.serverProdRecordList?.size ?: 0) - 1
                data.serverProdRecordList?.forEachIndexed { index, bean ->
                    services.append(bean.subject)
                    if (index < serviceSize) {
                        services.append("·")
                    }
                }

                val serviceText = services.toString()
                tvService.text = serviceText
                if (!TextUtils.isEmpty(serviceText)) {
                    llService.visible()
                } else {
                    llService.gone()
                }

                // 品牌信息
                if (data.brand == null) {
                    llBrand.gone()
                } else {
                    // 检查是否有品牌权限来切换界面
                    checkFeedback(data.brand?.brandId)

                    Glide.with(activity).load(data.brand?.imgUrl?.httpImg())
                        .placeholder(R.drawable.ic_img_default_icon)
                        .error(R.drawable.ic_img_default_icon)
                        .into(ivBrandIcon)
                    tvBrandName.text = data.brand?.name
                    llBrand.visible()
                    llBrand.setOnClickListener {
                        SingleClick.click { openBrandZone() }
                    }

                    // The brand goods count is requested only when the product has a brand.
                    loadBrandCount()
                }
            }
        }
    }

    /**
     * 显示商品价格
     */
    private fun bindPrice(data: ProductBean) {
        // Called both from the price LiveData and from each detail bind, so the later call wins. A
        // price shows only when minPriceStock is at least 1. With a coupon price, that price is
        // the main figure and minPrice appears struck through after the app_money prefix. Without
        // one, minPrice is shown alone. A null or zero stock shows the no-sku text in grey
        // instead.
        mViewBinding.apply {
            if (data.minPriceStock != null && data.minPriceStock!! >= 1) {
                tvGoodsPrice.setTextColor(resources.getColor(R.color.color_333333))
                tvPriceDw.visible()
                if (data.minPriceAfterCoupon != null) {
                    tvGoodsPrice.text = data.minPriceAfterCoupon.toDisplayPrice()
                    tvCoponState.visible()
                    tvPriceMini.visible()
                    tvPriceMini.text = getString(R.string.app_money) + data.minPrice.toDisplayPrice()
                    // The early returns keep the no-stock fallback below from overwriting a shown
                    // price.
                    return
                }
                tvGoodsPrice.text = data.minPrice.toDisplayPrice()
                tvCoponState.gone()
                tvPriceMini.gone()
                return
            }

            tvGoodsPrice.text = ""
            tvCoponState.gone()
            tvPriceMini.gone()
            tvPriceDw.gone()
            tvGoodsPrice.text = getString(R.string.mall_prod_sku_null)
            tvGoodsPrice.setTextColor(resources.getColor(R.color.color_999999))
        }
    }

    /**
     * 打开品牌专区
     */
    private fun openBrandZone() {
        val brandId = product?.brand?.brandId
        val brand = product?.brand

        // Both the id and the brand object may be null when the product or its brand is missing.
        MallBrandZoneActivity.start(activity, brandId, brand)
    }

    /**
     * 记录商品浏览历史
     *
     */
    private fun recordBrowseHistory() {
        // Saves history only for a logged-in user with a loaded product; the first three
        // constructor arguments are always null here.
        if (UserRepository.isLogin() && product != null) {
            val goodsHistory = MallGoodsHistoryBean(
                null,
                null,
                null,
                UserRepository.getUserBean()?.userId,
                product?.prodId,
                product?.categoryId,
                product?.prodType,
                product?.prodName,
                product?.pic,
                product?.minPrice,
                product?.scorePrice,
                product?.status,
                product?.shopId
            )

            mallViewModel.saveGoodsHistory(goodsHistory)
        }
    }

    /***
     * 商品详情
     */
    private fun loadRichText(htmlText: String) {
        // A new rich-text view is built into flContainer on every detail bind; null content is
        // passed as an empty string.
        richTextView = CommonWebViewRichTextView.Builder(
            this@MallGoodDetailActivity,
            mViewBinding.flContainer,
            content = htmlText,
            bgColor = resources.getColor(R.color.color_transparent),
            webViewBgColor = resources.getColor(R.color.color_transparent)
        ).build()

        richTextView?.loadData()
    }

    /**
     * 上报某个商品的浏览量
     */
    private var firstVisit = true
    private fun reportVisit() {
        if (firstVisit) {
            firstVisit = false
            val nowTime = System.currentTimeMillis()
            val flowAnalysisBean = FlowAnalysisBean().apply {
                userId = UserRepository.getUserBean()?.userId
                visitType = 1
                bizType = product?.prodType
                bizData = "${product?.prodId}"
                pageId = 3
                uuid = UUIDUtil.uuid
                uuidSession = UUIDUtil.uuidSession
            }

            mallViewModel.reportFlowAnalysis(flowAnalysisBean)
        }
    }

    /**
     * 拼转发信息
     *
     * @param url
     */
    private fun shareGoods(url: String) {
        // These are literal placeholders: the backslash escapes keep Kotlin from treating them as
        // templates.
        val goodsKey = "\${goodId}"
        val cardKey = "\${cardNo}"

        // For example, a template containing "id=${goodId}&c=${cardNo}" with goodsId 42 and no
        // distribution user becomes "id=42&c=".
        var fullUrl: String = url.replace(goodsKey, goodsId.toString(), false)
        fullUrl = fullUrl.replace(cardKey, distributionUser?.cardNo ?: "", false)
        Logger.d("url:${fullUrl} ${goodsKey} ${cardKey}")

        // 使用app 唯一 app_link  传递参数接收后处理
        val appLinkParams = "8\uD83C\uDFA3 qianyue://1/${goodsId}/${distributionUser?.cardNo}/$fullUrl"

        ShareDialog(
            activity,
            ShareBean(
                title = product?.prodName.toString(),
                shareUrl = appLinkParams,
                shareImgUrl = product?.pic?.httpImg(),
                shareType = 5,
                path = path + "&cardno=" + distributionUser?.cardNo
            )
        ).show()
    }

    /**
     * Created in onSubmit, dismissed through EventBus and kept in sync by updateShopCount;
     * onSubmit reuses the check on isShowing to avoid stacking dialogs.
     */
    private var skuDialog: GoodsSkuDialog? = null

    /**
     * Hands the share path, product name, an empty string and the downloaded bitmap to
     * ThirdPartyManager.
     */
    private fun shareToWxMini(bitmap: Bitmap) {
        ThirdPartyManager.shareWxLaunchMini(
            this,
            path,
            product?.prodName ?: "",
            "",
            bitmap
        )
    }
    // 分享的链接
    private val path: String by lazy { AppLinks.getProdSharePath() + goodsId }

    /**
     * Requests a 300 by 300 bitmap with submit(). A failed load returns false from the listener
     * and shares nothing, while a ready bitmap is shared and reported as handled by returning
     * true.
     */
    private fun loadShareBitmap() {
        Glide.with(this)
            .asBitmap()
            .load(product?.pic?.httpImg())
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource != null) {
                        shareToWxMini(resource)
                    } else {
                        this@MallGoodDetailActivity.toastShort(getString(R.string.mall_prod_get_img_error))
                    }
                    return true
                }
            }).submit(300, 300);
    }

    /**
     * 打开销售设置dialog
     */
    private fun showSellDialog() {
        // Fetches the sku list for this product first, then opens the sell dialog with it.
        val prodId = product?.prodId

        mallBizViewModel.loadSkuList(prodId) {
            MallBizSkuDialog(
                this,
                product?.pic,
                goodsId,
                skuBeans = it.toMutableList(),
                mallBizViewModel = mallBizViewModel,
                onSuccess = {
                    sellChanged = true
                },
                onClose = {
                    sellChanged = true
                },
            ).apply {
                setOnDismissListener {
                    // Refreshes the detail once only if the dialog reported success or close, then
                    // resets the flag for the next session.
                    if (sellChanged) {
                        sellChanged = false
                        mallViewModel.refreshGoodsDetail(goodsId)
                    }
                }
            }.show()
        }
    }

    /**
     * 打开商品销售规格页
     */
    private fun openBizSkuActivity() {
        // Passes only the id, name and picture; all three may be null before the detail loads.
        val prodBean = MallBizProdBean(
            prodId = product?.prodId,
            prodName = product?.prodName,
            pic = product?.pic,
        )

        MallBizProdSkuActivity.start(this, prodBean)
    }

    /**
     * Does nothing without a product. A user without shopDetail goes to the settle-in page;
     * otherwise the server decides between the sell dialog and SellAlertDialog.
     */
    private fun onSell() {
        val target = product
        if (target == null) {
            return
        }

        val condition = UserRepository.getUserBean()
        if (condition?.shopDetail != null) {
            // 网络请求判断是否有权限
            mallViewModel.checkSellPermission(goodsId) {
                if (it) {
                    showSellDialog()
                } else {
                    SellAlertDialog(activity).show()
                }
            }
        } else {
            goto(MallSettleInActivity::class.java)
        }
    }

    /**
     * Disables the buy button until a fresh detail arrives, so repeated taps cannot start
     * overlapping fetches. A non-null result rebinds the page. The button is then re-enabled, and
     * a dialog that is already showing is left as it is instead of being replaced.
     */
    private fun onSubmit(isAdd: Boolean? = false) {
        mViewBinding.btnSubmit.disable()
        mallViewModel.fetchGoodsDetail(goodsId) {
            when {
                // A null fetch result keeps the previous product, so the dialog is built from the
                // old data.
                it != null -> {
                    product = it
                    bindGoodsDetailToView(it)
                }
            }

            mViewBinding.btnSubmit.enable()
            if (skuDialog != null && skuDialog?.isShowing == true) {
                return@fetchGoodsDetail
            }

            skuDialog = GoodsSkuDialog(
                this,
                prodId = goodsId,
                image = product?.pic,
                mallSkus = product?.skuList,
                keyword = modelNumber,
                enableSubmit = isAdd,
                viewModel = mallViewModel,
                distributionCardNo = shareCardNo,
                groupId = product?.groupActivityId
            )

            skuDialog?.show()
            // The count is set after show() from the cached buyCount; later changes arrive through
            // updateShopCount.
            skuDialog?.setCartCount(buyCount)
        }
    }

    private fun showDownError() {
        mViewBinding.pageStateSwitcher
            .setEmpty(17, getString(R.string.mall_prod_down_error))
        mViewBinding.pageStateSwitcher
            .setOnRetryClickListener {
                // Retry reruns the full load, not just the failed request.
                loadAllData()
            }
    }

    /**
     * 显示商品保证dialog
     */
    private var guaranteeDialog: GoodsGuaranteeInfoDialog? = null
    private fun showGuaranteeDialog() {
        // Does nothing without a product or when the list is null or empty, and a dialog already
        // on screen is not opened a second time.
        val items = product?.serverProdRecordList ?: return
        if (items.isEmpty()) {
            return
        }

        if (guaranteeDialog != null && guaranteeDialog?.isShowing == true) {
            return
        }

        guaranteeDialog = GoodsGuaranteeInfoDialog(this, items.toMutableList())
        guaranteeDialog?.show()
    }

    /**
     * 显示商品参数dialog
     */
    private var paramsDialog: GoodsParamsDialog? = null
    private fun showParamsDialog() {

        // Same guards as the guarantee dialog, applied to the parameter list.
        val items = product?.prodParameterList ?: return

        if (items.isEmpty()) {
            return
        }

        if (paramsDialog != null && paramsDialog?.isShowing == true) {
            return
        }

        paramsDialog = GoodsParamsDialog(this, items.toMutableList())
        paramsDialog?.show()
    }

    /**
     * 检查品牌权限，切换立即购买与加入购物车按钮
     *
     * @param brandId
     */
    private fun checkFeedback(brandId: Int?) {
        // Products without a brand keep the layout set earlier: the price block hidden from
        // initView and the add row as last set.
        if (brandId == null) {
            return
        }

        // Only an explicit true shows the sell-price block and hides add-to-cart; false or null
        // does the reverse.
        mallViewModel.checkBrandFeedback(brandId) {
            when {
                // true 有品牌权限
                it == true -> {
                    mViewBinding.llGoodsPriceInfo.visible()
                    mViewBinding.llAdd.gone()
                }

                else -> {
                    // 加入购物车
                    mViewBinding.llGoodsPriceInfo.gone()
                    mViewBinding.llAdd.visible()
                }
            }
        }
    }

    companion object {
        /**
         * 打开商品详情页
         */
        fun start(context: Context, id: Int?, modelNumber: String? = null, cardNo: String? = null) {
            val intent = Intent(context, MallGoodDetailActivity::class.java)
            // A null id ends up as goodsId -1 on the detail page, through the default in
            // getIntExtra.
            intent.putExtra("ID", id)
            intent.putExtra("MODEL_NUMBER", modelNumber)
            intent.putExtra("CARD_NO", cardNo)
            context.startActivity(intent)
        }
    }
}
