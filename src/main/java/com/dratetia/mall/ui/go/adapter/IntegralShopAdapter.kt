/*
 * Shows a paged list of exchangeable goods, one row per GoShopGoodsBean. Each row gets a
 * remaining-stock text, a points figure, the name and an image loaded with Glide, which falls back
 * to a default drawable on error.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoShopGoodsBean
import kotlin.math.max

class IntegralShopAdapter(val activity: Activity, val list: MutableList<GoShopGoodsBean>) :
    BaseQuickAdapter<GoShopGoodsBean, BaseViewHolder>(R.layout.item_integral_shop, list), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: GoShopGoodsBean) {
        var ivImg = helper.getView<ImageView>(R.id.iv_img)
        var tvTitle = helper.getView<TextView>(R.id.tv_title)
        var tvInventory = helper.getView<TextView>(R.id.tv_inventory)
        var tvPoint = helper.getView<TextView>(R.id.tv_point)

        // Null and negative stock both clamp to 0, so -3 shows the sold-out text rather than a
        // negative count. After the clamp, the `<= 0` test matches only 0.
        val inventory = max(0, item.residualInventory ?: 0)
        if (inventory <= 0) {
            tvInventory.text = "已兑换完"
        } else {
            tvInventory.text = "还剩${inventory}份"
        }
        // Null points show as "0", and a null name shows as an empty title.
        tvPoint.text = "${item.points ?: 0}"

        tvTitle.text = item.goodsName ?: ""

        Glide.with(ivImg)
            .load(item.goodsImg)
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)
    }

}
