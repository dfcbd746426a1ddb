/*
 * Binds each banner page, where video pages show a play icon that opens the video player and image
 * pages open a full-screen preview of every image page. The banner library calls bindData per page
 * and getLayoutId for its view. Its page list mList supplies the images at click time, and
 * videoCount says how many pages come before the first image.
 */
package com.dratetia.mall.ui.samecity.adapter

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.VideoBannerBean
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.common.VideoPlayActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SameCityBannerAdapter(
    val activity: Activity,
    val isCenterCrop: Boolean? = null,
    var videoCount: Int? = 0
) :
    BaseBannerAdapter<VideoBannerBean>() {
    override fun bindData(
        holder: BaseViewHolder<VideoBannerBean>,
        data: VideoBannerBean,
        position: Int,
        pageSize: Int
    ) {

        val ivGoodsVideoPlay = holder.itemView.findViewById<ImageView>(R.id.ivGoodsVideoPlay)
        val ivImage = holder.itemView.findViewById<ImageView>(R.id.ivImage)

        // Only true counts as a video, and null takes the image branch. The image listener is
        // cleared because holders are reused across pages.
        if (data.isVideo == true) {
            ivGoodsVideoPlay.visible()
            ivImage.setOnClickListener(null)
        } else {
            ivGoodsVideoPlay.gone()
            ivImage.setOnClickListener {
                // Video pages are taken to come first. With videoCount 1, a tap on page 3 opens
                // preview index 2, and a null count acts as 0.
                val clickPosition = position - (videoCount ?: 0)
                val imgUrlList = mutableListOf<String>()
                mList.forEach {
                    // Only pages with isVideo false are gathered. A null url becomes an empty
                    // string, so the preview index still lines up.
                    if (it.isVideo == false) {
                        val element = it.url ?: ""
                        imgUrlList.add(element)
                    }
                }
                if (imgUrlList.isNotEmpty()) {
                    BigImagePreviewActivity.start(
                        activity,
                        clickPosition,
                        imgUrlList.toTypedArray()
                    )
                }

            }
        }
        // This is set on every page, but the icon is only visible on video pages.
        ivGoodsVideoPlay.setOnClickListener {
            VideoPlayActivity.start(activity, data.url ?: "")
        }

        // If the flag is not true, the scale type from the layout stays in place.
        if (isCenterCrop == true) {
            //居中裁切
            ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        Glide.with(activity).load(data.url).into(ivImage)

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_goods_detail_banner_image
    }

}
