/*
 * Adapter that binds each ordered product of a delivery record to a row with its image, name, spec
 * text and quantity. Tapping the image opens the product detail screen for that product. The list
 * handed in is kept and returned by getBeanList.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizOrderItemBean
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.httpImg

class MallBizBillOrderLogGoodDetailAdapter(private val list: MutableList<MallBizOrderItemBean>)
    : BaseQuickAdapter<MallBizOrderItemBean, BaseViewHolder>(R.layout.item_mall_biz_order_log_goods_detail, list)
    {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, bean: MallBizOrderItemBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val txtTitle = holder.getView<TextView>(R.id.tv_title)
        val tvSku = holder.getView<TextView>(R.id.tv_sku)
        val tvCount = holder.getView<TextView>(R.id.tv_count)

        // The picture path goes through httpImg before Glide loads it, and a failed load shows the
        // default icon.
        Glide.with(context).load(bean.pic?.httpImg()).error(R.drawable.ic_img_default_icon).into(ivImg)
        ivImg.setOnClickListener {
            // The tap goes through SingleClick.click before opening the detail screen with this
            // row's prodId.
            SingleClick.click {
                MallGoodDetailActivity.start(context, bean.prodId)
            }
        }
        txtTitle.text = bean.prodName
        // A null spec is formatted as an empty string.
        tvSku.text = context.getString(R.string.mall_biz_order_log_goods_detail_adapter_sku,bean.properties?:"")
        // A null count is shown as 0, e.g. prodCount null gives the argument "0".
        tvCount.text = context.getString(R.string.mall_biz_order_log_goods_detail_adapter_count,(bean.prodCount?:0).toString())
    }


    fun getBeanList(): MutableList<MallBizOrderItemBean> {
        return list
    }
}
