/*
 * Lists product search results with image, name and an action button. The button's text reflects
 * isBid, and tapping it sets isBid and opens the sku screen for that product. The list passed in
 * is the adapter's data, and LoadMoreModule adds paged loading.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizProdBean
import com.dratetia.mall.ui.mallbiz.MallBizProdSkuActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

class MallBizProdSearchAdapter(
    val list: MutableList<MallBizProdBean>
) : BaseQuickAdapter<MallBizProdBean, BaseViewHolder>(
    R.layout.item_mall_biz_prod_search, list
), LoadMoreModule {
    /**
     * This changes the bean in the adapter's list but does not notify the adapter. The button text
     * switches only when the row is next bound.
     */
    private fun openSku(item: MallBizProdBean) {
        item.isBid = true
        MallBizProdSkuActivity.start(context, item)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallBizProdBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvOption = holder.getView<TextView>(R.id.tv_option)
        // Only the font of the price view is set in this method.
        tvPrice.typeface = typefaceAlimamaShuHeiTi(context)
        tvTitle.text = item.prodName
        // isBid true gets the sale_ok label; false or null gets the plain sale label. A row tapped
        // once shows sale_ok after its next rebind.
        if (item.isBid == true) {
            tvOption.text = context.getString(R.string.mall_biz_prod_search_sale_ok)
        } else {
            tvOption.text = context.getString(R.string.mall_biz_prod_search_sale)
        }

        Glide.with(context).load(item.pic?.httpImg()).error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        // The click is wired on every bind, so a recycled row always opens the product it
        // currently shows.
        tvOption.setOnClickListener { openSku(item) }

    }

}
