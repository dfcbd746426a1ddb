/*
 * Shows image thumbnails from list, each loaded by Glide into a rounded image view, with an
 * optional shared corner radius and side length. When allList holds more images than list, the
 * last cell shows a "+N" count on an overlay label. Tapping any cell opens the preview over
 * allList if it is given, otherwise over list.
 */
package com.dratetia.mall.ui.common.adapter

import android.app.Activity
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.widget.WEqualsHRoundedImageView

/**
 * list is the set of images shown, and allList, when present, is the full set. isShowMax is passed
 * on to the preview unchanged.
 */
class ImageMoreAdapter(
    val activity: Activity,
    val list: List<String>,
    val cornerRadius: Int? = null,
    val width: Int? = null,
    val allList: List<String>? = null,
    val isShowMax: Boolean? = false
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_more_img, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val ivImg = holder.getView<WEqualsHRoundedImageView>(R.id.iv_img)
        val tvText = holder.getView<ShapeTextView>(R.id.tv_text)
        // Applies one radius to both the image and the overlay label's background so their corners
        // match.
        cornerRadius?.let {
            ivImg.cornerRadius = it.toFloat()
            tvText.shapeDrawableBuilder.setRadius(it).intoBackground()
        }
        // A single value sets both width and height of the image and the label, which keeps each
        // cell square.
        width?.let {
            ivImg.layoutParams.width = it
            ivImg.layoutParams.height = it
            tvText.layoutParams.width = it
            tvText.layoutParams.height = it
        }
        Glide.with(ivImg)
            .load(item)
            .placeholder(R.drawable.ic_img_default_icon)
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        ivImg.setOnClickListener {
            openPreview(holder, it)
        }
        // The label shows only on the last cell, and only when allList is non-empty and longer
        // than list. Every other case hides it, so each bind sets the label's visibility.
        allList?.apply {
            if (this.isNotEmpty()) {
                //就是最后
                if (holder.layoutPosition == itemCount - 1) {
                    // For example, an allList of 12 and a list of 9 give "+3" on the ninth cell.
                    // Equal sizes give 0, which hides the label.
                    val result = this.size - list.size
                    if (result > 0) {
                        tvText.text = "+$result"
                        visible(tvText)
                    } else {
                        gone(tvText)
                    }

                } else {
                    gone(tvText)
                }
            } else {
                gone(tvText)
            }
        } ?: apply {
            gone(tvText)
        }
    }

    /**
     * The layout position is used unchanged as the start index into whichever array is passed.
     * With allList, the shown images must therefore sit at the same positions in allList.
     */
    private fun openPreview(holder: BaseViewHolder, view: View) {
        // When allList is given, the preview gets the full set. Otherwise it gets only the shown
        // images.
        if (allList != null) {
            BigImagePreviewActivity.start(
                context, holder.layoutPosition,
                allList.toTypedArray(),
                null,
                isShowMax
            )
            return
        }
        BigImagePreviewActivity.start(
            context, holder.layoutPosition,
            list.toTypedArray(),
            null,
            isShowMax
        )
    }

}
