/*
 * Binds banner pages from image URL strings. The page at videoIndex shows a play overlay that
 * opens the video player, and every other page opens a full-screen preview of the images. Glide
 * loads each page's string into the image view, the video page included.
 */
package com.dratetia.mall.ui.mall.adapter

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

/**
 *  图片轮播
 **/
class MallGoodsBannerAdapter(val activity: Activity, val videoIndex:Int?,val isCenterCrop:Boolean? = null) : BaseBannerAdapter<String>() {
    override fun bindData(holder: BaseViewHolder<String>, data: String, position: Int, pageSize: Int) {
        val ivGoodsVideoPlay = holder.itemView.findViewById<ImageView>(R.id.ivGoodsVideoPlay)
        val ivImage = holder.itemView.findViewById<ImageView>(R.id.ivImage)

        // A null videoIndex, or one that matches no position, makes every page an image page.
        if(videoIndex!=null&&videoIndex==position){
            ivGoodsVideoPlay.visible()

            //视频
            ivImage.setOnClickListener(null)
        }else{
            ivGoodsVideoPlay.gone()

            //图片
            ivImage.setOnClickListener {
                // preview a copy so the banner's own data is left untouched
                val images = mList!!.toMutableList()
                // With a video, the first entry is dropped and the index shifts by one. For
                // [video, a, b] at position 2, the preview gets [a, b] and starts at index 1,
                // showing b.
                val index = if(videoIndex==null||videoIndex<=-1){
                    position
                }else{
                    images.removeAt(0)
                    position-1
                }
                BigImagePreviewActivity.start(activity,index, images.toTypedArray())
            }
        }
        // Set on every page, but a gone overlay receives no clicks, so only the video page can use
        // it.
        ivGoodsVideoPlay.setOnClickListener {
            VideoPlayActivity.start(activity,data)
        }
        // Any other value leaves the scale type from the layout unchanged.
        if(isCenterCrop == true){
            ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        Glide.with(activity).load(data).into(ivImage)
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_goods_detail_banner_image

}
