/*
 * Renders a shop's same-city posts as a row with a time, optional text and up to three thumbnails
 * built in code. convert clears and rebuilds the image row on every bind, taking URLs from
 * resolveImages. resolveImages picks the first non-empty source among the list field, the cover
 * and the comma-separated imgPath. Each thumbnail loads through Glide, and a tap passes the
 * constructor's activity, the thumbnail's index and the whole URL list to the preview screen.
 */
package com.dratetia.mall.ui.samecity.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.samecity.SameCityCircleBean
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 商家同城圈列表。
 * <p>
 * 最多展示3张图片，点击图片弹出{@link com.dratetia.mall.ui.common.BigImagePreviewActivity}预览大图。
 *
 * @see com.dratetia.mall.ui.common.BigImagePreviewActivity.gotoThis
 */
class SameCityShopCircleAdapter(
    private val activity: Activity,
    data: MutableList<SameCityCircleBean>,
) : BaseQuickAdapter<SameCityCircleBean, BaseViewHolder>(
    R.layout.item_same_city_shop_circle,
    data,
) {
    override fun convert(holder: BaseViewHolder, item: SameCityCircleBean) {
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val llImages = holder.getView<LinearLayout>(R.id.ll_images)

        // 如果有createTimeStr就显示createTimeStr，否则显示createTime
        tvTime.text = item.createTimeStr ?: item.createTime ?: ""

        // Blank content hides the text, and the else branch makes it visible again in case a
        // reused holder had hidden it.
        if (item.content.isNullOrBlank()) {
            tvContent.gone()
        } else {
            tvContent.visible()
            tvContent.text = item.content
        }

        val imageUrls = resolveImages(item)
        // The row is cleared first; otherwise thumbnails from an earlier item would pile up in a
        // reused holder.
        llImages.removeAllViews()
        if (imageUrls.isEmpty()) {
            llImages.gone()
            // With no images the row is hidden and the sizing and loading below are skipped.
            return
        }
        llImages.visible()
        // Thumbnails are 72pt squares with a 6pt gap, converted to pixels for the device.
        val size = AutoSizeUtils.pt2px(context, 72f)
        val gap = AutoSizeUtils.pt2px(context, 6f)
        // Only the first three URLs get a thumbnail, so each index is also that URL's position in
        // the full list.
        imageUrls.take(3).forEachIndexed { index, url ->
            val iv = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    // Only images after the first get a start margin, so the first one lines up
                    // with the row's edge.
                    if (index > 0) marginStart = gap
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            Glide.with(iv)
                .load(url)
                .error(R.drawable.ic_img_default_icon)
                .into(iv)
            // 设置图片点击监听器，预览大图
            iv.setOnClickListener {
                // The full list is passed, not just the shown three; with five URLs, tapping the
                // second thumbnail passes index 1 and all five.
                BigImagePreviewActivity.start(
                    activity, index, imageUrls.toTypedArray(),
                )
            }
            llImages.addView(iv)
        }
    }

    /**
     * 解析图片URL列表
     * 优先使用imgPathList，兜底使用cover，最后从imgPath字段按逗号拆分解析
     */
    private fun resolveImages(item: SameCityCircleBean): List<String> {
        // Null and blank entries are dropped, and a null list becomes empty.
        val fromList = item.imgPathList
            ?.filterNot { it.isNullOrBlank() }
            .orEmpty()
        if (fromList.isNotEmpty()) {
            return fromList
        }
        // The cover is used only when the list gives nothing, and it was checked as non-blank just
        // above.
        if (!item.cover.isNullOrBlank()) {
            return listOf(item.cover!!)
        }
        // For example "a.jpg, ,b.jpg" splits and trims to ["a.jpg", "b.jpg"]; a null imgPath gives
        // an empty list, which hides the row.
        return item.imgPath.orEmpty()
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }
}
