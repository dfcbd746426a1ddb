/*
 * Shows an order's delivery tracking entries, one row each in item_mall_biz_order_log, with the
 * entry's accept time and station text. The list passed in is the adapter's data, and
 * LoadMoreModule adds paged loading.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizOrderDeliveryTrackBean

class MallBizOrderLogAdapter(
    val list: MutableList<MallBizOrderDeliveryTrackBean>
) : BaseQuickAdapter<MallBizOrderDeliveryTrackBean, BaseViewHolder>(
    R.layout.item_mall_biz_order_log,
    list
), LoadMoreModule {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallBizOrderDeliveryTrackBean) {
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvCon = holder.getView<TextView>(R.id.tv_con)
        tvTime.text = item.acceptTime
        // A null station is shown as an empty string, so a recycled row never keeps the previous
        // entry's text.
        tvCon.text = item.acceptStation ?: ""
    }

}
