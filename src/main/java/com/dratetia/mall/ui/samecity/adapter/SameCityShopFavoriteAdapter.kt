/*
 * Binds a favorited target into a row with its name, address and cover image, and the adapter
 * takes part in paged loading through LoadMoreModule. The address falls back to the city, then to
 * an empty string. The cover URL goes through httpImg before Glide loads it.
 */
package com.dratetia.mall.ui.samecity.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.samecity.SameCityFavoriteBean
import com.dratetia.mall.util.httpImg

/**
 * 商家收藏列表
 */
class SameCityShopFavoriteAdapter(data: MutableList<SameCityFavoriteBean>) :
    BaseQuickAdapter<SameCityFavoriteBean, BaseViewHolder>(
        R.layout.item_same_city_shop_favorite,
        data,
    ),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SameCityFavoriteBean) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvAddress = holder.getView<TextView>(R.id.tv_address)

        tvName.text = item.targetName.orEmpty()
        // Only null falls through to the city; an empty address string is shown as it is, even
        // when a city is set.
        tvAddress.text = item.address ?: item.city ?: ""

        // A null firstImg skips httpImg through the safe call and gives Glide a null model; a
        // failed load shows the default image icon.
        Glide.with(ivCover)
            .load(item.firstImg?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(ivCover)
    }
}
