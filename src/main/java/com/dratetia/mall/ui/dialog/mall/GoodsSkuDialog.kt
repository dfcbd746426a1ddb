/*
 * Bottom-sheet dialog for one product: the shopper picks a SKU and a quantity, then adds a
 * merchant bid to the cart or goes on to order submission. Picking a SKU (by the initial pick in
 * loadSkus or by the listener on scrollSkuList) sets selectedSku and calls bindSku, which updates
 * the name, the image and the merchant bid list. Bid lists are fetched through the view model, and
 * a response is dropped if another SKU has been selected since. A floating cart button (llShop)
 * slides half off the right edge two seconds after show or on scrolling. After a successful
 * add-to-cart it scales and slides back in, driven by the shared handler, dismissRunnable,
 * translateX and animating.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.graphics.Paint
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import com.bumptech.glide.Glide
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.api.params.mall.ChangeShopCartParam
import com.dratetia.mall.api.params.mall.CouponCheckParams
import com.dratetia.mall.bean.mall.MallSkuBean
import com.dratetia.mall.bean.mall.ShopBidBean
import com.dratetia.mall.bean.mall.SkuAttributeBean
import com.dratetia.mall.databinding.DialogGoodsSkuBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.group.MallGroupDetailActivity
import com.dratetia.mall.ui.mall.MallShopListActivity
import com.dratetia.mall.ui.mall.MallShopOrderSubmitActivity
import com.dratetia.mall.ui.mall.adapter.SukSubmitAdapter
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackAddActivity
import com.dratetia.mall.util.AnimUtil
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.mall.sku.OnSkuListener
import com.dratetia.mall.widget.mall.sku.bean.Sku
import log.Logger
import me.jessyan.autosize.AutoSize
import screen.ScreenUtils
import com.quaromex.login.interceptor.setOnClickIfLogin

/**
 * 产品规格Dialog
 */
class GoodsSkuDialog(
    val activity: Activity,
    val prodId: Int?,
    val image: String? = null,//头图
    val mallSkus: List<MallSkuBean>? = null,
    var keyword: String? = null,
    var enableSubmit: Boolean? = true,//是否允许提交
    var showShop: Boolean = true,//是否显示购物车
    var maxCount: Int? = null,//最大购买数量
    var viewModel: MallNewViewModel,
    val distributionCardNo: String? = null,
    val groupId: Int? = null,//拼团id
    var countListener: ((count: Int) -> Unit)? = null
) : ViewBindingDialog<DialogGoodsSkuBinding>(activity, R.style.Dialog_Bottom) {

    /**
     * Runs the density conversion for the activity during construction, before initView builds any
     * views.
     */
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Backing list shared with the submit adapter; it is cleared and refilled in place, then the
     * adapter is notified.
     */
    private val shopBids = mutableListOf<ShopBidBean>()//项目商家报价
    /**
     * Created on first access in initView, so the adapter receives enableSubmit as it is at that
     * moment; its two callbacks route bid rows to addToCart and onSubmitClick.
     */
    private val submitAdapterLazy = lazy {
        SukSubmitAdapter(activity, shopBids, viewModel, enableSubmit, { addToCart(it) }, {
            onSubmitClick(it)
        })
    }
    private var skuList = mutableListOf<Sku>()
    /**
     * Horizontal distance that moves llShop so half of it is past the screen's right edge; it
     * stays 0 until the first layout pass.
     */
    private var translateX: Int = 0
    /**
     * True while the cart button sits in place and false after slideOut; slideIn sets it back.
     */
    private var animating = true
    private var selectedSku: Sku? = null//当前选中的SKU
    private var hasSelectedValue = false
    private var imageUrl: String? = null
    /**
     * Starts at 1 and is kept in sync by the goodsNumView callback; used for stock checks, the
     * cart parameters and the order.
     */
    private var quantity = 1//当前选择的数量
    /**
     * Guards against overlapping coupon checks in onSubmitClick.
     */
    private var submitting = false//避免重复提交订单
    var shopCartCount = 0
    private val handler = Handler()
    /**
     * Posted by scheduleAutoDismiss; it only slides the cart button out and does not dismiss the
     * dialog.
     */
    private var dismissRunnable = Runnable { onSlideOutTimeout() }//执行隐藏购物车逻辑

    override fun initView() {
        super.initView()
        setWindow()
        mViewBinding.apply {
            if (!showShop) llShop.gone()
            // Strikes through the original price, which loadShopBids fills in when a coupon price
            // is shown.
            tvOldPrice.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            viewLine.layoutParams.height = ScreenUtils.getBarHeight(activity)
            ivClose.setOnClickListener { dismiss() }
            rvListSubmit.run {
                adapter = submitAdapterLazy.value
            }
            // With no SKUs, the dialog is bound to the product's default image and an empty bid
            // list; otherwise loadSkus picks an initial SKU.
            if (mallSkus.isNullOrEmpty()) {
                bindSku(null)
            } else {
                bindSkuListener()
            }
            //点击取消
            rlParent.setOnClickListener { dismiss() }
            // Without a maxCount, the quantity picker is capped at 99.
            goodsNumView.setMax(maxCount ?: 99)
            // The empty listener makes the content container clickable, so taps inside it are
            // consumed and do not reach rlParent, which dismisses.
            sllParent.setOnClickListener { }
            goodsNumView.setData(activity, quantity) { value, _ ->
                quantity = value
            }
            rbNull.setOnClickIfLogin(activity) {
                ProdFeedbackAddActivity.start(context, prodId)
            }
            // translateX needs the measured position of llShop, so it is computed once on the
            // first layout pass and the listener then removes itself.
            llShop.viewTreeObserver.run {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // For example, screen width 1080, llShop.right 1040 and width 120 give 40
                        // + 60 = 100, so the right edge moves to 1140 and 60 px hang off-screen.
                        translateX =
                            context.getScreenWidth() - llShop.right + llShop.width / 2
                        llShop.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
            llShop.setOnClickIfLogin(activity) {
                activity.goto(MallShopListActivity::class.java)
            }
            scrollView.run {
                setOnTouchListener { view, event ->
                    if (event?.action == MotionEvent.ACTION_MOVE && animating) {
                        // A drag while the button is in place cancels the pending timed slide-out
                        // and slides out at once; later drags do nothing until it slides back in.
                        handler.removeCallbacks(dismissRunnable)
                        slideOut(translateX)
                    }
                    // Returning false leaves the touch to the scroll view, so scrolling still
                    // works.
                    false
                }
            }
        }
    }

    /**
     * The badge refresh comes after super.show because refreshCartBadge does nothing while the
     * dialog is not showing; the cart button then slides out after two seconds.
     */
    override fun show() {
        super.show()
        refreshCartBadge()
        scheduleAutoDismiss()
    }

    /**
     * Cancels the pending slide-out so it cannot fire during the scale. In the AnimUtil callback
     * it slides the button back if it was out and restarts the two-second timer.
     */
    private fun playEnterAnimation() {
        handler.removeCallbacks(dismissRunnable)
        mViewBinding.llShop.run {
            AnimUtil.scalaIn(this, 0.7f) {
                if (!animating) slideIn(translateX)
                scheduleAutoDismiss()
            }
        }
    }

    /**
     * The listener is registered before loadSkus runs, so the initial selection made there lands
     * on a widget that is already wired.
     */
    private fun bindSkuListener() {
        mViewBinding.scrollSkuList.setOnSkuListener(object : OnSkuListener {
            override fun onSkuSelected(sku: Sku?) {
                selectedSku = sku
                hasSelectedValue = true
                bindSku(findMallSkuById(selectedSku?.sid))
            }

            // Clearing the selection empties the bid list through bindSku(null), then shows
            // whatever attribute values are still chosen.
            override fun onUnselected(bean: SkuAttributeBean?) {
                selectedSku = null
                bindSku(null)
                updateSelectedText()
            }

            override fun onSelect(bean: SkuAttributeBean?) {
                updateSelectedText()
            }
        })
        // loadSkus fills skuList and makes the initial selection.
        loadSkus()
    }

    /**
     * Linear search over mallSkus; returns null when mallSkus is null or no entry has that skuId.
     */
    private fun findMallSkuById(skuId: Int?): MallSkuBean? {
        var findIndex = mallSkus?.indexOfFirst { mallSku ->
            mallSku.skuId == skuId
        } ?: -1
        return if (findIndex >= 0) mallSkus?.get(findIndex) else null
    }

    /**
     * Builds the label from the widget's currently selected attributes and shows the last non-null
     * attribute icon, which falls back to the default image when there is none.
     */
    private fun updateSelectedText() {
        mViewBinding.scrollSkuList.selectedAttributeList.run {
            if (this.isNotEmpty()) {
                hasSelectedValue = false
                val sb = StringBuilder()
                val size = this.size
                var imgUrl: String? = null
                for (i in 0 until size) {
                    val bean = this[i]
                    if (bean.icon != null) {
                        imgUrl = bean.icon
                    }
                    // The separator is added for every position after the first, whether or not a
                    // value follows: values Red, empty, L give "Red" + "  " + "  L".
                    if (i != 0) {
                        sb.append("  ")
                    }
                    if (!TextUtils.isEmpty(bean.value)) {
                        sb.append(bean.value)
                        hasSelectedValue = true
                    }
                }
                val name = sb.toString()
                updateSelectedName(name)
                loadImage(imgUrl)
            }
        }
    }

    /**
     * Moves the button right by offsetX while fading it to half alpha over 300 ms.
     */
    private fun slideOut(offsetX: Int) {
        animating = false
        val transX: Animation = TranslateAnimation(0f, offsetX.toFloat(), 0f, 0f)
        transX.duration = 300
        val alphaAnimation = AlphaAnimation(1.0f, 0.5f)
        alphaAnimation.duration = 300
        val animationSet = AnimationSet(true)
        // fillAfter keeps the button at its moved, faded state after the animation ends, until
        // slideIn replaces the animation.
        animationSet.fillAfter = true
        animationSet.addAnimation(transX)
        animationSet.addAnimation(alphaAnimation)
        mViewBinding.llShop.startAnimation(animationSet)
    }

    /**
     * Adds the chosen quantity of the selected SKU from one merchant bid, then plays the cart
     * animation and reports the quantity to countListener on success.
     */
    private fun addToCart(bean: ShopBidBean) {
        Logger.debug("加购")
        // Null stocks count as 0, so any quantity is refused; with stocks 2 and quantity 3, a
        // toast shows the limit and nothing is sent.
        val stocks: Int = bean.stocks ?: 0
        if (quantity > stocks) {//判断加购数量如果大于最大总库存数则提示
            context.toastShort(activity.getString(R.string.goods_sku_dialog_add_max, "$stocks"))
            return
        }
        val skuBean = findMallSkuById(selectedSku?.sid)
        ChangeShopCartParam().run {
            this.prodId = this@GoodsSkuDialog.prodId
            this.shopId = bean.shopId
            this.count = quantity
            this.isCheck = 1
            this.stockPointId = bean.stockPointId
            this.price = bean.price
            this.skuId = skuBean?.skuId
            if (!TextUtils.isEmpty(this@GoodsSkuDialog.distributionCardNo)) {//分销购物车需要传
                this.distributionCardNo = this@GoodsSkuDialog.distributionCardNo
            }
            // The cart animation and count callback run only when the view model reports success.
            viewModel.addToCart(this) { success ->
                if (success) {
                    countListener?.invoke(quantity)
                    playEnterAnimation()
                }
            }
        }
    }

    /**
     * A missing SKU id clears the bids and prices at once; otherwise loadShopBids fills them in
     * when its response arrives.
     */
    private fun updateSubmitList(bean: MallSkuBean?) {
        if (bean?.skuId == null) {
            shopBids.clear()
            submitAdapterLazy.value.notifyDataSetChanged()
            mViewBinding.tvPrice.text = "-"
            mViewBinding.tvOldPrice.text = ""
        } else {
            loadShopBids(bean.skuId)
        }
    }

    /**
     * Null is stored as 0, which hides the badge.
     */
    fun setCartCount(count: Int?) {
        shopCartCount = count ?: 0
        refreshCartBadge()
    }

    private fun refreshCartBadge() {
        if (isShowing) {
            if (shopCartCount > 0) {
                mViewBinding.tvShopCount.visible()
                // 120 shows "...", while 5 shows "5"; zero or less hides the badge.
                if (shopCartCount > 99) {
                    mViewBinding.tvShopCount.text = "..."
                } else {
                    mViewBinding.tvShopCount.text = "$shopCartCount"
                }
            } else {
                mViewBinding.tvShopCount.gone()
            }
        }
    }

    /**
     * Shows the SKU's name and picture or falls back to "-" and the product image, then refreshes
     * the bid list for the same SKU.
     */
    private fun bindSku(bean: MallSkuBean?) {
        if (bean != null) {
            mViewBinding.run {
                updateSelectedName(bean.skuName)
            }
            loadImage(bean.pic)
        } else {
            mViewBinding.apply {
                loadImage(null)
                updateSelectedName(null)
            }
        }
        updateSubmitList(bean)
    }

    /**
     * An empty URL falls back to the constructor's image; either way, tapping the image opens a
     * full-screen preview of the image shown.
     */
    private fun loadImage(imgUrl: String?) {
        mViewBinding.apply {
            if (TextUtils.isEmpty(imgUrl)) {
                ivImg.setOnClickListener {
                    onImageClick(it)
                }
                imageUrl = image?.httpImg()
                Glide.with(context).load(image?.httpImg())
                    .error(R.drawable.ic_img_default_icon).into(ivImg)
            } else {
                imageUrl = imgUrl?.httpImg()
                Glide.with(context).load(imgUrl?.httpImg())
                    .error(R.drawable.ic_img_default_icon).into(ivImg)
                ivImg.setOnClickListener {
                    onDetailImageClick(imgUrl, it)
                }
            }
        }
    }

    private fun onImageClick(view: View?) {
        BigImagePreviewActivity.start(context, 0, arrayOf(image?.httpImg() ?: ""))
    }

    private fun onDetailImageClick(imgUrl: String?, view: View?) {
        BigImagePreviewActivity.start(context, 0, arrayOf(imgUrl?.httpImg() ?: ""))
    }

    /**
     * Fired by dismissRunnable two seconds after scheduleAutoDismiss.
     */
    private fun onSlideOutTimeout() {
        slideOut(translateX)
    }

    /**
     * Reverse of slideOut: moves the button back from offsetX and restores full alpha over 300 ms.
     */
    private fun slideIn(offsetX: Int) {
        animating = true
        val translateAnimation: Animation = TranslateAnimation(offsetX.toFloat(), 0f, 0f, 0f)
        translateAnimation.duration = 300
        val alphaAnimation = AlphaAnimation(0.5f, 1.0f)
        alphaAnimation.duration = 300
        val animationSet = AnimationSet(true)
        animationSet.fillAfter = true
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        mViewBinding.llShop.startAnimation(animationSet)
    }

    /**
     * bean 点击订单条预约
     * mallSku组合商品sku
     */
    private fun onSubmitClick(bean: ShopBidBean) {
        // Nothing happens unless UserRepository.checkBind passes.
        if (!UserRepository.checkBind()) return
        if (bean.superGroup == true) {//拼团
            if (groupId == null) {//没有带入拼团ID则无法进行拼团
                context.toastShort(activity.getString(R.string.goods_sku_dialog_group_not))
                return
            }
            // Group-buy bids skip the stock check and order flow and open the group detail screen
            // instead.
            MallGroupDetailActivity.start(context, groupId)
            return
        }
        val stocks: Int = bean.stocks ?: 0//判断提交数量如果大于最大总库存数则提示
        if (quantity > stocks) {
            context.toastShort(activity.getString(R.string.goods_sku_dialog_add_max, "$stocks"))
            return
        }
        // The stock check above runs on every tap, and only the coupon check and navigation go
        // through SingleClick.
        SingleClick.click {
            val mallSku = findMallSkuById(selectedSku?.sid)
            if (submitting) return@click
            submitting = true
            // The total price is the bid price times quantity, for example 12.5 × 3 = 37.5, with a
            // null price counting as 0.
            viewModel.checkCoupon(
                CouponCheckParams(
                    shopId = bean.shopId,
                    prodId = this@GoodsSkuDialog.prodId,
                    skuId = mallSku?.skuId,
                    prodCount = quantity,
                    price = (bean.price ?: 0.0) * quantity
                )
            ) {
                // The flag is cleared only inside this callback, so further taps are ignored until
                // the coupon check returns.
                submitting = false
                MallShopOrderSubmitActivity.launchWithFlag(
                    activity,
                    prodId,
                    mallSku?.skuId,
                    bean.stockPointId,
                    bean.type,
                    cardNo = distributionCardNo,
                    prodCount = quantity
                )
            }
        }
    }

    /**
     * Turns each MallSkuBean into a Sku for the selector widget, then picks the initial selection.
     */
    private fun loadSkus() {
        var allStock = 0
        var skuStock: Sku? = null
        var stockIndex = 0
        var minPrice: Double? = null
        for ((index, mallSkuBean) in mallSkus.orEmpty().withIndex()) {
            val sku = Sku()
            val attributes = mutableListOf<SkuAttributeBean>()
            if (!TextUtils.isEmpty(keyword)) {
                // In search mode, the last SKU whose name contains the keyword wins; with no
                // match, stockIndex stays 0.
                if (mallSkuBean.skuName?.contains(keyword!!) == true) {//如果是搜索,选中高亮选中项
                    stockIndex = index
                }
            } else {
                try {
                    // Without a keyword, the cheapest SKU with a price and positive stock is
                    // chosen; the strict comparison keeps the first one on equal prices.
                    if (mallSkuBean.price != null && mallSkuBean.stocks != null && mallSkuBean.stocks!! > 0) {
                        if (minPrice == null) {
                            minPrice = mallSkuBean.price ?: 0.0
                            stockIndex = index
                        } else if ((mallSkuBean.price ?: 0.0) < minPrice) {
                            minPrice = mallSkuBean.price ?: 0.0
                            stockIndex = index
                        }
                    }
                } catch (e: Exception) {
                    Logger.error("转换失败 ${e.message}")
                }
            }
            var firstKey: String? = null
            // For example, properties "color:red;size:L" give attributes color=red and size=L; a
            // segment without ":" gets an empty value, and empty segments are skipped.
            mallSkuBean.properties?.split(";")?.run {
                this.forEach { value ->
                    if (!TextUtils.isEmpty(value)) {
                        val sukAttributeBean = SkuAttributeBean()
                        sukAttributeBean.defaultImg = image?.httpImg()
                        value.split(":").run {
                            val key = this[0]
                            if (TextUtils.isEmpty(firstKey)) {
                                firstKey = this[0]
                            }
                            if (this.size > 1) {
                                sukAttributeBean.value = this[1]
                            } else {
                                sukAttributeBean.value = ""
                            }
                            sukAttributeBean.key = key
                            // Only attributes with the first key of this SKU carry the SKU picture
                            // as their icon, which updateSelectedText then shows.
                            if (key == firstKey) {
                                sukAttributeBean.icon = mallSkuBean.pic?.httpImg()
                            }
                        }
                        attributes.add(sukAttributeBean)
                    }
                }
            }
            sku.attributes = attributes
            sku.pictureUrl = mallSkuBean.pic?.httpImg()
            // Every entry must have a skuId; a null one throws here.
            sku.sid = mallSkuBean.skuId!!
            val stock = mallSkuBean.stocks ?: 0
            // allStock takes the first non-zero stock met in list order.
            if (allStock == 0) allStock = stock
            // Remembers the first SKU with stock as a fallback for the initial selection.
            if (skuStock == null && stock > 0) {
                skuStock = sku
            }
            sku.stockQuantity = stock
            // SKUs with no parsed attributes cannot be shown by the selector and are left out.
            if (attributes.isNotEmpty()) skuList.add(sku)
        }
        Logger.info("allStock:$allStock")
        if (skuList.isNotEmpty()) {
            mViewBinding.scrollSkuList.setSkuList(skuList, allStock)
            // stockIndex indexes mallSkus, so the matching Sku is found by id; if that SKU was
            // left out, the first shown SKU is used.
            val skuItem: Sku = skuList.firstOrNull { it.sid == mallSkus.orEmpty()[stockIndex].skuId } ?: skuList[0]
            //有库存的项,显示其中
            var targetSku: Sku = skuItem
            // An out-of-stock pick is replaced by the first SKU that has stock.
            if (skuItem.stockQuantity <= 0 && skuStock != null && skuStock.stockQuantity > 0) {
                targetSku = skuStock
            }
            // When nothing has stock, nothing is selected and the bid list stays empty.
            if (targetSku.stockQuantity > 0) {
                selectedSku = targetSku
                mViewBinding.scrollSkuList.setSelectedSku(selectedSku)
                bindSku(findMallSkuById(targetSku.sid))
                hasSelectedValue = true
            } else {
                bindSku(null)
                hasSelectedValue = false
            }
        } else {
            bindSku(null)
            hasSelectedValue = false
        }
    }

    /**
     * 商家报价
     */
    private fun loadShopBids(skuId: Int?) {
        // A response is ignored if another SKU was selected after the request.
        viewModel.loadShopBids(skuId) { shopBidList ->
            if (skuId != selectedSku?.sid) return@loadShopBids
            // With no bids, the list is hidden, rbNull shows the empty-stock text, and the prices
            // are reset.
            if (shopBidList.isNullOrEmpty()) {
                shopBids.clear()
                submitAdapterLazy.value.notifyDataSetChanged()
                mViewBinding.run {
                    rvListSubmit.gone()
                    rbNull.visible()
                    rbNull.text = activity.getString(R.string.sku_null)
                    tvPrice.text = "-"
                    tvOldPrice.text = ""
                }
            } else {
                shopBids.clear()
                mViewBinding.run {
                    rbNull.gone()
                    rvListSubmit.visible()
                }
                shopBids.addAll(shopBidList)
                submitAdapterLazy.value.notifyDataSetChanged()
                // Prices come from the first bid: a positive minPriceAfterCoupon becomes the main
                // price and the struck-through original price gets the currency prefix; otherwise
                // only the bid price is shown.
                shopBids[0].run {
                    //判断是否需要显示原价
                    if (this.minPriceAfterCoupon != null && this.minPriceAfterCoupon!! > 0) {
                        mViewBinding.tvPrice.text = toDisplayPrice(this.minPriceAfterCoupon)
                        mViewBinding.tvOldPrice.text =
                            activity.getString(R.string.app_money) + toDisplayPrice(
                                this.price
                            )
                    } else {
                        mViewBinding.tvPrice.text = toDisplayPrice(this.price)
                        mViewBinding.tvOldPrice.text = ""
                    }
                }
            }
        }
    }

    /**
     * A null name shows "-" in the formatted label.
     */
    private fun updateSelectedName(name: String?) {
        mViewBinding.tvSelect.text =
            activity.getString(R.string.mall_sku_dialog_select_sku_name, name ?: "-")
    }

    /**
     * Each call posts another delay; playEnterAnimation and the scroll listener remove any pending
     * one first.
     */
    private fun scheduleAutoDismiss() {
        handler.postDelayed(dismissRunnable, 2000)
    }

}
