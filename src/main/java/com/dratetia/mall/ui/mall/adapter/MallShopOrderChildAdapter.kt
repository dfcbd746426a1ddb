/*
 * Shows one cart item in an order summary: its product image, name, price line and a line with the
 * count and SKU. The price is the app_money string followed by toDisplayPrice of the item's total
 * amount. The image is loaded through Glide from pic passed through httpImg, and the default icon
 * is set as the error image for a failed load.
 */
package com.dratetia.mall.ui.mall.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ShopCartItemBean
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice

class MallShopOrderChildAdapter(
    val activity: Activity, val list: MutableList<ShopCartItemBean>?
) : BaseQuickAdapter<ShopCartItemBean, BaseViewHolder>(
    R.layout.item_mall_shop_order,
    list
) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, shopBean: ShopCartItemBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvType = holder.getView<TextView>(R.id.tv_type)
        holder.getView<TextView>(R.id.tv_price).text =
            context.resources.getString(R.string.app_money) + toDisplayPrice(shopBean.productTotalAmount)
        tvTitle.text = shopBean.prodName

        // shopBean is already non-null here, so the safe calls only guard against a null pic.
        Glide.with(context).load(shopBean?.run { pic?.httpImg() })
            .error(R.drawable.ic_img_default_icon).into(ivImg)
        // A missing count is shown as 1 and a missing SKU name as an empty string, both filled
        // into the formatted resource string.
        tvType.text = context.getString(
            R.string.mall_show_order_child_num, (shopBean.prodCount ?: 1).toString(), shopBean.skuName ?: ""
        )
    }

}
