/*
 * Load-more list adapter that shows each shop notice's title and publish time as given, without
 * formatting. getDataList returns the same list handed to the base adapter, so changes to it act
 * on the shown data.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.ShopNoticeBean

class MallBizNoticeAdapter(list: MutableList<ShopNoticeBean>)
    : BaseQuickAdapter<ShopNoticeBean, BaseViewHolder>(R.layout.item_mall_biz_notice, list),
    LoadMoreModule {

    private val list:MutableList<ShopNoticeBean>

    init {
        this.list = list
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: ShopNoticeBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime= holder.getView<TextView>(R.id.tv_time)
        // Title and time are assigned directly, so a null value leaves that TextView empty.
        tvTitle.text = item.title
        tvTime.text = item.publishTime
    }


    fun getDataList(): MutableList<ShopNoticeBean> {
        return list
    }
}
