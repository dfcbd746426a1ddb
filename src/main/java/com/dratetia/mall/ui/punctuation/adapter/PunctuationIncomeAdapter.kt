/*
 * Binds each earning record to an item_punctuation_income row, showing its date, an unlock count
 * formatted into a string resource, and its amount prefixed with the app_money string.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.PunEarningAmountBean
import com.dratetia.mall.util.removeTrailingZeros

class PunctuationIncomeAdapter(val activity: Activity, val list: MutableList<PunEarningAmountBean>) :
    BaseQuickAdapter<PunEarningAmountBean, BaseViewHolder>(
        R.layout.item_punctuation_income,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: PunEarningAmountBean) {
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val tv_count = holder.getView<TextView>(R.id.tv_count)
        val tv_money = holder.getView<TextView>(R.id.tv_money)

        tv_time.text = item.date
        // A null unlockCount is shown as 0, so the count string is always formatted with a number.
        tv_count.text =
            context.getString(R.string.punctuation_income_adapter_count, (item.unlockCount ?: 0).toString())
                .toString()
        // The money text is the app_money prefix joined directly to the amount's string form after
        // removeTrailingZeros, with no separator between them.
        tv_money.text = context.resources.getString(R.string.app_money) + removeTrailingZeros(item.amount.toString())
    }

}
