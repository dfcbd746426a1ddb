/*
 * Shows a numbered list of recommendation names. Each row's number is its 1-based position, drawn
 * in a custom typeface.
 */
package com.dratetia.mall.ui.samecity.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

class SameCityRecommendAdapter(var list: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_same_city_recommend, list as MutableList<String>) {
    /**
     * Created on first use and then shared by every row.
     */
    val typeface: Typeface by lazy {
        typefaceAlimamaShuHeiTi(context)
    }
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvNum = holder.getView<TextView>(R.id.tv_num)

        tvNum.typeface = typeface
        tvNum.text = (holder.layoutPosition + 1).toString()
        // Positions 0 to 2, shown as numbers 1 to 3, get color_999999. Later rows get
        // color_333333.
        if (holder.layoutPosition > 2) {
            tvNum.setTextColor(context.resources.getColor(R.color.color_333333))
        } else {
            tvNum.setTextColor(context.resources.getColor(R.color.color_999999))
        }

        tvName.text = item
    }
}
