/*
 * Binds each coupon to a receive-coupon row. It formats the amount or discount, the validity
 * period and the product scope, then chooses one of three button states from stock and
 * couponUserId. A row with stock and no couponUserId asks the optional view model to claim the
 * coupon. When that call reports back, the item is marked as received and rebound, so the same
 * convert pass now shows the use button that opens the coupon's product list. Text, colour and
 * enabled state are set on every bind, because rows are recycled.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallCouponBean
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.MallProdClassifyActivity
import com.dratetia.mall.util.getSpannableStringBuilder
import com.dratetia.mall.util.removeTrailingZeros
import com.quaromex.login.interceptor.setOnClickIfLogin

class MallCouponReceiveAdapter(val activity:Activity, val couponList: MutableList<MallCouponBean>?, val viewModel: MallNewViewModel? = null, val enabled:Boolean? = true) : BaseQuickAdapter<MallCouponBean, BaseViewHolder>(R.layout.item_coupon_receive, couponList) {
    override fun convert(holder: BaseViewHolder, item: MallCouponBean) {
        val tvPrice: TextView = holder.getView(R.id.tv_price)
        val tvPriceInfo: TextView = holder.getView(R.id.tv_price_info)
        val tvTime: TextView = holder.getView(R.id.tv_time)
        val tvTitle: TextView = holder.getView(R.id.tv_title)
        val tvInfo: TextView = holder.getView(R.id.tv_info)
        val llLeft:View = holder.getView(R.id.ll_left)
        val tvSubmit: ShapeTextView = holder.getView(R.id.tv_submit)



        tvPriceInfo.text = context.getString(R.string.mall_coupon_receive_cash_condition, item.cashCondition?.toString()?.removeTrailingZeros())

        when (item.couponType) {
            1->{
                //代金券
                val s = "¥${item.reduceAmount?.toString()?.removeTrailingZeros()}"
                // Styling starts at index 1, so only the amount after the ¥ sign is bold and 1.7
                // times larger; for "¥10" the span covers "10".
                tvPrice.text = getSpannableStringBuilder(context, s, 1, s.length, bold = true, relativeSizeSpan = 1.7f)
            }

            2->{
                //折扣券
                val s = ("${context.getString(R.string.mall_coupon_receive_cash_condition_z, item.couponDiscount?.toString()?.removeTrailingZeros())}")
                // The span stops one character short of the end, which leaves the last character
                // of the formatted discount text at normal size.
                tvPrice.text = getSpannableStringBuilder(context, s, 0, s.length - 1, bold = true, relativeSizeSpan = 1.7f)
            }
            else->{
                // Any other coupon type is shown the same way as a cash voucher.
                val s = "¥${item.reduceAmount?.toString()?.removeTrailingZeros()}"
                tvPrice.text = getSpannableStringBuilder(context, s, 1, s.length, bold = true, relativeSizeSpan = 1.7f)
            }
        }
        when (item.validTimeType) {
            1->{
                // Null start or end times are replaced by empty strings before they are passed to
                // the format.
                tvTime.text = context.getString(R.string.mall_coupon_receive_time, item.startTime?:"", item.endTime?:"")
            }

            2->{
                //根据领卷日期
                tvTime.text = context.getString(R.string.mall_coupon_receive_valid_day, item.validDays?:"")
            }

            else->{
                // Cleared so that a recycled row never keeps the period of a coupon that was bound
                // earlier.
                tvTime.text = ""
            }
        }
        tvTitle.text = item.couponName

        // Only type 0 means all products; every other value, null included, shows the
        // limited-scope text.
        if(item.suitableProdType==0){
            tvInfo.text = context.getString(R.string.mall_coupon_receive_suitable_prod_type_all)
        }else{
            tvInfo.text = context.getString(R.string.mall_coupon_receive_suitable_prod_type_samll)
        }
        // Null or non-positive stock counts as sold out. The elvis operator binds before the
        // comparison, so this reads (stocks ?: 0) <= 0.
        if(item.stocks == null || item.stocks?:0 <= 0){
            //优惠券已被抢光
            llLeft.setBackgroundResource(R.drawable.ic_coupon_icon_enable)
            llLeft.disable()
            tvSubmit.text = context.getString(R.string.mall_coupon_receive_empty)

            llLeft.setBackgroundResource(R.drawable.ic_coupon_icon_disnable)
            tvSubmit.setTextColor(activity.resources.getColor(R.color.color_999999))
        }else if(item.couponUserId != null && item.couponUserId!! > 0){
            //优惠券被抢到，点击可去购物
            tvSubmit.text = context.getString(R.string.mall_coupon_receive_btn_use)
            llLeft.setOnClickIfLogin(activity) {
                // Opens the product classification screen and passes it this coupon's id.
                MallProdClassifyActivity.start(context, item.couponId)
            }
            // Re-enabled on each bind because the same view may have been disabled while it showed
            // a sold-out coupon.
            llLeft.enable()
            llLeft.setBackgroundResource(R.drawable.ic_coupon_icon_enable)
            tvSubmit.setTextColor(activity.resources.getColor(R.color.color_A000CA))
        }else{
            //优惠券还没被抢到
            tvSubmit.text = context.getString(R.string.mall_coupon_receive_btn_get)
            llLeft.setOnClickIfLogin(activity) {
                 // Claims the coupon by its id as a string; if no view model was supplied, the
                 // click does nothing.
                 viewModel?.deleteKeyword(item.couponId.toString()){
                     // Any positive value here sends this item to the use branch on the next bind.
                     item.couponUserId = item.couponId
                     // layoutPosition is read when the callback runs, so it gives the row's
                     // position at that moment, not at bind time.
                     notifyItemChanged(holder.layoutPosition)
                 }
            }
            llLeft.enable()
            llLeft.setBackgroundResource(R.drawable.ic_coupon_icon_enable)
            tvSubmit.setTextColor(activity.resources.getColor(R.color.color_A000CA))
        }

    }
}
