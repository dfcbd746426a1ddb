/*
 * A popup for choosing one SKU of a group-activity product and then opening order submission for
 * it. If the product has no group SKU list, it shows only the product's own image with a
 * placeholder name and price and a disabled button. Otherwise it wires the scroll SKU selector and
 * fills it from the group SKUs. Each selector callback passes through findSkuBean to showSku,
 * which redraws the name, image, price and submit button. The button, once enabled with stock,
 * leads to submitSelection, which starts the order screen and closes the popup.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallSkuBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.bean.mall.SkuAttributeBean
import com.dratetia.mall.databinding.DialogActivityGoodsSkuBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.mall.MallShopOrderSubmitActivity
import com.dratetia.mall.util.getSpannableStringBuilder
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.widget.mall.sku.OnSkuListener
import com.dratetia.mall.widget.mall.sku.bean.Sku
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger
import razerdp.basepopup.BasePopupWindow

/**
 * 活动商品SKU选择弹窗
 */
class ActivityGoodsSkuDialog(
    val activity: Activity,
    val activityId: Int?,
    val product: ProductBean?,
    var mallNewViewModel: MallNewViewModel
) : BasePopupWindow(activity) {
    /**
     * Assigned in init right after setContentView; every method reads views through it, so none of
     * them may run before that assignment.
     */
    private val bind: DialogActivityGoodsSkuBinding
    private var mainImageUrl: String? = null
    /**
     * Holds only the SKUs whose properties string yielded at least one attribute; filled once by
     * buildSkuList.
     */
    private var skuList = mutableListOf<Sku>()
    private var selectedSku: Sku? = null
    private var skuSelected = false

    init {
        // Runs before inflation so the layout below is measured with the density AutoSize converts
        // to.
        AutoSize.autoConvertDensityOfGlobal(activity)

        setContentView(R.layout.dialog_activity_goods_sku)
        bind = DialogActivityGoodsSkuBinding.bind(contentView)
        bind.apply {
            ivClose.setOnClickListener { dismiss() }
            rvListSubmit.addItemDecoration(
                LinearItemDecoration.Builder(activity)
                    .setDividerHeight(AutoSizeUtils.pt2px(activity, 5f))
                    .isShowLastDivider(false)
                    .setOrientation(RecyclerView.HORIZONTAL)
                    .build()
            )
            rvListSubmit.gone()
        }
        // With no group SKUs the selector is never wired, and showSku(null) leaves the button
        // disabled with the sku_null text.
        if (product?.groupActivityVO?.groupSkuList.isNullOrEmpty()) {
            showSku(null)
        } else {
            initSkuSelector()
        }
    }

    private fun initSkuSelector() {
        bind.scrollSkuList.setOnSkuListener(object : OnSkuListener {
            override fun onSkuSelected(sku: Sku?) {
                selectedSku = sku
                skuSelected = true
                // Maps the selector's Sku back to its raw group bean through sid; a miss gives
                // null, and showSku then shows placeholders.
                val skuBean = findSkuBean(selectedSku?.sid)
                showSku(skuBean)

            }

            // showSku(null) must run first: it disables the button, and the block below then
            // overrides that state. The button becomes clickable again, but it only toasts the
            // keys that still lack a value. Reversing the order would leave it disabled.
            override fun onUnselected(selectedType: SkuAttributeBean?) {
                selectedSku = null
                showSku(null)
                refreshSelection()

                bind.rbNull.apply {
                    enable()
                    shapeDrawableBuilder.setSolidColor(
                        activity.resources.getColor(
                            R.color.color_A000CA
                        )
                    )
                    shapeDrawableBuilder.intoBackground()
                    text = this@ActivityGoodsSkuDialog.context.resources.getString(R.string.s_activity_price_submit)
                    setOnClickListener {
                        activity.toastShort(
                            this@ActivityGoodsSkuDialog.context.getString(
                                R.string.mall_sku_dialog_select_null,
                                getMissingAttributeNames()
                            )
                        )
                    }
                }
            }

            override fun onSelect(selectedType: SkuAttributeBean?) {
                refreshSelection()
            }

        })

        // Called after the listener is set, so a preselection made while building already has a
        // listener in place.
        buildSkuList()
    }

    private fun buildSkuList() {
        val groupSkuList = product?.groupActivityVO?.groupSkuList
        var allStock = 0
        var availableSku: Sku? = null
        groupSkuList?.forEach { skuBean ->
            val sku = Sku()
            val attributes: MutableList<SkuAttributeBean> = ArrayList()
            // 与该SKU第一个属性同名的属性显示SKU图片
            var productKey: String? = null
            // Parses "key:value" pairs separated by ";". For "Color:Red;Size:L" this gives
            // Color=Red and Size=L, and only Color, the first key seen, gets the SKU picture as
            // its icon.
            skuBean.properties?.split(";")?.forEach { properties ->
                if (!TextUtils.isEmpty(properties)) {
                    val attributeBean = SkuAttributeBean()
                    attributeBean.defaultImg = product?.pic?.httpImg()
                    // split always returns at least one element, so split[0] is safe; a pair with
                    // no colon gets an empty value.
                    val split = properties.split(":")
                    val key = split[0]

                    if (TextUtils.isEmpty(productKey)) {
                        productKey = split[0]
                    }

                    if (split.size > 1) attributeBean.value = split[1] else attributeBean.value = ""
                    attributeBean.key = key
                    if (key == productKey) attributeBean.icon = skuBean.pic?.httpImg()
                    attributes.add(attributeBean)
                }
            }
            sku.attributes = attributes
            sku.pictureUrl = skuBean.pic?.httpImg()
            // Throws if a group SKU has no skuId.
            sku.sid = skuBean.skuId!!
            sku.groupSkuId = skuBean.groupSkuId
            sku.price = skuBean.actPrice
            val stock = skuBean.stocks ?: 0
            Logger.log("${skuBean.stocks} ${skuBean.price}")
            // Keeps the first non-zero stock in list order. For stocks [0, 5, 3] this is 5. SKUs
            // later dropped for having no attributes are counted too.
            if (allStock == 0) allStock = stock
            // Remembers the first SKU in list order with stock, as a fallback preselection.
            if (availableSku == null && stock > 0) availableSku = sku
            sku.stockQuantity = stock
            if (attributes.isNotEmpty()) {
                skuList.add(sku)
            }
        }
        Logger.print("allStock:$allStock")
        if (skuList.isNotEmpty()) {
            bind.scrollSkuList.setSkuList(skuList, allStock)
            var selected = availableSku
            val firstSkuStock = skuList[0]
            // Takes the first SKU if it has stock, else keeps the fallback. For stocks [0, 4] the
            // second SKU stays selected. With no fallback the first SKU is taken, and it then
            // fails the stock check below.
            if ((firstSkuStock.stockQuantity > 0) || (selected == null || selected.stockQuantity <= 0)) {
                selected = firstSkuStock
            }
            // Preselects only a SKU with stock; otherwise the popup opens with placeholders and a
            // disabled button.
            if (selected != null && selected.stockQuantity > 0) {
                selectedSku = selected
                bind.scrollSkuList.selectedSku = selectedSku
                showSku(findSkuBean(selected.sid))
                skuSelected = true
            } else {
                showSku(null)
                skuSelected = false
            }
        } else {
            showSku(null)
            skuSelected = false
        }
    }

    private fun findSkuBean(id: Int?): MallSkuBean? {
        val groupSkuList = product?.groupActivityVO?.groupSkuList
        // Linear search by skuId. Returns null when the list is null or nothing matches.
        val index = groupSkuList?.indexOfFirst { it.skuId == id } ?: -1
        return if (index >= 0) {
            groupSkuList!![index]
        } else {
            null
        }
    }

    private fun refreshSelection() {
        // Assumes the selector always supplies a list; a null list throws here.
        val selectedAttributeList = bind.scrollSkuList.selectedAttributeList!!
        if (selectedAttributeList.isNotEmpty()) {
            skuSelected = false
            val sb = StringBuilder()
            var icon: String? = null
            // Joins the values with two spaces, and the separator is added even for an empty
            // value, so ["Red", ""] gives "Red  ". The last non-null icon wins. skuSelected ends
            // true if any value is filled.
            for (i in selectedAttributeList.indices) {
                val bean = selectedAttributeList[i]
                if (bean.icon != null) icon = bean.icon
                if (i != 0) {
                    sb.append("  ")
                }
                if (!TextUtils.isEmpty(bean.value)) {
                    skuSelected = true
                    sb.append(bean.value)
                }
            }
            // Reached only when the list is non-empty; otherwise the name and image keep their
            // previous state.
            updateSkuNameText(sb.toString())
            updateImage(icon)
        }
    }

    private fun getMissingAttributeNames(): String {
        val selectedAttributeList = bind.scrollSkuList.selectedAttributeList
        val sb = StringBuilder()

        // Collects the keys whose value is empty, still adding separators for filled ones.
        // Color=Red with Size unset gives "  Size".
        if (selectedAttributeList!!.isNotEmpty()) {
            for (i in selectedAttributeList.indices) {
                val bean = selectedAttributeList[i]
                if (i != 0) {
                    sb.append("  ")
                }
                if (TextUtils.isEmpty(bean.value)) {
                    sb.append(bean.key)
                }
            }
        }
        return sb.toString()
    }

    private fun submitSelection() {
        // Returns silently when not logged in.
        if (!UserRepository.checkLogin()) return
        submitOrder(findSkuBean(selectedSku?.sid))
        // Dismisses after submitOrder has started the launch, whether or not the launch itself
        // ran.
        dismiss()
    }


    private fun showSku(skuBean: MallSkuBean?) {
        if (skuBean != null) {
            updateSkuNameText(skuBean.skuName)
            updateImage(skuBean.pic)
            // The activity price is shown, not the regular price.
            bind.tvPrice.text = skuBean.actPrice.toDisplayPrice()
        } else {
            updateImage(null)
            updateSkuNameText(null)
            bind.tvPrice.text = "-"
        }

        updateSubmitButton(skuBean)
    }
    private fun updateSkuNameText(name: String?) {
        bind.tvSelect.text =
            activity.getString(R.string.mall_sku_dialog_select_sku_name, name ?: "-")
    }
    private fun updateSubmitButton(skuBean: MallSkuBean?) {
        // A null bean counts as zero stock, so the placeholder state always disables the button.
        if ((skuBean?.stocks ?: 0) > 0) {
            bind.rbNull.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_333333))
            bind.rbNull.enable()
            // The currency string followed by the trimmed price. The span starts at index 1 and
            // enlarges everything after the first character by 1.7 times, which assumes the symbol
            // is one character.
            val s = "${activity.resources.getString(R.string.app_money)}${skuBean?.actPrice.toDisplayPrice().removeTrailingZeros()}"
            bind.rbNull.text = getSpannableStringBuilder(context, s, 1, s.length, relativeSizeSpan = 1.7f)
            bind.rbNull.setOnClickIfLogin(activity) {
                submitSelection()
            }
        } else {
            bind.rbNull.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_A000CA))
            bind.rbNull.disable()
            bind.rbNull.text = context.getString(R.string.sku_null)
        }
        
        // Applied in both branches so that the colour set above actually reaches the background.
        bind.rbNull.shapeDrawableBuilder.intoBackground()

    }

    private fun submitOrder(skuBean: MallSkuBean?) {
        // product!! throws if the popup was built without a product; a null skuBean passes null
        // ids.
        SingleClick.click {
            MallShopOrderSubmitActivity.launchWithFlag(
                activity,
                product!!.prodId, skuBean?.skuId, null, null, skuBean?.groupSkuId, shopId = product.shopId
            )
        }
    }

    /**
     * 更新图片
     *
     * @param picUrl 图片链接
     */
    private fun updateImage(picUrl: String?) {
        bind.apply {
            // An empty or null URL falls back to the product's main picture, for both the preview
            // and the loaded image. The preview gets an empty string when the product has no
            // picture.
            if (TextUtils.isEmpty(picUrl)) {
                ivImg.setOnClickListener {
                    BigImagePreviewActivity.start(
                        context, 0, arrayOf(product?.pic?.httpImg()
                            ?: "")
                    )
                }
                mainImageUrl = product?.pic?.httpImg()
                Glide.with(context)
                    .load(product?.pic?.httpImg())
                    .error(R.drawable.ic_img_default_icon)
                    .into(ivImg)
            } else {
                mainImageUrl = picUrl?.httpImg()

                Glide.with(context)
                    .load(picUrl?.httpImg())
                    .error(R.drawable.ic_img_default_icon)
                    .into(ivImg)

                // Captures this picUrl, so the preview opens whatever image was shown last.
                ivImg.setOnClickListener {
                    BigImagePreviewActivity.start(context, 0, arrayOf(picUrl?.httpImg() ?: ""))
                }
            }
        }
    }

}
