/*
 * Shows a grid of image URLs, each loaded with Glide into a square rounded view with a
 * placeholder, and opens a full-screen preview on tap. Optional constructor values adjust each
 * cell: cornerRadius sets the rounding, and width sets both width and height. allList, when given,
 * replaces the adapter list as the set of images previewed. An image whose URL matches an entry in
 * showFingerling shows the tv_scan marker.
 */
package com.dratetia.mall.ui.show.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.ShowFingerlingBean
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.widget.WEqualsHRoundedImageView

/**
 * isShowMax is forwarded unchanged to the preview. showFingerling is forwarded only when allList
 * is null.
 */
class ShowImageAdapter(
    val activity: Context,
    val list: MutableList<String>,
    val cornerRadius: Int? = null,
    val width: Int? = null,
    val allList: MutableList<String>? = null,
    val isShowMax: Boolean? = false,
    val showFingerling: MutableList<ShowFingerlingBean>? = null,
) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_show_img,
    list
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv_img = holder.getView<WEqualsHRoundedImageView>(R.id.iv_img)
        val tv_scan = holder.getView<View>(R.id.tv_scan)
        // A null cornerRadius or width keeps the value the layout already defines.
        if (cornerRadius != null) {
            iv_img.setCornerRadius(cornerRadius.toFloat())
        }
        if (width != null) {
            iv_img.layoutParams.width = width
            iv_img.layoutParams.height = width
        }
        Glide.with(iv_img)
            .load(item)
            .placeholder(R.drawable.ic_img_default_icon)
            .error(R.drawable.ic_img_default_icon).into(iv_img)
        // The start index is holder.layoutPosition, read at click time. When allList is used, that
        // index is applied to allList, so this adapter's rows must line up with the start of
        // allList.
        iv_img.setOnClickListener {
            if (allList != null) {
                BigImagePreviewActivity.start(
                    context,
                    holder.layoutPosition,
                    allList.toTypedArray(),
                    isShowMax =isShowMax)

            } else {
                BigImagePreviewActivity.start(
                    context,
                    holder.layoutPosition,
                    list.toTypedArray(),
                    isShowMax =isShowMax,
                    list = showFingerling)
            }
        }
        // Walks showFingerling backwards, comparing each uploadImg with this URL after both pass
        // through httpImg. After previous() returns index i, nextIndex() equals i, so position
        // holds the matched index. For example, with three entries and a match at index 1, entries
        // 2 and then 1 are checked, and 1 is stored.
        var position: Int? = null
        showFingerling?.listIterator(showFingerling.size)?.apply {
            while (this.hasPrevious()) {
                if (this.previous().uploadImg?.httpImg().equals(item.httpImg())) {
                    position = this.nextIndex()
                    break
                }
            }
        }
        // tv_scan is hidden when nothing matched or showFingerling is null.
        if (position != null && position!! > -1) {
            tv_scan.visible()
        } else {
            tv_scan.gone()
        }
    }
}
