/*
 * Fills each sales-record row with a title, the paid amount, a reformatted pay time, a tappable
 * order number that copies itself, the commission and a refund-state label. Rows that have a
 * refund number get a red label whose text depends on refundStatus, and tapping it hands refundNo
 * to lookCallBack. Rows without one show a gray placeholder with no handler. Because rows are
 * recycled, both branches set the text, the color and the click listener.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProSoleBean
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.toDisplayPrice

/**
 * lookCallBack is optional; when it is null, tapping a refund label does nothing.
 */
class PunctuationProSaleAdapter(
    val activity: Activity,
    val list: MutableList<PunctuationProSoleBean>,
    val lookCallBack: ((refundNo:String)->Unit)? = null
) :
    BaseQuickAdapter<PunctuationProSoleBean, BaseViewHolder>(R.layout.item_punctuation_pro_sale, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PunctuationProSoleBean) {

        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPriceContent = holder.getView<TextView>(R.id.tv_price)
        val tvPayTimeContent = holder.getView<TextView>(R.id.tv_pay_time)
        val tvOrdeNoContent = holder.getView<TextView>(R.id.tv_order_no)
        val tvSaleStateContent = holder.getView<TextView>(R.id.tv_sale_state)
        val tvCommissionPriceContent = holder.getView<TextView>(R.id.tv_commission_price)

        // The title has the form alias(title), for example alias "A" and title "B" give "A(B)"; a
        // null alias leaves just "(B)".
        tvTitle.setText(StringBuilder().apply {
            append(item.signPostAlias ?: "")
            append('(')
            append(item.signPostTitle)
            append(')')
        }.toString())
        // The amount is prefixed with the app_money string and goes through toDisplayPrice and
        // then removeTrailingZeros.
        tvPriceContent.setText(context.getString(R.string.app_money) +item.actualAmount.toDisplayPrice().removeTrailingZeros())
        // Reparses a "yyyy-MM-dd'T'HH:mm:ss" value into "yyyy-MM-dd HH:mm:ss"; a null payTime
        // makes the safe call yield null, which TextView shows as empty text.
        tvPayTimeContent.setText(item.payTime?.timeFormat("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"))
        // The shown text is the order number, a space and the copy label, but the click handler
        // copies only orderNo, not the label.
        tvOrdeNoContent.setText(StringBuilder().apply {
                     append(item.orderNo ?: "")
                     append(' ')
                     append(context.getString(R.string.app_copy))
        }.toString())
        // The listener is reassigned on every bind, so a recycled row always copies the number of
        // the item it currently shows.
        tvOrdeNoContent.setOnClickListener {
            copy(activity,item.orderNo)
            toastShort(activity,context.getString(R.string.app_is_copy_no_str))
        }
        // Unlike the paid amount, the commission passes "0" to toDisplayPrice before trailing
        // zeros are removed.
        tvCommissionPriceContent.setText(context.getString(R.string.app_money) + (item.commissionAmount.toDisplayPrice("0").removeTrailingZeros()))


        //有退款单时显示退款状态，点击查看退款
        if (!TextUtils.isEmpty(item.refundNo)){
            tvSaleStateContent.setTextColor(activity.resources.getColor(R.color.color_FFFF0000))
            // The red color and this handler are set only in this branch; the else branch resets
            // both, so a recycled refund row does not stay red or clickable.
            tvSaleStateContent.setOnClickListener {
                SingleClick.click {
                    // refundNo is known to be non-empty here, so orEmpty only satisfies the
                    // nullable type.
                    lookCallBack?.invoke(item.refundNo.orEmpty())
                }
            }

            // Statuses 1, 3, 4 and 5 share one label, 2 and 0 each have their own, and any other
            // value gives empty text while the label stays red and clickable.
            tvSaleStateContent.setText(
                when (item.refundStatus) {
                    1 ->
                        "支持退款 >"
                    2 ->
                        "不支持退款 >"
                    0 ->
                        "处理中 >"
                    3 ->
                        "支持退款 >"
                    4 ->
                        "支持退款 >"
                    5 ->
                        "支持退款 >"
                    else ->
                        ""

                }
            )
        } else {
            tvSaleStateContent.setText("无")
            tvSaleStateContent.setTextColor(activity.resources.getColor(R.color.color_999999))
            // Clears any handler left from a refund row bound earlier into this view.
            tvSaleStateContent.setOnClickListener(null)
        }





    }

}
