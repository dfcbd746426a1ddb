/*
 * Shows a list of badge image URLs, one ImageView per string, using Glide with a default icon when
 * loading fails.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R

class DateCenterBadgeAdapter(
    val activity: Activity,
    val list: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_badge_img, list) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val iv_img: ImageView = helper.getView(R.id.iv_img)
        Glide.with(context).load(item)
            .error(R.drawable.ic_img_default_icon).into(iv_img)
    }
}
