/*
 * Bottom dialog that lets the user pick one SKU of a product, then shows that SKU's name, image
 * and price. initView either binds an empty state or builds widget Sku objects from each
 * MallSkuBean's properties string and preselects the first one. Every selection change goes
 * through bindSku, which refreshes the name and image and then requests the price asynchronously
 * through mallNewViewModel. On confirm, the selected SKU and last loaded price go to callback when
 * one is given; otherwise type picks which EventBus event is posted before navigating to the
 * matching activity.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.goto
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallSkuBean
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.bean.mall.SkuAttributeBean
import com.dratetia.mall.bean.show.PublishGoodsBean
import com.dratetia.mall.databinding.DialogPublishSkuBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.equipment.EquipmentAddActivity
import com.dratetia.mall.ui.show.PublishShowActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.mall.sku.OnSkuListener
import com.dratetia.mall.widget.mall.sku.bean.Sku
import me.jessyan.autosize.AutoSize
import com.dratetia.mall.event.equipment.EquipmentAddEvent
import com.dratetia.mall.event.SelectGoodsEvent
import org.greenrobot.eventbus.EventBus

/**
 * sku弹窗
 */
class PublishSkuDialog(val activity: Activity, val product: ProductBean?, var mallNewViewModel: MallNewViewModel, val type: Int? = null, val callback: ((MallSkuBean, Double?) -> Unit)? = null) : ViewBindingDialog<DialogPublishSkuBinding>(activity, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Current selection in the SKU widget; its sid is the key used to find the MallSkuBean and to
     * discard stale price responses.
     */
    private var selectedSku: Sku? = null
    /**
     * Last price loaded for the selection; null when there is none, and handed to callback or the
     * events on confirm.
     */
    private var price: Double? = null
    private val skuList: MutableList<Sku> = mutableListOf()

    override fun initView() {
        super.initView()
        setWindow()
        mViewBinding.tvConfirm.setOnClickListener(::onConfirmClick)
        mViewBinding.ivClose.setOnClickListener(::onCloseClick)
        // With no SKUs the dialog shows "-" for name and price and the product picture, and
        // confirm does nothing.
        if (product?.skuList.isNullOrEmpty()) {
            bindSku(null)
        } else {
            initSkuList()
        }
    }

    private fun onConfirmClick(view: View) {
        submitSelection()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onImagePreview(view: View) {
        val skuPic = product?.pic?.httpImg() ?: ""
        BigImagePreviewActivity.start(context, 0, arrayOf(skuPic))
    }

    private fun onSkuImagePreview(url: String?, view: View) {
        BigImagePreviewActivity.start(context, 0, arrayOf(url?.httpImg() ?: ""))
    }

    private var skuSelected = false

    /**
     * 初始化sku
     */
    private fun initSkuList() {
        mViewBinding.scrollSkuList.setOnSkuListener(object : OnSkuListener {

            override fun onSelect(sku: SkuAttributeBean?) {
            }

            override fun onUnselected(sku: SkuAttributeBean?) {
                // Passing null clears price through updatePrice, so confirm then reports that
                // nothing is selected.
                selectedSku = null
                bindSku(null)
            }

            override fun onSkuSelected(sku: Sku?) {
                selectedSku = sku
                skuSelected = true
                // The sid is mapped back to the product's MallSkuBean; if none matches, the dialog
                // binds the empty state.
                bindSku(findSkuById(selectedSku?.sid))
            }
        })

        loadSkuList()
    }

    /**
     * 加载sku
     */
    private fun loadSkuList() {
        product?.skuList?.forEachIndexed { index, mallSkuBean ->
            val sku = Sku()
            val attributeList: MutableList<SkuAttributeBean> = mutableListOf()
            // Properties are ";"-separated "key:value" pairs, so "size:L;fit:slim" yields two
            // attributes; a segment without ":" becomes a key with an empty value, and empty
            // segments are dropped.
            val skuProperties = mallSkuBean.properties?.split(";")
            skuProperties?.forEach {
                if (!it.isNullOrEmpty()) {
                    val attribute = SkuAttributeBean()
                    attribute.defaultImg = product.pic?.httpImg()
                    val keyValue = it.split(":")
                    val key = keyValue[0]
                    val value = if (keyValue.size > 1) keyValue[1] else ""
                    attribute.value = value
                    attribute.key = key
                    // Only the attribute whose key equals this literal gets the SKU picture as its
                    // icon.
                    if (key == "颜色") {
                        attribute.icon = mallSkuBean.pic?.httpImg()
                    }
                    attributeList.add(attribute)
                }
            }
            sku.attributes = attributeList
            sku.pictureUrl = mallSkuBean.pic?.httpImg()
            // Throws if a SKU has no skuId.
            sku.sid = mallSkuBean.skuId!!
            sku.stockQuantity = 1
            // SKUs with no usable property segment are left out of the widget, so they can never
            // be selected.
            if (attributeList.isNotEmpty()) {
                skuList.add(sku)
            }
        }

        if (skuList.isNotEmpty()) {
            // Preselects the first built SKU so a name, image and price appear without user input.
            selectedSku = skuList[0]
            mViewBinding.scrollSkuList.setSkuList(skuList, 1)
            mViewBinding.scrollSkuList.setSelectedSku(selectedSku)
            skuSelected = true
            bindSku(findSkuById(selectedSku?.sid))
        } else {
            skuSelected = false
            bindSku(null)
        }
    }

    /**
     * 根据skuId查找规格
     */
    private fun findSkuById(skuId: Int?): MallSkuBean? {
        // indexOfFirst gives -1 when nothing matches and takeIf turns that into null; a null skuId
        // matches a SKU whose skuId is also null.
        return product?.skuList?.indexOfFirst { it.skuId == skuId }?.takeIf { it >= 0 }?.let { product?.skuList!![it] }
    }

    /**
     * 未选中的规格名称
     */
    private fun getSelectedAttrText(): String {
        val sb = StringBuilder()
        // Throws if the widget reports no attribute list.
        val selectedAttribute = mViewBinding.scrollSkuList.selectedAttributeList!!

        if (selectedAttribute.isNotEmpty()) {
            for (i in selectedAttribute.indices) {
                val bean = selectedAttribute[i]
                if (i != 0) {
                    sb.append("  ")
                }
                // Only attributes with an empty value, meaning not chosen yet, contribute their
                // key, but a separator is added for every index after the first: [size=L,
                // color=""] gives "  color".
                if (TextUtils.isEmpty(bean.value)) {
                    sb.append(bean.key)
                }
            }
        }

        return sb.toString()
    }

    private fun submitSelection() {
        if (product?.skuList.isNullOrEmpty()) {
            return
        }

        val skuBean = findSkuById(selectedSku?.sid)
        if (skuBean == null) {
            // The message lists the attribute names still missing a value.
            ToastUtils.toastShort(activity, activity.getString(R.string.mall_sku_dialog_select_null, getSelectedAttrText()))
        } else {
            if (callback != null) {
                // price may be null if no price has been found for this SKU.
                callback.invoke(skuBean, price)
                dismiss()
            } else {
                // Falls back to the product picture when the SKU has none.
                var skuPic = skuBean.pic?.httpImg()
                if (TextUtils.isEmpty(skuPic)) {
                    skuPic = product?.pic?.httpImg()
                }
                // Shadows the price field as a String for PublishGoodsBean; the EquipmentAddEvent
                // below uses this.price to get the Double.
                val price = price?.toString()

                // Without a callback, any type other than 0 or 1, including the null default, does
                // nothing and leaves the dialog open.
                when (type) {
                    0 -> {
                        val bean = PublishGoodsBean(product?.prodId, skuPic, product?.prodName, price, skuBean.skuName)
                        EventBus.getDefault().post(SelectGoodsEvent(bean))
                        dismiss()
                        activity.goto(PublishShowActivity::class.java)
                    }

                    1 -> {
                        EventBus.getDefault().post(EquipmentAddEvent(product?.prodId, skuBean.skuId, this.price, product?.prodName, product?.pic, skuBean.skuName, skuBean.properties))
                        dismiss()
                        activity.goto(EquipmentAddActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * 价格
     */
    private fun updatePrice(skuBean: MallSkuBean?) {
        // A missing SKU clears the price at once, with no request made.
        if (skuBean?.skuId == null) {
            price = null
            mViewBinding.tvPrice.text = "-"
        } else {
            loadShopBid(skuBean.skuId)
        }
    }

    /**
     * 绑定sku
     */
    private fun bindSku(skuBean: MallSkuBean?) {
        if (skuBean != null) {
            showSkuName(skuBean.skuName)
            loadSkuImage(skuBean.pic)
        } else {
            loadSkuImage(null)
            showSkuName(null)
        }
        // The price is updated last, after the name and image.
        updatePrice(skuBean)
    }

    /**
     * sku图片
     */
    private fun loadSkuImage(url: String?) {
        val binding = mViewBinding
        // With no SKU picture, both the image and its preview fall back to the product picture.
        if (TextUtils.isEmpty(url)) {
            binding.ivImg.setOnClickListener(::onImagePreview)
            Glide.with(context).load(product?.pic?.httpImg()).error(R.drawable.ic_img_default_icon).into(binding.ivImg)
        } else {
            Glide.with(context).load(url?.httpImg()).error(R.drawable.ic_img_default_icon).into(binding.ivImg)
            binding.ivImg.setOnClickListener { onSkuImagePreview(url, it) }
        }
    }

    //显示规格名称
    private fun showSkuName(skuName: String?) {
        // A null name is shown as "-".
        mViewBinding.tvSelect.text = activity.getString(R.string.mall_sku_dialog_select_sku_name, skuName ?: "-")
    }

    /**
     * 竞拍
     */
    private fun loadShopBid(skuId: Int?) {
        mallNewViewModel.loadShopBids(skuId) {
            // The user can change the selection before the request returns, so a response for a
            // SKU that is no longer selected is ignored.
            if (skuId != selectedSku?.sid) return@loadShopBids
            if (!it.isNullOrEmpty()) {
                val bean = it[0]
                // A positive coupon price wins: for price 100 and minPriceAfterCoupon 80, the
                // label shows 80, the old price shows the currency string plus 100, and price
                // becomes 80. A null or zero coupon price falls through to the plain price with an
                // empty old-price label.
                if (bean.minPriceAfterCoupon != null && bean.minPriceAfterCoupon!! > 0.0) {
                    mViewBinding.tvPrice.text = bean.minPriceAfterCoupon.toDisplayPrice()
                    mViewBinding.tvOldPrice.text = context.getString(R.string.app_money) + bean.price.toDisplayPrice()
                    price = bean.minPriceAfterCoupon
                    return@loadShopBids
                }
                price = bean.price
                mViewBinding.tvPrice.text = bean.price.toDisplayPrice()
                mViewBinding.tvOldPrice.text = ""
            } else {
                // No bid data leaves the SKU without a price, shown as "-".
                price = null
                mViewBinding.tvPrice.text = "-"
            }
        }
    }
}
