/*
 * Binds DistrictBean items to rows that show an icon loaded by Glide and the name text.
 */
package com.dratetia.mall.ui.main.adapter.provider

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.DistrictBean

/**
 * An itemView, when given, replaces item_main_left_option, and that layout must still contain
 * iv_icon and tv_text for convert to find them.
 */
class MainLeftOptionAdapter(
    val list: MutableList<DistrictBean>,
    val itemView: Int? = null
) : BaseQuickAdapter<DistrictBean, BaseViewHolder>(
    itemView ?: R.layout.item_main_left_option,
    list
) {
    override fun convert(holder: BaseViewHolder, item: DistrictBean) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        val tvText = holder.getView<TextView>(R.id.tv_text)
        // No Activity is held here, so Glide uses the ImageView's own context, and a failed load
        // shows the default icon.
        Glide.with(ivIcon.context).load(item.iconUrl).error(R.drawable.ic_img_default_icon)
            .into(ivIcon)
        tvText.text = item.name
    }
}
