/*
 * Binds a user's own secondhand listings as image-only tiles. The play icon is always hidden. Each
 * tile loads the first image URL through Glide, or shows the default icon when the list is null or
 * empty or its first entry is empty.
 */
package com.dratetia.mall.ui.show.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.CalraRenBean

/**
 * 秀场-二手个人主页
 */
class CalraRenUserAdapter(
    val activity: Activity,
    val items: MutableList<CalraRenBean>
) : BaseQuickAdapter<CalraRenBean, BaseViewHolder>(R.layout.item_square_user, items),
    LoadMoreModule {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: CalraRenBean) {
        val ivPicture = holder.getView<RoundedImageView>(R.id.iv_picture)
        holder.getView<ImageView>(R.id.iv_play).gone()

        // Both branches that set the default icon are needed, because a recycled tile would
        // otherwise keep the previous listing's picture.
        if (item.imgList != null && (item.imgList?.size ?: 0) > 0) {
            if (TextUtils.isEmpty(item.imgList!![0]).not()) {
                Glide.with(activity)
                    .load(item.imgList!![0])
                    .into(ivPicture)
            }else{
                ivPicture.setImageResource(R.drawable.ic_img_default_icon)
            }
        }else{
            ivPicture.setImageResource(R.drawable.ic_img_default_icon)
        }
    }
}
