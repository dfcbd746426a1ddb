/*
 * Shows a list of image URLs in rounded image views and opens the tapped image in
 * BigImagePreviewActivity. The optional constructor values change the layout and the preview.
 * cornerRadius and width restyle every cell, and allList, when given, replaces list as the set of
 * images the preview can page through.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.widget.WEqualsHRoundedImageView

class ImageAdapter(
    val activity: Activity,
    val list: MutableList<String>,
    val cornerRadius: Int? = null,
    val width: Int? = null,
    val allList: MutableList<String>? = null,
    val isShowMax: Boolean? = false
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, list) {

    private fun onImageClick(adapter: ImageAdapter, holder: BaseViewHolder, view: View) {
        // The tapped cell's layout position is passed as the preview index. For the right image to
        // open first, allList has to hold this adapter's images at the same positions.
        if (adapter.allList != null)
            BigImagePreviewActivity.start(
                adapter.context,
                holder.layoutPosition,
                adapter.allList.toTypedArray(),
                isShowMax = adapter.isShowMax
            )
        else
            BigImagePreviewActivity.start(
                adapter.context,
                holder.layoutPosition,
                adapter.list.toTypedArray(),
                isShowMax = adapter.isShowMax
            )
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv_img: WEqualsHRoundedImageView = holder.getView<WEqualsHRoundedImageView>(R.id.iv_img)
        if (cornerRadius != null) {
            iv_img.setCornerRadius(cornerRadius.toFloat())
        }
        if (width != null) {
            // One width value sets both sides, so each cell is width by width pixels.
            iv_img.layoutParams.width = width
            iv_img.layoutParams.height = width
        }
        Glide.with(iv_img)
            .load(item)
            .placeholder(R.drawable.ic_img_default_icon)
            .error(R.drawable.ic_img_default_icon).into(iv_img)
        iv_img.setOnClickListener { onImageClick(this, holder, it) }

    }

}
