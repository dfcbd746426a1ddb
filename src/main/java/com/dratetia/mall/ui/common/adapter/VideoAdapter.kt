/*
 * Binds each string in the list to an item_video_common row by loading it with Glide into iv_img,
 * showing a default drawable if loading fails.
 */
package com.dratetia.mall.ui.common.adapter

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R

class VideoAdapter(val activity: Activity) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_common) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Loads with the adapter's own context rather than the activity passed in.
        Glide.with(context)
            .load(item)
            .error(R.drawable.ic_img_default_icon)
            .into(holder.getView<ImageView>(R.id.iv_img))
    }

}
