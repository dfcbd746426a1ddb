/*
 * Fills a list of title and content rows, one per SameCityOrderInfoBean, with no state or click
 * handling of its own.
 */
package com.dratetia.mall.ui.samecity.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.samecity.SameCityOrderInfoBean

class SameCityOrderInfoAdapter(var list: List<SameCityOrderInfoBean>) :
    BaseQuickAdapter<SameCityOrderInfoBean, BaseViewHolder>(R.layout.item_same_city_order_info, list as MutableList<SameCityOrderInfoBean>) {
    /**
     * Both texts are set on every bind, so recycled rows never show old content.
     */
    override fun convert(holder: BaseViewHolder, item: SameCityOrderInfoBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)

        tvTitle.text = item.title
        tvContent.text = item.content

    }

}
