/*
 * Builds each row of a coupon list for an order: the spending threshold, the styled coupon amount
 * or discount, the validity period, the name, the product scope, and the left panel's look. The
 * constructor's enable flag applies to every row. When enable is true, each row shows a selection
 * icon chosen by the item's choose flag. Otherwise the icon is hidden and a disabled background is
 * used. Amounts and conditions are passed through removeTrailingZeros before formatting, and the
 * value part is styled by getSpannableStringBuilder with bold and a 1.7 relative size.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallCouponBean
import com.dratetia.mall.util.getSpannableStringBuilder
import com.dratetia.mall.util.removeTrailingZeros

class MallGoodsOrderCouponAdapter(
    val activity: Context,
    val couponList: MutableList<MallCouponBean>?,
    val enable: Boolean? = true
) : BaseQuickAdapter<MallCouponBean, BaseViewHolder>(R.layout.item_mall_goods_order_coupon, couponList) {

    override fun convert(holder: BaseViewHolder, item: MallCouponBean) {
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvPriceInfo = holder.getView<TextView>(R.id.tv_price_info)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        val llLeft = holder.getView<View>(R.id.ll_left)
        val cashCondition = item.cashCondition?.toString()?.removeTrailingZeros()
        tvPriceInfo.text = context.getString(R.string.mall_coupon_receive_cash_condition, cashCondition)
        // Types 0, 1 and any other value all produce "¥" plus reduceAmount, with the span running
        // from index 1 to the end so the currency sign keeps normal style; for "¥20" (length 3)
        // indices 1 to 3 cover "20". Type 2 instead shows couponDiscount through a format string.
        val price = when (item.couponType) {
            0 -> {
                val tmp = "¥${item.reduceAmount?.toString()?.removeTrailingZeros()}"
                getSpannableStringBuilder(
                    context,
                    tmp,
                    1,
                    tmp.length,
                    bold = true,
                    relativeSizeSpan = 1.7f
                )
            }

            1 -> {
                val tmp = "¥${item.reduceAmount?.toString()?.removeTrailingZeros()}"
                getSpannableStringBuilder(
                    context,
                    tmp,
                    1,
                    tmp.length,
                    bold = true,
                    relativeSizeSpan = 1.7f
                )
            }

            2 -> {
                val tmp = context.getString(R.string.mall_coupon_receive_cash_condition_z, item.couponDiscount?.toString()?.removeTrailingZeros())
                // The span runs from 0 to length - 1, so the formatted string's last character
                // keeps normal style while everything before it is bold and enlarged; for a
                // 4-character result the first 3 are styled.
                getSpannableStringBuilder(context, tmp, 0, tmp.length - 1, bold = true, relativeSizeSpan = 1.7f)
            }

            else -> {
                val tmp = "¥${item.reduceAmount?.toString()?.removeTrailingZeros()}"
                getSpannableStringBuilder(
                    context,
                    tmp,
                    1,
                    tmp.length,
                    bold = true,
                    relativeSizeSpan = 1.7f
                )
            }
        }

        tvPrice.text = price

        // Missing dates become empty text, so the time format string always gets two non-null
        // arguments.
        val startTime = item.startTime ?: ""
        val endTime = item.endTime ?: ""

        tvTime.text = context.getString(R.string.mall_coupon_receive_time, startTime, endTime)
        tvTitle.text = item.couponName
        // Only suitableProdType 0 selects the all-products text; any other value, null included,
        // selects the second string.
        tvInfo.text = when (item.suitableProdType) {
            0 -> context.getString(R.string.mall_coupon_receive_suitable_prod_type_all)
            else -> context.getString(R.string.mall_coupon_receive_suitable_prod_type_samll)
        }
        // enable is nullable and only true counts, so false and null both give the disabled look.
        // Each branch sets both the icon visibility and the panel background, so a recycled row
        // never keeps the state of the item it showed before.
        if (enable == true) {
            if (item.choose == true) {
                ivSelect.setImageResource(R.drawable.ic_pay_pre)
            } else {
                ivSelect.setImageResource(R.drawable.ic_select_pay_nor)
            }
            ivSelect.visible()
            llLeft.setBackgroundResource(R.drawable.ic_coupon_icon_enable)
        } else {
            ivSelect.gone()
            llLeft.setBackgroundResource(R.drawable.ic_coupon_icon_disnable)
        }
    }
}
