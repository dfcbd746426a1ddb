/*
 * Binds each earning-log entry into an item_income_detail row of a load-more list, showing a
 * signed amount, a reformatted time and a label. Entries without withdrawCash show their reason in
 * purple; entries with one are drawn red and labelled by withdrawal status.
 */
package com.dratetia.mall.ui.income.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.PunEarningLogBean
import com.dratetia.mall.util.getSpannableStringBuilder
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.timeFormat
import kotlin.math.abs

/**
 * 收益明细
 */
class IncomeDetailAdapter(val activity: Activity, val list: MutableList<PunEarningLogBean>) :
    BaseQuickAdapter<PunEarningLogBean, BaseViewHolder>(R.layout.item_income_detail, list),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PunEarningLogBean) {
        val tv_money = holder.getView<TextView>(R.id.tv_money)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val mSingleGold = item.changeAmount ?: 0.00
        // ioType 1 is income, anything else is an expense
        when (item.ioType) {
            1 -> {
                tv_money.text = "+${context.resources.getString(R.string.app_money)}${mSingleGold.toString().removeTrailingZeros()}"
            }
            else -> {
                // abs keeps the sign from doubling: a stored changeAmount of -5.0 with ioType 2
                // becomes 5.0, so the row reads minus, currency, then the trimmed 5.0; a null
                // amount shows as zero.
                tv_money.text = "-${context.resources.getString(R.string.app_money)}${abs(mSingleGold).toString().removeTrailingZeros()}"
            }
        }
        // The raw time is passed with its source pattern and the display pattern; a null
        // createTime sets the text to null.
        tv_time.text = item.createTime?.timeFormat("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss")

        if (item.withdrawCash == null) {
            tv_money.setTextColor(context.resources.getColor(R.color.color_A000CA))
            tv_name.text = item.reason.toString()
        } else {
            tv_money.setTextColor(context.resources.getColor(R.color.color_FFFF0000))
            val showFlag = item.withdrawCash!!.status
            // withdraw status: 0 in progress, 1 success, -1 failed
            when (showFlag) {
                0 -> {
                    tv_name.text = context.getString(R.string.income_detail_adater_status_in)
                }
                1 -> {
                    val result = context.getString(R.string.income_detail_adapter_success)
                    // The success text is styled from index 10 to one before its end with
                    // color_CA00FF, so these bounds depend on the string resource's length.
                    tv_name.text = getSpannableStringBuilder(
                        context,
                        result,
                        10,
                        result.length - 1,
                        null,
                        R.color.color_CA00FF
                    )
                }
                -1 -> {
                    // The placeholder takes the withdrawal remarks, or an empty string when they
                    // are missing.
                    tv_name.text =
                        context.getString(
                            R.string.income_detail_adapter_state_error,
                            item.withdrawCash?.remarks ?: ""
                        )
                }
                else -> {
                    // Unknown statuses clear the label so a recycled row keeps no text from
                    // another entry.
                    tv_name.text = ""
                }
            }
        }
    }

}
