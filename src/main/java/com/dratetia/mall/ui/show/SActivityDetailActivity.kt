/*
 * Shows the detail page of one activity whose id comes from the launching intent. initView sets up
 * the title bar, scroll fade, pull-to-refresh and submit button, registers the observer in
 * bindData, then starts the first load through ShowViewModel. Each activity result that reaches
 * the observer sizes and fills the banner, builds the share data, fills the text and avatar views,
 * picks the bottom controls by type and status, and loads the rich-text body. Loading states
 * arrive through onPageLoadingStateChanged and drive the page state switcher and the refresh
 * spinner. Submitting reloads the product by the stored prodId, then either opens order submission
 * directly or shows a SKU popup.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.common.VideoBannerBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.bean.show.SActivityBean
import com.dratetia.mall.databinding.ActivitySActivityBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.dialog.mall.ActivityGoodsSkuDialog
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mall.MallShopOrderSubmitActivity
import com.dratetia.mall.ui.samecity.adapter.SameCityBannerAdapter
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.util.getAlpha
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.CommonWebViewRichTextView
import com.zhpan.bannerview.BannerViewPager
import razerdp.util.animation.AnimationHelper
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils
import screen.ScreenUtils
import log.Logger
import razerdp.util.animation.TranslationConfig

/**
 * 秀活动详情
 */
class SActivityDetailActivity : BaseActivity<ActivitySActivityBinding>() {
    companion object {

        /**
         * The id is optional; when it is null the extra holds no value, so the page reads its id
         * as -1.
         */
        fun start(
            context: Context,
            id: Int? = null,
        ) {
            val intent = Intent(context, SActivityDetailActivity::class.java)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }

    /**
     * Kept so onSubmit can skip building a second popup while one is still showing.
     */
    private var skuDialog: ActivityGoodsSkuDialog? = null
    /**
     * Filled from each loaded activity; while it is null or empty, onSubmit returns at once and
     * does nothing.
     */
    private var prodId: String? = null
    /**
     * Stays null until the first activity arrives, so the share icon does nothing before then.
     */
    private var shareBean: ShareBean? = null
    var richTextView: CommonWebViewRichTextView? = null
    /**
     * Falls back to -1 when the intent carries no usable "ID" extra; the same value is used for
     * loading, sharing and the SKU popup.
     */
    private val id by lazy { intent.getIntExtra("ID", -1) }
    private val bannerList = mutableListOf<VideoBannerBean>()
    /**
     * Set by loadBanner: true when at least one video or image item was added, false otherwise.
     */
    var showBanner: Boolean? = true
    /**
     * Lets onResume skip the resume that follows creation, since initView has already started a
     * load.
     */
    var firstResume = true
    /**
     * Banner height used when the activity has no usable cover size and no first image to measure.
     */
    private val defaultHeight by lazy {
        AutoSizeUtils.pt2px(this, 417f)
    }


    @get:ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }

    @get:ViewModel
    private val showViewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }


    /**
     * Shared by every SKU popup; onSubmit sets its duration to 300 ms before each show.
     */
    private val showAnimation by lazy {
        AnimationHelper.asAnimation().withTranslation(
            TranslationConfig.FROM_BOTTOM
        ).toShow()
    }
    private val dismissAnimation by lazy {
        AnimationHelper.asAnimation().withTranslation(
            TranslationConfig.TO_BOTTOM
        ).toDismiss()
    }

    override fun initView() {
        super.initView()
        initPageState()
        mViewBinding.run {
            titleBar.transparentBg()
            titleBar.styleWhite()
            titleBar.setMoreIcon(R.drawable.ic_ranking_share, callback = {
                showShareDialog()
            })
            titleBar.setBackClick {
                onBackPressed()
            }
            /**下拉刷新*/
            refreshLayout.setOnRefreshListenerCustom {
                // Passes false for isShowPageLoading, unlike the first load and the retry button,
                // which use the default true.
                loadData(false)
            }
            // Status bar height plus 44pt in pixels; for example a 60px status bar and 44pt mapped
            // to 132px give 192.
            val titleHeight =
                ScreenUtils.getStatusBarHeight(activity) + AutoSizeUtils.pt2px(this@SActivityDetailActivity, 44f)
            // The title background starts fully transparent and its alpha follows the scroll
            // offset through getAlpha.
            ivTitleBg.layoutParams.height = titleHeight
            ivTitleBg.alpha = 0f
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                ivTitleBg.alpha = getAlpha(scrollY, titleHeight)
                // Once the content scrolls past the title height, the bar switches to black style
                // with the other share icon; the icon and callback are set again on every scroll
                // event.
                if (scrollY > titleHeight) {
                    titleBar.styleBlack()
                    titleBar.setMoreIcon(
                        R.drawable.ic_goods_share, callback = {
                            showShareDialog()
                        }
                    )
                } else {
                    titleBar.styleWhite()
                    titleBar.setMoreIcon(R.drawable.ic_ranking_share, callback = {
                        showShareDialog()
                    })
                }
            })
            // The submit handler runs only through setOnClickIfLogin and is wrapped in
            // SingleClick.click.
            btnSubmit.setOnClickIfLogin(activity) {
                SingleClick.click {
                    onSubmit()
                }
            }
            // Both bottom controls start hidden; the observer shows one of them according to the
            // activity type.
            llBottom.gone()
            btnJoin.gone()
        }
        // The observer is registered before the first load request is sent.
        bindData()
        loadData()
    }


    private fun initPageState() {
        mViewBinding.pageStateSwitcher.run {
            setEmpty(Gravity.CENTER)
            /**重新加载*/
            setOnRetryClickListener { loadData() }
        }
    }

    override fun onBackPressed() {
        // When AppManager reports a size of 1, MainActivity is opened before this page finishes.
        if (AppManager.size() == 1) {
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        // LOADING only swaps the page view; FAILURE and SUCCESS also stop the pull-to-refresh
        // spinner, and every other state is ignored.
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
                mViewBinding.refreshLayout.isRefreshing = false
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
                mViewBinding.refreshLayout.isRefreshing = false
            }

            else -> {

            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }
        // Every later resume reloads through loadActivity, which is a different call from the
        // loadActivityDetail used by loadData.
        showViewModel.loadActivity(id)

    }

    /**
     * Rebuilds the banner list from scratch: the video, if any, goes first, followed by each image
     * URL in order.
     */
    private fun loadBanner(bean: SActivityBean) {
        mViewBinding.run {
            bannerList.clear()
            var hasVideo = 0
            if (!TextUtils.isEmpty(bean.video)) {
                // hasVideo is passed to the adapter as 1 or 0 to mark whether the first item is a
                // video.
                hasVideo = 1
                bannerList.add(VideoBannerBean(bean.video?.httpImg(), true))
            }
            bean.imgUrlList?.forEach {
                bannerList.add(VideoBannerBean(it.httpImg(), false))
            }
            if (bannerList.isNotEmpty()) {
                showBanner = true
                // The counter starts at the first item; for example one video and two images give
                // "1/3".
                rbBanner.text = "1/" + bannerList.size
            } else {
                showBanner = false
            }
            val bannerView = bannerView as BannerViewPager<VideoBannerBean>
            bannerView.setAdapter(
                SameCityBannerAdapter(
                    activity,
                    true,
                    hasVideo
                )
            )
            // Both indicator colours are transparent, so the slider indicator is not seen and the
            // text counter shows the position.
            bannerView.setIndicatorSliderColor(
                bannerView.resources.getColor(R.color.color_transparent),
                bannerView.resources.getColor(R.color.color_transparent)
            )
            bannerView.create(bannerList)

            // Each page change rewrites the counter as position plus one over the list size, so
            // position 2 of 3 shows "3/3".
            mViewBinding.bannerView.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    rbBanner.text = "${position + 1}/${bannerList.size}"
                }
            })
            // Color.parseColor throws on a string it cannot parse; the exception is logged, and
            // any colour after the failing one in this block is not applied.
            try {

                if (!TextUtils.isEmpty(bean.bgColor)) {
                    rlBg.setBackgroundColor(Color.parseColor(bean.bgColor))
                    // The banner overlay fades from fully transparent at the start colour to the
                    // activity background colour.
                    shapeBanner.shapeDrawableBuilder.setSolidGradientColors(
                        Color.parseColor("#00000000"),
                        Color.parseColor(bean.bgColor)
                    ).intoBackground()
                }
                if (!TextUtils.isEmpty(bean.appMaskingColor)) {
                    llDetail.setBackgroundColor(Color.parseColor(bean.appMaskingColor))

                }
            } catch (e: Exception) {
                Logger.d(e.message)
            }
        }
    }

    private fun submitProduct(bean: ProductBean?) {
        // Only the first group SKU is used; the caller reaches this only when that list is
        // non-empty, so bean is not null here.
        val skuBean = bean?.groupActivityVO?.groupSkuList?.get(0)
        MallShopOrderSubmitActivity.launchWithFlag(
            activity,
            bean!!.prodId,
            skuBean?.skuId,
            null,
            null,
            skuBean?.groupSkuId,
            bean.shopId
        )
    }


    private fun showShareDialog() {
        // Does nothing until an activity has loaded and shareBean has been built.
        shareBean?.run {
            ShareDialog(this@SActivityDetailActivity, this).show()
        }

    }

    private fun onSubmit() {
        if (TextUtils.isEmpty(prodId)) return
        // The button stays disabled while the product request runs and is enabled again as soon as
        // the callback fires.
        mViewBinding.btnSubmit.disable()
        val productId = prodId!!.toInt()
        mallViewModel.loadProductById(productId) { bean ->
            mViewBinding.btnSubmit.enable()
            val list = bean?.groupActivityVO?.groupSkuList
            // With a null product or an empty SKU list, nothing further happens after the button
            // is re-enabled.
            if (!list.isNullOrEmpty()) {
                // A single SKU goes straight to order submission; two or more open the SKU picker
                // popup from the bottom.
                if (list.size == 1) {
                    submitProduct(bean)

                } else {
                    // Returns from the callback only, leaving the popup that is already open in
                    // place.
                    if (skuDialog?.isShowing == true) return@loadProductById
                    showAnimation.duration = 300L
                    dismissAnimation.duration = 300L
                    // A new popup is built for each open, with the activity id, the freshly loaded
                    // product and the shared view model.
                    skuDialog = ActivityGoodsSkuDialog(this, id, bean, mallViewModel)
                    skuDialog?.setShowAnimation(showAnimation)
                    skuDialog?.setDismissAnimation(dismissAnimation)
                    skuDialog?.setPopupGravity(Gravity.BOTTOM)
                    skuDialog?.showPopupWindow()
                }
            }

        }
    }

    private fun loadRichText(content: String?) {
        // A new rich-text view is built on every load, with transparent page and web view
        // backgrounds and images turned on.
        richTextView = CommonWebViewRichTextView.Builder(
            context = this,
            flContainer = mViewBinding.flContainer,
            content = content,
            bgColor = resources.getColor(R.color.color_transparent),
            webViewBgColor = resources.getColor(R.color.color_transparent),
            showImg = true
        ).build()
        richTextView?.loadData()
    }

    private fun bindData() {
        showViewModel.activity.observe(this@SActivityDetailActivity) { bean ->
            if (bean == null) {
                mViewBinding.pageStateSwitcher.showEmptyView()
                return@observe
            }
            mViewBinding.run {
                val wide = bean.coverWide
                val hight = bean.coverHigh
                // With a positive cover width and height, the banner height is the screen width
                // times the height-to-width ratio; for example a ratio of 1.5 on a 1080px-wide
                // screen gives 1620.
                if (wide != null && hight != null && wide > 0 && hight > 0) {
                    val bannerRate = hight / wide
                    val imgHeight =
                        activity.screenWidth * bannerRate
                    rlBannerView.layoutParams.height = imgHeight.toInt()
                    loadBanner(bean)
                } else {
                    // Without a cover size, the first image decides the height, or defaultHeight
                    // is used if there is no image.
                    val firstImgUrl =
                        if (bean.imgUrlList.isNullOrEmpty()) {
                            null
                        } else {
                            bean.imgUrlList!![0].httpImg()
                        }

                    if (TextUtils.isEmpty(firstImgUrl)) {
                        rlBannerView.layoutParams.height = defaultHeight
                        loadBanner(bean)
                    } else {
                        // The banner is built only once the bitmap has arrived and its size is
                        // known.
                        Glide.with(activity).asBitmap().load(firstImgUrl)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // For example, an 800×600 image gives 600 / 800 = 0.75, and
                                    // 0.75 × 1080 = 810px.
                                    val bannerRate =
                                        resource.height.toDouble() / resource.width.toDouble()
                                    val imgHeight =
                                        activity.screenWidth * bannerRate
                                    rlBannerView.layoutParams.height = imgHeight.toInt()
                                    loadBanner(bean)
                                }
                            })
                    }
                }

                //分享内容的网络图片地址（只能网络图片）
                val shareImageUrl = if (bean.imgUrlList.isNullOrEmpty()) {
                    ""
                } else {
                    // The share image is the first banner image, or an empty string when the
                    // activity has no images.
                    bean.imgUrlList!![0].httpImg() ?: ""
                }
                // The share id comes from the intent id, not from any field of the loaded
                // activity.
                val activityIdStr = id.toString()

                shareBean = ShareBean(
                    title = bean.title,
                    content = bean.subHeading,
                    shareImgUrl = shareImageUrl,
                    type = 4,
                    id = activityIdStr
                )
                prodId = bean.prodId
                tvTitle.text = bean.title
                tvDay.text = bean.subHeading
                // The start time is shown with its year, while the end time drops the year; both
                // are parsed from the same source pattern.
                val startTimeStr = bean.startTime?.timeFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
                val endTimeStr = bean.endTime?.timeFormat("yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm")

                tvTime.text = " ${startTimeStr}-${endTimeStr}"
                tvMinPepole.text = bean.numberDesc ?: ""
                // A missing currentNumber is shown as "0".
                tvPepoleNum.text = activity.getString(
                    R.string.s_activity_detail_current_number,
                    (bean.currentNumber ?: 0).toString()
                )
                // All three avatar slots are hidden first, then one is shown for each of the first
                // three URLs; further URLs are ignored, and a failed load shows the default
                // avatar.
                ivIconOne.gone()
                ivIconTow.gone()
                ivIconThree.gone()
                bean.userAvatarList?.forEachIndexed { index, url ->
                    when (index) {
                        0 -> {
                            ivIconOne.visible()
                            Glide.with(activity).load(url)
                                .error(R.drawable.ic_user_def_avatar)
                                .into(ivIconOne)


                        }

                        1 -> {
                            ivIconTow.visible()
                            Glide.with(activity).load(url)
                                .error(R.drawable.ic_user_def_avatar).into(ivIconTow)

                        }

                        2 -> {
                            ivIconThree.visible()
                            Glide.with(activity).load(url)
                                .error(R.drawable.ic_user_def_avatar).into(ivIconThree)
                        }


                    }
                }
                // Type 0 shows the price, the people rows and the bottom bar; every other type
                // shows the join button only when the activity has a non-empty url.
                when (bean.type) {
                    0 -> {
                        llPepoleNum.visible()
                        llPeople.visible()
                        tvPrice.text = bean.price.toDisplayPrice().removeTrailingZeros()
                        // Status 0 gives a grey disabled "not started" button, 1 a purple enabled
                        // submit button, and 2 a grey disabled "ended" button; any other status
                        // keeps the current text and state.
                        when (bean.status) {
                            0 -> {
                                btnSubmit.disable()
                                btnSubmit.text =
                                    activity.getString(R.string.s_activity_detail_no_start)
                                btnSubmit.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_999999))

                            }

                            1 -> {
                                btnSubmit.enable()
                                btnSubmit.text = activity.getString(R.string.s_activity_price_submit)
                                btnSubmit.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_A000CA))

                            }

                            2 -> {
                                btnSubmit.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_999999))
                                btnSubmit.text = activity.getString(R.string.s_activity_detail_end)
                                btnSubmit.disable()
                            }
                        }
                        // The solid colour picked above takes effect only when it is pushed into
                        // the background here.
                        btnSubmit.shapeDrawableBuilder.intoBackground()
                        llBottom.visible()
                        btnJoin.gone()
                    }

                    else -> {

                        if (!TextUtils.isEmpty(bean.url)) {
                            btnJoin.visible()
                            llBottom.gone()
                            btnJoin.setOnClickListener {
                                SingleClick.click {
                                    // The join button passes the activity url to AppNavManager.
                                    AppNavManager().nav(this@SActivityDetailActivity, bean.url)

                                }
                            }
                        }
                    }
                }
                // The rich-text body loads last, after every other view has been filled.
                loadRichText(bean.content)
            }
        }
    }


    /**
     * The default true is used by the first load and by retry; pull-to-refresh passes false.
     */
    private fun loadData(isShowPageLoading: Boolean? = true) {
        showViewModel.loadActivityDetail(id, isShowPageLoading)
    }
}
