/*
 * Shows delivery-tracking entries as rows of time and station text, with the load-more module so
 * the host can page in further entries.
 */
package com.dratetia.mall.ui.prize.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizOrderDeliveryTrackBean

class MallTreasureHuntLogAdapter(val list: MutableList<MallBizOrderDeliveryTrackBean>):
    BaseQuickAdapter<MallBizOrderDeliveryTrackBean, BaseViewHolder>(R.layout.item_mall_biz_order_log, list),
    LoadMoreModule {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallBizOrderDeliveryTrackBean) {
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val tv_con = holder.getView<TextView>(R.id.tv_con)
        tv_time.text = item.acceptTime
        // Unlike acceptTime, the station falls back to an empty string when it is null.
        tv_con.text = item.acceptStation ?: ""
    }
}
