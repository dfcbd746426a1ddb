/*
 * Shows one goods item: it fetches the detail for the id in the launching intent, then fills a
 * media banner, a SKU chip grid with its parameter list, a per-SKU list of purchase offers, a
 * strip of user show posts, an HTML description in a WebView and a brand section. Data flows from
 * MallViewModel's goodsDetailLiveData into bindGoodsDetailToView, which picks the selected SKU and
 * calls getGoodsBuyList; each SKU tap repeats that fetch. The inner adapters read the activity's
 * shared mutable lists and the isGoodsBuyListExpanded flag directly, so every change to them is
 * followed by notifyDataSetChanged. Buying an offer chains the Alibc login, an auth dialog and
 * AlibcTrade.openByUrl, and EventBus events posted in onDestroy tell subscribers, including other
 * instances of this screen, about favorite and detail changes.
 */
package com.dratetia.mall.ui.mall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.alibclogin.AlibcLogin
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.alibcprotocol.param.OpenType
import com.baichuan.nb_trade.AlibcTrade
import com.bumptech.glide.Glide
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.setSize
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.quaromex.klib.util.LogUtils
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.randy.alibcextend.auth.AuthCallback
import com.randy.alibcextend.auth.TopAuth
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsBannerBean
import com.dratetia.mall.bean.GoodsBuyBean
import com.dratetia.mall.bean.GoodsDetailBean
import com.dratetia.mall.bean.GoodsShowBean
import com.dratetia.mall.bean.GoodsSkuBean
import com.dratetia.mall.bean.GoodsSkuParamsBean
import com.dratetia.mall.bean.TaokeBean
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.databinding.ActivityGoodsDetailBinding
import com.dratetia.mall.databinding.ItemGoodsDetailBuyBinding
import com.dratetia.mall.databinding.ItemGoodsDetailImageShowBinding
import com.dratetia.mall.databinding.ItemGoodsDetialSkuBinding
import com.dratetia.mall.event.GoodsDetailEvent
import com.dratetia.mall.event.GoodsFavoriteEvent
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.common.VideoPlayActivity
import com.dratetia.mall.ui.dialog.GoodsShareDialog
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mall.adapter.SukParamsAdapter
import com.dratetia.mall.ui.show.ShowDetailActivity
import com.dratetia.mall.util.getDefaultDrawableIndicator
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Launched through the companion gotoThis helpers: the "ID" extra drives every request, while
 * "MODEL_NUMBER" only preselects a SKU.
 */
class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailBinding>() {

    @ViewModel
    internal val mallViewModel by lazy { ViewModelProvider(this).get(MallViewModel::class.java) }

    @ViewModel
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    /**
     * A missing extra becomes an empty string and is still sent to getGoodsDetail; for EventBus
     * events the id goes through toIntOrNull, so a non-numeric id is posted and matched as null.
     */
    private val goodsId by lazy { intent.getStringExtra("ID") ?: "" }

    /**
     * Optional SKU to preselect; when empty, bindGoodsDetailToView falls back to the first entry
     * of modelNumberMap.
     */
    private val modelNumer by lazy { intent.getStringExtra("MODEL_NUMBER") ?: "" }

    /**
     * Rebuilt from mediaList on every detail bind and handed to the banner's create call.
     */
    private val goodsBannerList = mutableListOf<GoodsBannerBean>()

    /**
     * Offers for the currently selected SKU, replaced wholesale by getGoodsBuyList;
     * GoodsBuyAdapter reads this list directly instead of holding a copy.
     */
    private val goodsBuyList = mutableListOf<GoodsBuyBean>()
    private val goodsBuyAdapter = GoodsBuyAdapter()

    /**
     * Only show posts that have at least one image are kept here, since GoodsShowImageViewHolder
     * loads imgPathList.first().
     */
    private val goodsShowList = mutableListOf<GoodsShowBean>()
    private var goodsName: String = ""
    private var goodsMainImage: String = ""
    private val goodsShowAdapter = GoodsShowAdapter()

    /**
     * When false, GoodsBuyAdapter shows at most three offers; toggled by the expand row set up in
     * bindExpandedView.
     */
    private var isGoodsBuyListExpanded: Boolean = false
    /**
     * Login state captured when the activity is constructed; onResume compares against it to
     * notice a login completed on another screen.
     */
    private var isLogin: Boolean = UserRepository.isLogin()

    private var initLoad: Boolean = false
    /**
     * Side length of each show thumbnail: 85% of the screen width split four ways, e.g. a 1080 px
     * screen gives 1080 * 0.85 / 4 = 229.5 px.
     */
    private val showImageWidth: Double = getScreenWidth() * 0.85 / 4

    /**
     * Corner radius in pixels for the first and last show thumbnails.
     */
    private val dp4 = dp2px(4f)

    override fun initView() {
        super.initView()
        mViewBinding.run {
            initEmpty()
            ivBack.setOnClickListener {
                onBackPressed()
            }

            ivCollect.setOnClickIfLogin(getActivity()) {
                goodsCollect()
            }
            ivToCustomerMessage.setOnClickListener {
                goto(ToCustomerMessageActivity::class.java)
            }

            rvSku.addItemDecoration(
                GridSpacingItemDecoration(
                    dp2px(8f),
                    dp2px(10f)
                )
            )

            // The buy adapter is attached once here; later data arrives through
            // notifyDataSetChanged on the same instance.
            rvBuyList.adapter = goodsBuyAdapter
            llShow.setOnClickListener {
                GoodsShowListActivity.gotoThis(getActivity(), goodsId, goodsName, goodsMainImage)
            }
            rvShow.addItemDecoration(
                GridSpacingItemDecoration(
                    dp2px(5.5f),
                    dp2px(5.5f)
                )
            )
            rvShow.adapter = goodsShowAdapter
            if (goodsBuyList.size < 3) {
                llExpandGoodsBuyList.gone()
            }
            bindExpandedView()
        }
        // The observer is registered before the first request, so the result of loadData reaches
        // bindGoodsDetailToView; a null value switches the page to its empty state.
        mallViewModel.goodsDetailLiveData.observe(this) {
            bindGoodsDetailToView(it)
        }
        loadData()
    }

    /**
     * Also used as the retry action of the page state switcher, so a failed load can be re-run
     * from the error view.
     */
    private fun loadData() {
        mallViewModel.getGoodsDetail(goodsId)
        initLoad = true
    }

    /**
     * Configures the view shown when the detail comes back null, with retry wired to loadData.
     */
    private fun initEmpty() {
        mViewBinding.pageStateSwitcher.apply {
            setEmpty(
                emptyIcon = R.drawable.ic_empty_show,
                text = "商品已下架"
            )
            setOnRetryClickListener {
                loadData()
            }
        }
    }

    /**
     * A null brandId leaves the brand section without a click handler and skips the brand request;
     * the click opens BrandZoneActivity with whatever is passed as categoryId.
     */
    private fun loadBrand(brandId: Int?, categoryId: Int?, subCategoryId: Int?) {
        if (brandId == null) {
            return
        }
        mViewBinding.llBrand.setOnClickListener {
            BrandZoneActivity.gotoThis(getActivity(), "", brandId, categoryId)
        }
        mallViewModel.brandDetail(brandId) {
            Glide.with(getActivity())
                .load(it.brandLogo)
                .placeholder(R.drawable.ic_img_default_icon)
                .error(R.drawable.ic_img_default_icon)
                .into(mViewBinding.ivBrandIcon)
            mViewBinding.tvBrandName.text = it.brandName
            mViewBinding.tvBrandInfo.text = it.introduction
            // The separator and the introduction text are shown only when the introduction is
            // non-empty.
            if (!it.introduction.isNullOrEmpty()) {
                mViewBinding.viewBrandLine.visible()
                mViewBinding.tvBrandInfo.visible()
            }
        }
    }

    /**
     * Reacts only to a change from logged out to logged in: rebinding the offers unmasks shop
     * names and switches the buy button text.
     */
    override fun onResume() {
        super.onResume()
        val isLoginNew = UserRepository.isLogin()
        if (isLoginNew != isLogin && !isLogin) {
            isLogin = UserRepository.isLogin()
            isBuyEmpty()
            goodsBuyAdapter.notifyDataSetChanged()
        }
    }

    /**
     * When AppManager reports this as its only activity, MainActivity is started before finishing,
     * so going back lands on the main screen.
     */
    override fun onBackPressed() {
        if (AppManager.size() == 1) {
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }

    /**
     * Binds a whole detail response; it runs on every LiveData emission, including re-fetches
     * triggered by GoodsDetailEvent, so each section clears and rebuilds its state.
     */
    private fun bindGoodsDetailToView(goodsDetail: GoodsDetailBean?) {
        mViewBinding.run {
            // No detail: show the empty view and hide the collect, customer message and share
            // icons, which depend on a loaded item.
            if (goodsDetail == null) {
                pageStateSwitcher.showEmptyView()
                ivCollect.gone()
                ivToCustomerMessage.gone()
                ivShare.gone()
                return
            }
            goodsName = goodsDetail.goodsName
            tvGoodsName.text = goodsName
            tvSaleCount.text = goodsDetail.sales.toString()
            tvCollectCount.text = goodsDetail.collects.toString()

            ivShare.visible()
            ivShare.setOnClickListener {
                GoodsShareDialog(
                    getActivity(),
                    ShareBean(
                        goodsDetail.goodsName,
                        null,
                        null,
                        null,
                        0,
                        goodsDetail.goodsId
                    )
                ).show()
            }
            // The collect icon's selected state mirrors the server flag and is what goodsCollect
            // and onDestroy later read.
            ivCollect.isSelected = goodsDetail.alreadyCollected
            goodsBannerList.clear()
            // The main image path is captured while copying, so it can serve as the cover for
            // video entries below.
            goodsDetail.mediaList.forEach {
                if (it.mediaType == "IMAGE" && it.isMainImage) {
                    goodsMainImage = it.coverImagePath
                }
                goodsBannerList.add(it)
            }
            // Done in a second pass so a video listed before the main image still gets its cover;
            // if no image is flagged as main, goodsMainImage keeps its previous value, which
            // starts out empty.
            goodsBannerList.forEach {
                if (it.mediaType == "VIDEO") {
                    it.coverImagePath = goodsMainImage
                }
            }
            // A square banner as wide as the screen, without auto-play, built from
            // goodsBannerList.
            goodsImageBanner.apply {
                setAutoPlay(false)
                setSize(getScreenWidth(), getScreenWidth())
                setAdapter(GoodsBannerAdapter(this@GoodsDetailActivity))
                setInterval(3000)
                setIndicatorView(getDefaultDrawableIndicator(this@GoodsDetailActivity))
                create(goodsBannerList)
            }
            // An empty model map hides both the SKU chips and the parameter section.
            if (goodsDetail.modelNumberMap.isEmpty()) {
                llGoodsSku.gone()
                llGoodsSkuParams.gone()
            } else {
                llGoodsSku.visible()
                llGoodsSkuParams.visible()
                // Defaults to the first model; when the launch intent names one, the last entry
                // with a matching modelNumer wins, and an unmatched name keeps the first.
                var selectModel = goodsDetail.modelNumberMap.first()
                if (modelNumer.isNotEmpty()) {
                    goodsDetail.modelNumberMap.forEach {
                        if (modelNumer == it.modelNumer) {
                            selectModel = it
                        }
                    }
                }
                // The flag is set on the bean itself, and GoodsSkuAdapter reads it to highlight
                // the chip.
                selectModel.isSelected = true
                getGoodsBuyList(selectModel.modelNumer)
                rvSku.adapter = GoodsSkuAdapter(goodsDetail.modelNumberMap)
                tvSelectedSku.text = selectModel.modelNumer
                setSkuParams(selectModel.parameterList)
            }
            goodsShowList.clear()
            goodsDetail.goodsShowList.forEach {
                if (it.imgPathList.isNotEmpty()) {
                    goodsShowList.add(it)
                }
            }
            if (goodsShowList.isEmpty()) {
                llShow.gone()
            } else {
                llShow.visible()
                goodsShowAdapter.notifyDataSetChanged()
            }
            // Each time a page starts loading, the height is reset to WRAP_CONTENT so the WebView
            // is measured against the new content.
            wvContent.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    val layoutParams = wvContent.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    wvContent.layoutParams = layoutParams
                }
            }
            // The fragment from the server is wrapped by createDetailHtml; a null content gives an
            // empty body.
            wvContent.loadDataWithBaseURL(
                null,
                createDetailHtml(goodsDetail.content ?: ""),
                "text/html",
                "utf-8",
                null
            )
            // The parent category id is passed as categoryId and the category id as subCategoryId.
            loadBrand(
                goodsDetail.brandId,
                goodsDetail.parentCategoryId,
                goodsDetail.categoryId
            )
        }
    }

    /**
     * Hides the parameter section for an empty list; otherwise it gives a new SukParamsAdapter a
     * mutable copy of the list.
     */
    private fun setSkuParams(paramsList: List<GoodsSkuParamsBean>) {
        mViewBinding.run {
            if (paramsList.isEmpty()) {
                llGoodsSkuParams.gone()
            } else {
                llGoodsSkuParams.visible()
                rvParams.adapter = SukParamsAdapter(this@GoodsDetailActivity, paramsList.toMutableList())
            }
        }
    }


    /**
     * Wraps an HTML fragment in a full document whose viewport meta and CSS keep images within the
     * WebView width and break long words, so content isn't wider than the screen.
     */
    private fun createDetailHtml(detailHtml: String): String {
        return """
            <html>
                    <head>
                        <meta charset="UTF-8">
                        <meta name="viewport" content="width=device-width, initial-scale=1.0">
                        <meta name="apple-mobile-web-app-capable" content="yes">
                        <style>
                            img{
                                max-width: 100%;
                                width:auto;
                                height:auto;
                               }
                             body{
                                word-break:break-all;
                               }
                         </style>
                    </head>
                    <body>
                    $detailHtml
                    </body>
            </html>
        """.trimIndent()
    }


    /**
     * Banner pages for images and videos, all inflated from one layout; image pages open the
     * full-screen preview, video pages show a play button.
     */
    private inner class GoodsBannerAdapter(val activity: Activity) : BaseBannerAdapter<GoodsBannerBean>() {

        override fun bindData(
            holder: BaseViewHolder<GoodsBannerBean>?,
            data: GoodsBannerBean,
            position: Int,
            pageSize: Int
        ) {
            val ivPlay = holder!!.itemView.findViewById<ImageView>(R.id.ivGoodsVideoPlay)
            val ivImage = holder.itemView.findViewById<ImageView>(R.id.ivImage)
            if (data.mediaType == "IMAGE") {
                ivPlay.gone()
                ivImage.setOnClickListener {
                    // The preview receives only the image entries, so the tapped item's position
                    // is looked up within that filtered list; a cover not found gives -1, which
                    // falls back to 0.
                    val imageList = mList.filter { it.mediaType == "IMAGE" }.map { it.coverImagePath }
                    BigImagePreviewActivity.start(
                        activity,
                        imageList.indexOf(data.coverImagePath).takeIf { it >= 0 } ?: 0,
                        imageList.toTypedArray()
                    )
                }
            } else {
                ivPlay.visible()
                // Pages are reused, so a listener left over from an image page is cleared here.
                ivImage.setOnClickListener(null)
            }
            // Set on every page but only reachable on video pages, because image pages hide
            // ivPlay.
            ivPlay.setOnClickListener {
                VideoPlayActivity.start(activity, data.mediaPath)
            }
            Glide.with(this@GoodsDetailActivity)
                .load(data.coverImagePath)
                .into(ivImage)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_goods_detail_banner_image
        }
    }

    /**
     * Replaces the offer list for one SKU and updates the empty label and the expand row; the
     * expand row appears only above three offers, e.g. four offers show three plus the row.
     */
    private fun getGoodsBuyList(modelNumber: String) {
        mallViewModel.getGoodsBuyList(goodsId, modelNumber) {
            goodsBuyList.clear()
            goodsBuyList.addAll(it)
            isBuyEmpty()
            goodsBuyAdapter.notifyDataSetChanged()
            if (goodsBuyList.size <= 3) {
                mViewBinding.llExpandGoodsBuyList.gone()
            } else {
                mViewBinding.llExpandGoodsBuyList.visible()
            }
        }
    }

    /**
     * Toggles the no-price label according to whether any offers are loaded.
     */
    private fun isBuyEmpty() {
        if (goodsBuyList.size > 0) {
            mViewBinding.tvPriceEmpty.gone()
        } else {
            mViewBinding.tvPriceEmpty.visible()
        }
    }

    /**
     * Currently only refreshes the parameter section for the chosen SKU.
     */
    private fun setSkuSelected(sku: GoodsSkuBean) {
        setSkuParams(sku.parameterList)
    }

    /**
     * The collect icon is shown only when content is shown, so it can't be tapped while loading or
     * after a failure.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.ivCollect.gone()
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.ivCollect.gone()
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.ivCollect.visible()
                mViewBinding.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    /**
     * Chips for every model in modelNumberMap; selection is held in each bean's isSelected flag,
     * not in the adapter.
     */
    private inner class GoodsSkuAdapter(private val goodsSkuList: List<GoodsSkuBean>) :
        RecyclerView.Adapter<GoodsSkuAdapter.GoodsSkuViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsSkuViewHolder {
            val binding = ItemGoodsDetialSkuBinding.inflate(LayoutInflater.from(parent.context))
            return GoodsSkuViewHolder(binding)
        }

        override fun getItemCount() = goodsSkuList.size

        override fun onBindViewHolder(holder: GoodsSkuViewHolder, position: Int) {
            holder.bind(goodsSkuList[position], this)
        }

        private inner class GoodsSkuViewHolder(private val binding: ItemGoodsDetialSkuBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: GoodsSkuBean, adapter: GoodsSkuAdapter) {
                binding.run {
                    // Selected chips get the main color fill with a tinted stroke; the others get
                    // a flat grey fill and stroke.
                    if (item.isSelected) {
                        tvGoodsSku.setTextColor(getActivity().resources.getColor(R.color.color_8100A3))
                        tvGoodsSku.shapeDrawableBuilder.setSolidColor(
                            getActivity().resources.getColor(R.color.mainColor)
                        ).setStrokeColor(
                            getActivity().resources.getColor(R.color.color_108100A3)
                        ).intoBackground()
                    } else {
                        tvGoodsSku.setTextColor(getActivity().resources.getColor(R.color.color_333333))
                        tvGoodsSku.shapeDrawableBuilder.setSolidColor(
                            getActivity().resources.getColor(R.color.color_F5F5F5)
                        ).setStrokeColor(
                            getActivity().resources.getColor(R.color.color_F5F5F5)
                        ).intoBackground()
                    }
                    tvGoodsSku.text = item.modelNumer
                    tvGoodsSku.setOnClickListener {
                        // Tapping the chip that is already selected does nothing, which avoids a
                        // repeated offer request.
                        if (item.isSelected) {
                            return@setOnClickListener
                        }
                        // Keeps exactly one bean selected, then updates the label, the parameters
                        // and the chips, and fetches offers for the new SKU.
                        goodsSkuList.forEach {
                            it.isSelected = it == item
                        }
                        mViewBinding.tvSelectedSku.text = item.modelNumer
                        setSkuSelected(item)
                        adapter.notifyDataSetChanged()
                        getGoodsBuyList(item.modelNumer)
                    }
                }
            }
        }
    }

    /**
     * Collapsed, it caps the count at three: five offers show three until expanded, then all five.
     */
    private inner class GoodsBuyAdapter : RecyclerView.Adapter<GoodsBuyViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsBuyViewHolder {
            val binding = ItemGoodsDetailBuyBinding.inflate(LayoutInflater.from(parent.context))
            return GoodsBuyViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return if (isGoodsBuyListExpanded) {
                goodsBuyList.size
            } else {
                if (goodsBuyList.size > 3) 3 else goodsBuyList.size
            }
        }

        override fun onBindViewHolder(holder: GoodsBuyViewHolder, position: Int) {
            holder.bind(goodsBuyList[position])
        }
    }

    internal inner class GoodsBuyViewHolder(private val binding: ItemGoodsDetailBuyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GoodsBuyBean) {
            binding.run {
                // The item is inflated without a parent, which leaves its root without layout
                // params, so they are set here to fill the row width.
                this.root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Logged out, the first four characters of the shop name are masked, e.g.
                // "ABCDEFG" becomes "****EFG"; names of four characters or fewer become just
                // "****".
                if (UserRepository.isLogin()) {
                    tvStoreName.text = item.tbkShopName
                } else {
                    if (item.tbkShopName.length > 4) {
                        tvStoreName.text = item.tbkShopName.replaceRange(0..3, "****").toString()
                    } else {
                        tvStoreName.text = "****"
                    }
                }
                tvPrice.text = "¥${item.displayPrice}"
                // Shop type "B" shows the ic_tianmao icon; every other value shows ic_taobao.
                if (item.tbkShopType == "B") {
                    ivSource.setImageResource(R.drawable.ic_tianmao)
                } else {
                    ivSource.setImageResource(R.drawable.ic_taobao)
                }
                // Read at bind time, so onResume must rebind rows after a login for this text to
                // change.
                if (UserRepository.isLogin()) {
                    ivBuy.visible()
                    tvBuy.text = "去购买"
                } else {
                    ivBuy.gone()
                    tvBuy.text = "登录去购买"
                }
                llBuyGoods.setOnClickIfLogin(getActivity()) {
                    // Fetches the buy link for this offer; without a specialId the Alibc login and
                    // the auth dialog must both succeed before the page opens, while with one the
                    // page opens directly.
                    mallViewModel.getGoodsBuyUrl(item.id) { taokeBean ->
                        if (taokeBean.specialId.isNullOrEmpty()) {
                            alibcLogin {
                                taobaoAuth {
                                    showDetailPage(this@GoodsDetailActivity, taokeBean)
                                }
                            }
                        } else {
                            showDetailPage(this@GoodsDetailActivity, taokeBean)
                        }
                    }

                }
            }
        }
    }

    private inner class GoodsShowAdapter : RecyclerView.Adapter<GoodsShowImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsShowImageViewHolder {
            val binding = ItemGoodsDetailImageShowBinding.inflate(LayoutInflater.from(parent.context))
            return GoodsShowImageViewHolder(binding)
        }

        override fun getItemCount() = if (goodsShowList.size > 4) 4 else goodsShowList.size

        override fun onBindViewHolder(holder: GoodsShowImageViewHolder, position: Int) {
            holder.bind(goodsShowList[position], position)
        }
    }

    private inner class GoodsShowImageViewHolder(private val binding: ItemGoodsDetailImageShowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GoodsShowBean, position: Int) {
            binding.run {
                // Only position 0 and position 3, the last slot given the cap of four, get the dp4
                // radius, each on a different pair of corner arguments; middle thumbnails stay
                // square.
                val isFirst = position == 0
                val isLast = position == 3
                ivShow.setCornerRadius(
                    if (isFirst) dp4.toFloat() else 0f,
                    if (isLast) dp4.toFloat() else 0f,
                    if (isFirst) dp4.toFloat() else 0f,
                    if (isLast) dp4.toFloat() else 0f
                )
                ivShow.setSize(showImageWidth, showImageWidth)
                ivShow.setOnClickListener {
                    ShowDetailActivity.start(getActivity(), item.showId)
                }
                // Only the first image of each post is shown; posts with no images were dropped
                // when goodsShowList was built.
                Glide.with(ivShow)
                    .load(item.imgPathList.first())
                    .into(ivShow)
            }
        }
    }

    /**
     * The icon state flips only in the success callback, so a failed request leaves it matching
     * the server.
     */
    private fun goodsCollect() {
        if (mViewBinding.ivCollect.isSelected) {
            userViewModel.cancelGoodsFavorite(goodsId) {
                mViewBinding.ivCollect.isSelected = false
            }
        } else {
            userViewModel.addGoodsFavorite(goodsId) {
                mViewBinding.ivCollect.isSelected = true
                toastShort("收藏成功，可在我的-我的收藏中查看")
            }
        }
    }

    /**
     * Toggling changes the label, the arrow icon and the item count that GoodsBuyAdapter reports,
     * so the list is redrawn afterwards.
     */
    private fun bindExpandedView() {
        mViewBinding.run {
            llExpandGoodsBuyList.setOnClickListener {
                isGoodsBuyListExpanded = !isGoodsBuyListExpanded
                tvExpandStatus.text = if (isGoodsBuyListExpanded) "收起" else "展开更多"
                ivExpandStatus.setImageResource(
                    if (isGoodsBuyListExpanded) R.drawable.ic_history_browse_collapse
                    else R.drawable.ic_history_browse_expand
                )
                isBuyEmpty()
                goodsBuyAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs the callback at once when the Alibc SDK already has a logged-in user; otherwise it
     * shows its login and calls back only on success, while a failure just shows a toast.
     */
    internal fun alibcLogin(callback: () -> Unit) {
        if (AlibcLogin.getInstance().isLogin) {
            callback()
            return
        }
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(p0: String?, p1: String?) {
                LogUtils.e("showLogin", "p0:$p0;p1:$p1")
                LogUtils.e("showLogin", "userInfo:${AlibcLogin.getInstance().userInfo}")
                callback()
            }

            override fun onFailure(code: Int, msg: String?) {
                toastShort(msg ?: "发生一些问题～")
            }
        })
    }

    /**
     * Shows the auth dialog and passes the access token to the callback on success; errors only
     * show a toast and the callback is not called.
     */
    internal fun taobaoAuth(callback: (code: String?) -> Unit) {
        TopAuth.showAuthDialog(this, R.mipmap.ic_launcher, getString(R.string.app_name), "YOUR_TOP_APP_KEY",
            object : AuthCallback {
                override fun onSuccess(accessToken: String?, expireTime: String?) {
                    LogUtils.e("topLogin", "expireTime=$expireTime")
                    callback(accessToken)
                }

                override fun onError(code: String?, msg: String?) {
                    toastShort(msg ?: "发生一些问题～")
                }
            })
    }

    /**
     * Opens the offer's goodUrl natively through AlibcTrade with the bean's pid and unionId as
     * taoke params; only failures are reported, as a toast.
     */
    internal fun showDetailPage(context: Context, bean: TaokeBean) {
        val showParams = AlibcShowParams().apply {
            openType = OpenType.Native    //使用手淘唤端
            backUrl = "alisdk://"
        }
        val taokeParams =
            AlibcTaokeParams(bean.pid, null, bean.unionId)
        AlibcTrade.openByUrl(
            context,
            bean.goodUrl,
            showParams,
            taokeParams,
            null,
            object : AlibcTradeCallback {
                override fun onSuccess(code: Int, result: Any?) {

                }

                override fun onFailure(code: Int, msg: String?) {
                    toastShort(msg ?: "发生错误")
                }
            })
    }

    /**
     * Launch helpers; the second also passes a model number to preselect, and a null there reads
     * back as an empty modelNumer.
     */
    companion object {
        fun gotoThis(context: Context, goodsId: String) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra("ID", goodsId)
            context.startActivity(intent)
        }

        fun gotoThis(context: Context, goodsId: String, modelNumber: String?) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra("ID", goodsId)
            intent.putExtra("MODEL_NUMBER", modelNumber)
            context.startActivity(intent)
        }
    }

    /**
     * Registration is needed for onRefreshFollow to receive GoodsDetailEvent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // A GoodsFavoriteEvent is posted only when the item is not collected when the screen
        // closes.
        if (!mViewBinding.ivCollect.isSelected) {
            EventBus.getDefault().post(GoodsFavoriteEvent(goodsId.toIntOrNull()))
        }

        // Posted on every close, so subscribers that show this goods id can re-fetch its detail.
        EventBus.getDefault().post(GoodsDetailEvent(true, goodsId.toIntOrNull()))

        EventBus.getDefault().unregister(this)
    }

    /**
     * Re-fetches the detail only for events flagged refresh whose goodId matches this screen's id
     * after toIntOrNull.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollow(event: GoodsDetailEvent) {
        if (event.refresh && event.goodId == goodsId.toIntOrNull()) {
            mallViewModel.getGoodsDetail(goodsId)
        }
    }
}
