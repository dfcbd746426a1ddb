/*
 * Load-more list adapter that binds each wallet log entry to a row with its product name, order
 * number and an amount prefixed with ¥. The list handed in is the same one given to the base
 * adapter, and getDataList returns it.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizWalletLogBean
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

class MallBizBillDetailAdapter(private val list: MutableList<MallBizWalletLogBean>)
    : BaseQuickAdapter<MallBizWalletLogBean, BaseViewHolder>(R.layout.item_mall_biz_bill_detail, list),
    LoadMoreModule {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallBizWalletLogBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvNumber = holder.getView<TextView>(R.id.tv_number)
        // A null order number is formatted as an empty string, so the template never shows the
        // text null.
        tvNumber.text = context.getString(R.string.mall_biz_bill_detail_adapter_order_no,item.orderNumber?:"")
        tvPrice.text = "¥"+item.changeAomunt
        // The typeface is looked up again each time a row is bound.
        tvPrice.typeface = typefaceAlimamaShuHeiTi(context)
        tvTitle.text = item.prodName

    }

    fun getDataList(): MutableList<MallBizWalletLogBean> {
        return list
    }
}
