/*
 * Binds each explore card bean to a list row: the cover image is loaded with Glide, and the title
 * and subtitle are set as text.
 */
package com.dratetia.mall.ui.main.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.ExploreCardBean

/**
 * 发现板块卡片
 */
class ExploreCardAdapter(
    list: MutableList<ExploreCardBean>,
    @LayoutRes layoutResId: Int = R.layout.item_explore_card
) : BaseQuickAdapter<ExploreCardBean, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: ExploreCardBean) {
        val iv = holder.getView<ImageView>(R.id.iv_cover)
        val tv = holder.getView<TextView>(R.id.tv_title)
        val tvSub = holder.getView<TextView>(R.id.tv_sub)
        // If the cover fails to load, the default icon drawable is shown instead.
        Glide.with(iv.context).load(item.cover).error(R.drawable.ic_img_default_icon).into(iv)
        // Null title and subtitle become empty strings, so a recycled row never keeps the previous
        // item's text.
        tv.text = item.title ?: ""
        tvSub.text = item.subTitle ?: ""
    }
}
