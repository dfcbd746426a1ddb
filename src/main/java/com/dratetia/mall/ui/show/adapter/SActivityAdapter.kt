/*
 * Binds activity cards into a two-column grid. Each picture is sized, in this order of precedence,
 * from the item's cover dimensions, from defaultHeight when there is no image, from a height
 * stored per activityId, or from a one-off bitmap load that measures the image and stores its
 * height. Heights here are not clamped. The caption shows an ended label for status 2, and
 * otherwise a start–end range reformatted to MM.dd.
 */
package com.dratetia.mall.ui.show.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.getScreenWidth
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.SActivityBean
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.timeFormat
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils

class SActivityAdapter(
    val activity: Activity,
    val activities: MutableList<SActivityBean>
) : BaseQuickAdapter<SActivityBean, BaseViewHolder>(R.layout.item_s_activity, activities),
    LoadMoreModule {

    /**
     * Half the screen width minus 15pt of gaps, matching the secondhand grid.
     */
    private val itemWidth by lazy { (activity.getScreenWidth() - AutoSizeUtils.pt2px(context, 15f)) / 2 }
    /**
     * Maps activityId to measured picture height. It is filled from the bitmap callback and only
     * read during binding.
     */
    private val heights by lazy { hashMapOf<Int, Int>() }
    /**
     * Height for cards without an image, and the placeholder height while a bitmap is being
     * measured.
     */
    private val defaultHeight by lazy { AutoSizeUtils.pt2px(activity, 230f) }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: SActivityBean) {
        val ivPicture = holder.getView<RoundedImageView>(R.id.iv_picture)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime = holder.getView<TextView>(R.id.tv_time)

        val imgUrlList = item.imgUrlList
        var drawableRes: String? = null
        // Only the first URL is used, after passing it through httpImg.
        if (imgUrlList.isNullOrEmpty().not()) {
            drawableRes = imgUrlList!![0].httpImg()
        }

        val coverWide = item.coverWide
        val coverHigh = item.coverHigh

        // Marks which item this row now shows, so a bitmap arriving for an earlier item is ignored.
        ivPicture.setTag(R.id.iv_picture, item)
        // Cover dimensions are checked before the empty-URL case, so an item with cover sizes but
        // no URL still gets the computed height.
        if (coverWide != null && coverHigh != null && coverWide > 0 && coverHigh > 0) {
            val rich = coverHigh / coverWide
            val pHeight = (itemWidth.toDouble() * rich)

            Logger.log("rich:${rich} pHeight:${pHeight}")

            ivPicture.layoutParams.height = pHeight.toInt()
            Glide.with(context).load(drawableRes)
                .into(ivPicture)
        } else if (TextUtils.isEmpty(drawableRes)) {
            ivPicture.layoutParams.height = defaultHeight
            ivPicture.setImageResource(R.drawable.ic_img_default_icon)
        } else {
            // A null activityId finds no entry, so such items are measured on every bind.
            val cachedHeight = heights[item.activityId]
            if (cachedHeight == null) {
                ivPicture.layoutParams.height = defaultHeight
                Glide.with(context).asBitmap().load(drawableRes)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            // Ignores a bitmap that arrives after this row has been rebound to a
                            // different activity.
                            if (ivPicture.getTag(R.id.iv_picture) !== item) return
                            val rich = resource.height.toDouble() / resource.width
                            // Example: a 1000x750 bitmap gives a ratio of 0.75, and 517 * 0.75 =
                            // 387.75, which is stored and applied as 387.
                            val pHeight = itemWidth * rich
                            item.activityId?.let { heights[it] = pHeight.toInt() }
                            ivPicture.layoutParams.height = pHeight.toInt()
                            ivPicture.setImageBitmap(resource)
                        }
                    })
            } else {
                ivPicture.layoutParams.height = cachedHeight
                Glide.with(context).load(drawableRes)
                    .into(ivPicture)
            }
        }

        tvTitle.text = item.title
        // Status 2 replaces the date range with the ended label.
        if (item.status == 2) {
            tvTime.text = context.getString(R.string.s_activity_adapter_end)
        } else {
            // Each timestamp goes through timeFormat with the full source pattern and MM.dd. A
            // null time becomes an empty string, so the hyphen still appears.
            tvTime.text = "${item.startTime?.timeFormat("yyyy-MM-dd HH:mm:ss", "MM.dd") ?: ""}-${item.endTime?.timeFormat("yyyy-MM-dd HH:mm:ss", "MM.dd") ?: ""}"
        }
    }
}
