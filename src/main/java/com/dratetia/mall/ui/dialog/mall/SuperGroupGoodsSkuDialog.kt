/*
 * Bottom dialog for choosing a SKU in a group-buy activity, then submitting an order or just
 * closing. In initView, setupSkuList registers selection callbacks on the scroll SKU view and then
 * runs initSkus. initSkus turns each MallSkuBean into a Sku by parsing its properties, picks an
 * in-stock default and binds it. Every later selection change goes through bindSku. bindSku finds
 * the matching bean by skuId and refreshes the image, name, price and bottom button. selectedSku
 * and inStock are shared state, written both by initSkus and by the listener callbacks.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.text.TextUtils
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallSkuBean
import com.dratetia.mall.bean.mall.SkuAttributeBean
import com.dratetia.mall.databinding.DialogActivityGoodsSkuBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.mall.MallShopOrderSubmitActivity
import com.dratetia.mall.util.getSpannableStringBuilder
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.widget.mall.sku.OnSkuListener
import com.dratetia.mall.widget.mall.sku.bean.Sku
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger

//规格弹出框
class SuperGroupGoodsSkuDialog(
    val activity: Activity,
    val activityId: Int?,
    val defaultImage: String? = null,
    val skuBeans: List<MallSkuBean>? = null,
    val purchaseLimit: Int? = null,
    val couponId: Int? = null,
    var mallNewViewModel: MallNewViewModel,
    var groupMode: Boolean
) : ViewBindingDialog<DialogActivityGoodsSkuBinding>(activity, R.style.Dialog_Bottom) {

    init {
        // Applies AutoSize's global density conversion for the host activity when the dialog is
        // constructed.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }


    /**
     * The Sku chosen in the scroll list or picked as the default; null while no complete
     * combination is selected.
     */
    private var selectedSku: Sku? = null
    /**
     * URL of the image currently shown, resolved through httpImg by bindImage.
     */
    private var selectedImageUrl: String? = null
    /**
     * Set true when a SKU is bound or any attribute has a value; reset to false when nothing can
     * be bought.
     */
    private var inStock: Boolean = false

    /**
     * Only SKUs that produced at least one parsed attribute are added here.
     */
    private var skuList = mutableListOf<Sku>()


    /**
     * A null bean shows the default image and "-" for name and price. Both paths end in
     * updateBottomButton, so a null bean always gives the sold-out button.
     */
    private fun bindSku(skuBean: MallSkuBean?) {
        skuBean?.let {
            bindSelectedText(it.skuName)
            bindImage(it.pic)
            mViewBinding.tvPrice.text = toDisplayPrice(it.actPrice)
        } ?: run {
            bindImage(null)
            bindSelectedText(null)
            mViewBinding.tvPrice.text = "-"
        }
        updateBottomButton(skuBean)
    }

    private fun bindImage(path: String?) {
        val binding = mViewBinding
        if (binding != null) {
            // An empty path falls back to defaultImage. The preview then gets a one-element array,
            // holding an empty string when there is no default image.
            if (TextUtils.isEmpty(path)) {
                binding.ivImg.setOnClickListener {
                    BigImagePreviewActivity.start(
                        context, 0,
                        arrayOf(defaultImage?.httpImg() ?: "")
                    )
                }
                selectedImageUrl = defaultImage?.httpImg()
                Glide.with(context).load(defaultImage?.httpImg())
                    .error(R.drawable.ic_img_default_icon)
                    .into(binding.ivImg)
            } else {
                selectedImageUrl = path?.httpImg()
                Glide.with(context).load(path?.httpImg())
                    .error(R.drawable.ic_img_default_icon)
                    .into(binding.ivImg)
                binding.ivImg.setOnClickListener {
                    BigImagePreviewActivity.start(context, 0, arrayOf(path?.httpImg() ?: ""))
                }
            }
        }
    }

    private fun bindSelectedText(text: String?) {
        // Null text is shown as "-" inside the formatted string.
        mViewBinding.tvSelect.text = context.getString(R.string.mall_sku_dialog_select_sku_name, text ?: "-")
    }

    /**
     * Returns without action if the user is not logged in; otherwise submits with the bean for the
     * selected SKU, which may be null, and closes the dialog.
     */
    private fun onBuyClick() {
        if (!UserRepository.checkLogin()) return
        val skuBean = findSkuBean(selectedSku?.sid)
        submitOrder(skuBean)
        dismiss()

    }

    /**
     * Parses properties as "key:value" pairs joined by ";". For example, "Color:Red;Size:L" gives
     * (Color, Red) and (Size, L). Only entries whose key equals the first key get the bean picture
     * as icon. An entry without a colon, such as "Gift", gets an empty value.
     */
    private fun initSkus() {
        var defaultStock = 0
        var defaultSku: Sku? = null
        skuBeans?.forEach { bean ->
            val sku = Sku()
            val attributeList = mutableListOf<SkuAttributeBean>()
            bean.properties?.split(";")?.let {
                var firstName: String? = null
                it.forEach {
                    // Skips empty segments such as the one after a trailing ";".
                    if (TextUtils.isEmpty(it)) return@forEach
                    val attributeBean = SkuAttributeBean()
                    attributeBean.defaultImg = defaultImage?.httpImg()
                    val array = it.split(":")
                    val key = array[0]
                    if (TextUtils.isEmpty(firstName)) {
                        firstName = array[0]
                    }
                    if (array.size > 1) {
                        val value = array[1]
                        attributeBean.value = value
                    } else {
                        attributeBean.value = ""
                    }

                    attributeBean.key = key

                    if (key == firstName) {
                        attributeBean.icon = bean.pic?.httpImg()
                    }
                    attributeList.add(attributeBean)
                }
            }
            sku.attributes = attributeList
            sku.pictureUrl = bean.pic?.httpImg()
            // Throws if a bean has no skuId.
            sku.sid = bean.skuId!!
            sku.groupSkuId = bean.groupSkuId//表示用的groupSkuId
            sku.price = bean.actPrice
            val stockQuantity = bean.stocks ?: 0

            Logger.d("${bean.stocks} ${bean.price}")
            // Keeps reassigning while the value is still zero, so it ends as the first non-zero
            // stock. For stocks 0, 0, 5, 3 the result is 5; beans without attributes count too.
            if (defaultStock == 0) {
                defaultStock = stockQuantity
            }
            // The first bean with stock becomes the default, even if it is later left out of
            // skuList for having no attributes.
            if (defaultSku == null && stockQuantity > 0) {
                defaultSku = sku
            }

            sku.stockQuantity = stockQuantity
            if (attributeList.isNotEmpty()) {
                skuList.add(sku)
            }
        }

        if (skuList.isNotEmpty()) {
            mViewBinding.scrollSkuList.setSkuList(skuList, defaultStock)
            // If the first listed SKU has stock, it overrides the default chosen in the loop.
            if (skuList[0].stockQuantity > 0) {
                defaultSku = skuList[0]
            }
            // An in-stock default is selected in the view and bound; otherwise the dialog shows
            // the empty, sold-out state.
            defaultSku?.let {
                if (it.stockQuantity > 0) {
                    selectedSku = it
                    mViewBinding.scrollSkuList.setSelectedSku(selectedSku)
                    bindSku(findSkuBean(it.sid))
                    inStock = true
                } else {
                    bindSku(null)
                    inStock = false
                }
            } ?: run {
                bindSku(null)
                inStock = false
            }
        } else {
            bindSku(null)
            inStock = false
        }
    }

    /**
     * The horizontal submit list gets a 5pt divider with no trailing divider and stays hidden.
     * With no SKU beans, bindSku(null) shows the disabled sold-out button.
     */
    override fun initView() {
        super.initView()
        setWindow()
        val binding = mViewBinding
        if (binding != null) {
            binding.ivClose.setOnClickListener { dismiss() }
            binding.rvListSubmit.addItemDecoration(
                LinearItemDecoration.Builder(activity).setDividerHeight(
                    AutoSizeUtils.pt2px(activity, 5F)
                ).isShowLastDivider(false).setOrientation(LinearLayout.HORIZONTAL).build()
            )
            binding.rvListSubmit.gone()
            if (skuBeans.isNullOrEmpty()) {
                bindSku(null)
            } else {
                setupSkuList()
            }
        }
    }


    /**
     * The listener is registered before initSkus builds and preselects the list.
     */
    private fun setupSkuList() {
        mViewBinding.scrollSkuList.setOnSkuListener(object : OnSkuListener {
            override fun onSkuSelected(sku: Sku?) {
                selectedSku = sku
                inStock = true
                bindSku(findSkuBean(selectedSku?.sid))
            }

            // bindSku(null) disables the button, so the re-enable and prompt text below must come
            // after it. Tapping the button then toasts the attribute names still unselected.
            override fun onUnselected(bean: SkuAttributeBean?) {
                selectedSku = null
                bindSku(null)
                updateSelectedState()
                mViewBinding.rbNull.enable()
                mViewBinding.rbNull.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_A000CA))
                    .intoBackground()
                mViewBinding.rbNull.text = context.getString(R.string.super_group_goods_sku_select)
                mViewBinding.rbNull.setOnClickListener {
                    ToastUtils.toastShort(
                        activity, activity.getString(
                            R.string.mall_sku_dialog_select_null,
                            getUnselectedNames()
                        )
                    )
                }
            }

            override fun onSelect(bean: SkuAttributeBean?) {
                updateSelectedState()
            }
        })
        initSkus()
    }

    /**
     * Linear search by skuId; returns null when there are no beans or none matches.
     */
    private fun findSkuBean(skuId: Int?): MallSkuBean? {
        val index = skuBeans?.indexOfFirst { it.skuId == skuId }
        return if (index != null && index >= 0) {
            skuBeans!![index]
        } else null
    }

    /**
     * Throws if the view's selected attribute list is null. Values are joined with two spaces, and
     * the image is the last non-null icon. For [Color=Red, Size=""] the text is "Red  " and
     * inStock is true. With no icon, bindImage(null) shows the default image.
     */
    private fun updateSelectedState() {
        val list = mViewBinding.scrollSkuList.selectedAttributeList
        if (list!!.isNotEmpty()) {
            val builder = StringBuilder()
            var image: String? = null
            inStock = false
            list.forEachIndexed { index, item ->
                if (item.icon != null) {
                    image = item.icon
                }
                if (index != 0) builder.append("  ")
                if (!TextUtils.isEmpty(item.value)) {
                    builder.append(item.value)
                    inStock = true
                }
            }
            val stringSku = builder.toString()
            bindSelectedText(stringSku)
            bindImage(image)
        }
    }

    /**
     * Collects the keys whose value is empty, with two-space separators before each entry after
     * the first. For example, [Color=Red, Size=""] gives "  Size".
     */
    private fun getUnselectedNames(): String {
        val list = mViewBinding.scrollSkuList.selectedAttributeList
        val builder = StringBuilder()
        if (list!!.isNotEmpty()) {
            list.forEachIndexed { index, item ->
                if (index != 0) {
                    builder.append("  ")
                }
                if (TextUtils.isEmpty(item.value)) {
                    builder.append(item.key)
                }
            }
        }
        return builder.toString()
    }


    /**
     * There are three states: in group mode with stock, a price button that leads to ordering; in
     * other modes with stock, a button that only closes the dialog; with no stock, a disabled
     * sold-out button.
     */
    private fun updateBottomButton(skuBean: MallSkuBean?) {
        val stocks = skuBean?.stocks ?: 0
        if (stocks > 0) {
            if (groupMode) {
                mViewBinding.rbNull.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_333333))
                    .intoBackground()
                mViewBinding.rbNull.enable()
                // The price is the currency string followed by the display price with trailing
                // zeros removed. The span enlarges every character after the first by 1.7 times.
                val price = "${activity.resources.getString(R.string.app_money)}${
                    toDisplayPrice(skuBean?.actPrice).removeTrailingZeros()
                }"
                mViewBinding.rbNull.text = getSpannableStringBuilder(
                    context,
                    price,
                    1,
                    price.length,
                    relativeSizeSpan = 1.7f
                )
                // The click needs a logged-in user and then goes through onBuyClick.
                mViewBinding.rbNull.setOnClickIfLogin(activity) {
                    onBuyClick()
                }
            } else {
                mViewBinding.rbNull.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_333333))
                    .intoBackground()
                mViewBinding.rbNull.enable()
                mViewBinding.rbNull.text = context.getString(R.string.super_group_goods_sku_ping)
                mViewBinding.rbNull.setOnClickIfLogin(activity) {
                    dismiss()
                }
            }
        } else {
            mViewBinding.rbNull.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_A000CA))
                .intoBackground()
            mViewBinding.rbNull.disable()
            mViewBinding.rbNull.text = context.getString(R.string.super_group_goods_sku_null)
        }
    }

    /**
     * Runs inside SingleClick.click. It passes activityId, the SKU id and the stock point id, and
     * couponId as superGroupTeamId; a null bean passes null ids.
     */
    private fun submitOrder(bean: MallSkuBean?) {
        SingleClick.click {
            MallShopOrderSubmitActivity.launchWithFlag(
                activity, activityId, bean?.skuId, bean?.stockPointId, flag = null,
                superGroupTeamId = couponId
            )
        }
    }


}
