/*
 * Renders hot search entries as a numbered ranking, with each rank taken from the row's position.
 */
package com.dratetia.mall.ui.mall.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallSearchGoodsHotBean

class MallSearchHotAdapter(val recommendList: MutableList<MallSearchGoodsHotBean>):
    BaseQuickAdapter<MallSearchGoodsHotBean, BaseViewHolder>(R.layout.item_search_hot, recommendList){

    override fun convert(holder: BaseViewHolder, data: MallSearchGoodsHotBean) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvNum = holder.getView<TextView>(R.id.tv_num)

        tvContent.text = data.title
        // Position 0 shows "1". The first three ranks use color_333333 and later ranks use
        // color_999999. Both branches set the color so that recycled rows don't keep an old one.
        tvNum.text = "${holder.layoutPosition+1}"
        if (holder.layoutPosition > 2) {
            tvNum.setTextColor(context.resources.getColor(R.color.color_999999))
        } else {
            tvNum.setTextColor(context.resources.getColor(R.color.color_333333))
        }
    }
}
