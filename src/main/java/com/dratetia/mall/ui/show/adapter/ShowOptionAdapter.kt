/*
 * Shows menu options with an icon and a name. It uses the layout passed as itemView, or
 * item_show_option when none is given.
 */
package com.dratetia.mall.ui.show.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.DistrictBean

/**
 * 描述：菜单显示类
 */
class ShowOptionAdapter(
    val list: List<DistrictBean>,
    val itemView: Int? = null
) :
    BaseQuickAdapter<DistrictBean, BaseViewHolder>(itemView
        ?: R.layout.item_show_option, list as MutableList<DistrictBean>) {

    override fun convert(holder: BaseViewHolder, item: DistrictBean) {
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        val tv_text = holder.getView<TextView>(R.id.tv_text)
        // A bundled resource id in iconUrlAppResource takes precedence. Only when it is null is
        // iconUrl loaded with Glide, which falls back to the default image on error.
        item.iconUrlAppResource?.let {
            iv_icon.setImageResource(it)
        } ?: Glide.with(iv_icon.context).load(item.iconUrl)
            .error(R.drawable.ic_img_default_icon).into(iv_icon)
        tv_text.text = item.name
    }

}
