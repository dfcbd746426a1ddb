/*
 * Renders one wallet bill row, picking between two layouts: a withdrawal (billType 2) or any other
 * bill type, treated as income. The choice decides the title, status text, sign and colour of the
 * amount, which time label and time are shown, and whether the order-number row is visible.
 * LoadMoreModule gives the adapter paging support for longer bill lists.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProBillBean
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.toDisplayPrice
import kotlin.math.abs

class PunctuationProWalletAdapter(val activity: Activity, val list: MutableList<PunctuationProBillBean>) :
    BaseQuickAdapter<PunctuationProBillBean, BaseViewHolder>(R.layout.item_punctuation_pro_wallet, list), LoadMoreModule {
    /**
     * Row holders are recycled, so each branch sets the same shared views itself: order-number
     * visibility, price colour, time title and title text.
     */
    override fun convert(holder: BaseViewHolder, item: PunctuationProBillBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvOrderTime = holder.getView<TextView>(R.id.tv_pay_time)
        val tvOrderNo = holder.getView<TextView>(R.id.tv_order_no)
        val viewOrderNo = holder.getView<View>(R.id.ll_order_no)
        val tvOrderCopy = holder.getView<TextView>(R.id.tv_order_copy)
        val tvPayTimeTitle = holder.getView<TextView>(R.id.tv_pay_time_title)
        // Status codes mean different things in each branch. For example, status 2 shows "转账成功"
        // for a withdrawal but "已提现" for other bills, and unknown codes show no suffix.
        if (item.billType == 2) {
            //提现
            gone(viewOrderNo)
            val status = when (item.status) {
                0 -> "(待处理)"
                1 -> "(转账中)"
                2 -> "(转账成功)"
                3 -> "(转账失败)"
                4 -> "(已驳回)"
                else -> ""
            }
            tvTitle.text = "提现${status}"
            // The amount goes through abs before the "-" prefix is added, so -12.5 and 12.5 both
            // show as a deduction. A null amount is shown as 0.0.
            tvPrice.text =
                "-${activity.getString(R.string.app_money)}${removeTrailingZeros(abs(item.amount ?: 0.0).toDisplayPrice("0"))}"
            tvPrice.setTextColor(context.resources.getColor(R.color.color_333333))
            tvPayTimeTitle.text = context.getString(R.string.punctuation_road_wallet_time_pay)
            // Turns a "yyyy-MM-dd'T'HH:mm:ss" value such as 2020-01-02T03:04:05 into "2020-01-02
            // 03:04:05". If orderDate is null, the text is set to null.
            tvOrderTime.text = item.orderDate?.timeFormat("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")

        } else {
            visible(viewOrderNo)
            val status = when (item.status) {
                0 -> "(待结算)"
                1 -> "(已结算)"
                2 -> "(已提现)"
                3 -> "(已退款)"
                4 -> "(提现中)"
                5 -> "(已冻结)"
                else -> ""
            }
            tvPrice.text =
                "+${activity.getString(R.string.app_money)}${removeTrailingZeros(item.amount.toDisplayPrice("0"))}"
            tvPrice.setTextColor(context.resources.getColor(R.color.color_FFFF0000))
            tvPayTimeTitle.text = context.getString(R.string.punctuation_road_wallet_time)
            // The status suffix follows the settle time. If settleTime is null, the elvis operator
            // gives "", so only the status such as "(待结算)" is shown.
            tvOrderTime.text = "${item.settleTime?.timeFormat("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss") ?: ""}${status}"
            tvOrderNo.text = item.billNo
            tvTitle.text = item.signPostTitle
        }
        // The copy listener is attached in both branches. For withdrawals its row is hidden, so in
        // practice it is only reachable for income bills.
        tvOrderCopy.setOnClickListener {
            activity.copy(item.billNo)
            activity.toastShort(context.getString(R.string.app_is_copy_no_str))
        }

    }
}
