/*
 * Binds the goods list of an order, one row per ShopCartItemDiscountsBean. Each row shows only the
 * first entry of that group's shopCartItems: its image, name, price, quantity and SKU. When the
 * list is null or empty, safe calls pass null values into the views.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ShopCartItemDiscountsBean
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice

/**
 * 订单的商品列表
 */
class MallShopOrderAdapter(activity: Context, val discounts: MutableList<ShopCartItemDiscountsBean>?) :
    BaseQuickAdapter<ShopCartItemDiscountsBean, BaseViewHolder>(R.layout.item_mall_shop_order, discounts) {

    /**
     * Keeps the constructor context; convert uses the adapter's own context instead.
     */
    val hostContext = activity


    override fun convert(holder: BaseViewHolder, item: ShopCartItemDiscountsBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        // A null or empty shopCartItems list yields null, so every later read uses a safe call.
        val shopCartBean = if (item.shopCartItems.isNullOrEmpty()) null else item.shopCartItems!![0]
        // The currency prefix from app_money is joined to productTotalAmount as formatted by
        // toDisplayPrice.
        tvPrice.text =
            context.resources.getString(R.string.app_money) + shopCartBean?.productTotalAmount.toDisplayPrice()
        tvTitle.text = shopCartBean?.prodName
        Glide.with(context)
            .load(shopCartBean?.pic?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)
        // A missing prodCount shows as 1; for example, prodCount 3 with skuName "Red" gives "数量:3
        // Red".
        tvType.text = "数量:${shopCartBean?.prodCount ?: 1} ${shopCartBean?.skuName}"

    }

}
