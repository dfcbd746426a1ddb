/*
 * Binds each ShopBidBean to a row of item_sku_submit, and BaseQuickAdapter calls convert for every
 * row it shows. convert styles the row by its position, shapes the buy and add buttons from
 * superGroup and isAdd, and fills in the prices and the name. It shows the coupon strip only when
 * the item has coupons. Taps go back to the owner: the buy button calls callback, the add button
 * calls addCallback, and the coupon strip opens a CouponReceiveDialog that also gets
 * mallNewViewModel.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ShopBidBean
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.util.toDisplayPrice

import app.dialog.CouponReceiveDialog

import com.quaromex.login.interceptor.setOnClickIfLogin

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * des 列表中的 商品
 */
class
SukSubmitAdapter(
    val activity: Activity, val list: MutableList<ShopBidBean>,
    val mallNewViewModel: MallNewViewModel? = null,
    var isAdd: Boolean? = true,
    var addCallback: (ShopBidBean) -> Unit,
    var callback: (ShopBidBean) -> Unit,
) : BaseQuickAdapter<ShopBidBean, BaseViewHolder>(R.layout.item_sku_submit, list) {


    // Computed once per adapter, on first use, by converting 14pt to pixels; later rounded corners
    // reuse the same value.
    val cornerRadius by lazy {
        AutoSizeUtils.pt2px(context, 14f).toFloat()
    }

    @RequiresApi(29)
    override fun convert(holder: BaseViewHolder, item: ShopBidBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvOldPrice = holder.getView<TextView>(R.id.tv_old_price)
        val rlContent = holder.getView<ShapeRelativeLayout>(R.id.rl_content)
        val ivBg = holder.getView<View>(R.id.iv_bg)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val llCoupon = holder.getView<View>(R.id.ll_coupon)
        val btnSubmit = holder.getView<ShapeTextView>(R.id.btn_submit)
        val btnAdd = holder.getView<View>(R.id.btn_add)

        // The first row gets the gradient and the iv_bg image, and every other row is reset to
        // plain white with iv_bg hidden. Both branches must set these values because a recycled
        // holder keeps the previous row's state.
        if (holder.layoutPosition == 0) {
            rlContent.shapeDrawableBuilder.setSolidGradientColors(
                context.resources.getColor(R.color.color_F7EDFF),
                context.resources.getColor(R.color.color_FAEBFF)
            )
            ivBg.visible()
        } else {
            rlContent.shapeDrawableBuilder.setSolidGradientColors(
                context.resources.getColor(R.color.white),
                context.resources.getColor(R.color.white)
            )
            ivBg.gone()
        }
        // The setters above only change the builder's settings; this call applies them to the
        // background.
        rlContent.shapeDrawableBuilder.intoBackground()

        // A null superGroup counts as false. A group item hides btn_add, rounds the buy button's
        // left corners and shows the group label.
        if (item.superGroup == true) {
            btnSubmit.shapeDrawableBuilder.apply {
                setTopLeftRadius(cornerRadius)
                setBottomLeftRadius(cornerRadius)
            }
            btnAdd.gone()
            btnSubmit.setText(context.getString(R.string.mall_detail_goto_group))
        } else {
            // isAdd true shows btn_add and sets the buy button's left corners to 0. False or null
            // rounds them with cornerRadius and hides btn_add.
            if (isAdd == true) {
                btnAdd.visible()
                btnSubmit.shapeDrawableBuilder.apply {
                    setTopLeftRadius(0f)
                    setBottomLeftRadius(0f)
                }
            } else {
                btnSubmit.shapeDrawableBuilder.apply {
                    setTopLeftRadius(cornerRadius)
                    setBottomLeftRadius(cornerRadius)
                }
                btnAdd.gone()
            }
            btnSubmit.setText(context.getString(R.string.mall_detail_buy))
        }

        // The listeners are set again on every bind, so a tap always sends the item now shown in
        // this recycled row.
        btnSubmit.shapeDrawableBuilder.intoBackground()
        btnSubmit.setOnClickIfLogin (activity) { callback.invoke(item) }
        btnAdd.setOnClickIfLogin (activity) { addCallback.invoke(item) }


        //划线
        tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The strike-through flag above is ORed in, so adding it on every bind changes nothing. A
        // coupon price counts only when it is above 0. For example, minPriceAfterCoupon 0 or null
        // falls to the else branch and shows only price. A value of 5 shows price, struck through
        // and prefixed with app_money, next to the coupon price.
        if (null != item.minPriceAfterCoupon && item.minPriceAfterCoupon!! > 0) {
            tvOldPrice.visible()
            tvOldPrice.text = context.getString(R.string.app_money) + item.price.toDisplayPrice()
            tvPrice.text = item.minPriceAfterCoupon.toDisplayPrice()
        } else {
            tvOldPrice.gone()
            tvPrice.text = item.price.toDisplayPrice()
        }

        tvName.text = item.shopName

        // A null couponList and an empty one both hide the coupon strip.
        item.couponList?.run {
            if (isNotEmpty()) {
                llCoupon.visible()
            } else {
                llCoupon.gone()
            }
        } ?: run {
            llCoupon.gone()
        }

        // The listener is set even when the strip is hidden. The dialog gets the same couponList,
        // which may be null.
        llCoupon.setOnClickIfLogin  (activity) {
            SingleClick.click {
                CouponReceiveDialog(
                    activity,
                    item.couponList, mallNewViewModel
                )
                    .show()
            }
        }
    }
}
