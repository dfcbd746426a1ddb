/*
 * Binds each banner page to one media URL. Pages whose entry in videoFlags is true show a play
 * overlay and open the video player. All other pages open a full-screen preview of the image
 * entries only. Flags are matched to the adapter's list by position, so both lists must keep the
 * same order. Every page, video or not, loads its URL into the same ImageView.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.common.VideoPlayActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class PunctuationProBannerAdapter(
    private val activity: Activity,
    private val videoFlags: List<Boolean>
) : BaseBannerAdapter<String>() {
    override fun bindData(
        holder: BaseViewHolder<String>,
        data: String,
        position: Int,
        pageSize: Int
    ) {
        val ivPlay = holder.itemView.findViewById<ImageView>(R.id.ivGoodsVideoPlay)
        val iv = holder.itemView.findViewById<ImageView>(R.id.ivImage)
        // getOrNull makes any page beyond the end of videoFlags count as an image rather than
        // throw.
        val isVideo = videoFlags.getOrNull(position) == true
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        if (isVideo) {
            ivPlay.visible()
            iv.setOnClickListener {
                VideoPlayActivity.start(activity, data)
            }
            ivPlay.setOnClickListener {
                VideoPlayActivity.start(activity, data)
            }
        } else {
            ivPlay.gone()
            iv.setOnClickListener {
                // Preview only the image entries, skipping videos
                val videoUrlList = arrayListOf<String>()
                // Holds the tapped image's index within the filtered list; for example, flags
                // [true, false, false] with position 2 give previewIndex 1.
                var previewIndex = 0
                val imgList = mList
                for (i in imgList.indices) {
                    val isImgVideo = videoFlags.getOrNull(i) == true
                    if (!isImgVideo) {
                        if (i == position)
                            previewIndex = videoUrlList.size
                        videoUrlList.add(imgList[i])
                    }
                }
                if (videoUrlList.isEmpty())
                    return@setOnClickListener
                BigImagePreviewActivity.start(activity, previewIndex, videoUrlList.toTypedArray())
            }
        }

        // This runs for video pages too, so the video URL itself goes to Glide; if loading fails,
        // the default icon is shown.
        Glide.with(activity).load(data)
            .error(R.drawable.ic_img_default_icon)
            .into(iv)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_goods_detail_banner_image
    }


}
