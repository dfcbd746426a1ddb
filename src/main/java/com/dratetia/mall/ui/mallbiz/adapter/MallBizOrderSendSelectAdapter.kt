/*
 * Shows each MallBizDeliveryBean as a one-line row in item_mall_biz_order_send_select, titled with
 * its dvyName. The list passed in is the adapter's data, and LoadMoreModule adds paged loading.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizDeliveryBean

class MallBizOrderSendSelectAdapter(
    val list: MutableList<MallBizDeliveryBean>
) : BaseQuickAdapter<MallBizDeliveryBean, BaseViewHolder>(
    R.layout.item_mall_biz_order_send_select,
    list
), LoadMoreModule {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallBizDeliveryBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        // Only the title is bound, so the row shows nothing else from the bean.
        tvTitle.text = item.dvyName

    }

}
