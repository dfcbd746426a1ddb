/*
 * Renders service records as rows, putting each ServerProdRecordBean's subject in tv_title and its
 * remark in tv_content.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ServerProdRecordBean

class MallGoodsServiceAdapter(
    val activity: Context?,
    val serviceList: MutableList<ServerProdRecordBean>
) : BaseQuickAdapter<ServerProdRecordBean, BaseViewHolder>(R.layout.item_mall_goods_service, serviceList) {

    /**
     * Both texts are reassigned on every bind, so a reused row never shows an earlier record's
     * subject or remark.
     */
    override fun convert(holder: BaseViewHolder, item: ServerProdRecordBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvTitle.text = item.subject
        tvContent.text = item.remark
    }
}
