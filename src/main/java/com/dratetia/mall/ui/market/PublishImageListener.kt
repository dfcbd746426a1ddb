/*
 * Handles the Glide bitmap load that MarketPublishActivity starts when the first image's width is
 * unknown, writes a cover JSON into the post bean, and calls publishPost. On success the cover
 * uses the loaded bitmap's width and height. On a load failure, or an exception while building the
 * cover, it falls back to the first selected image's stored width and height.
 */
package com.dratetia.mall.ui.market

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dratetia.mall.bean.CoverBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.util.JsonUtil
import log.Logger

class PublishImageListener(
    private val bean: MarketPostDetailBean,
    private val activity: MarketPublishActivity,
    private val imagePath: String?
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        val firstImg = activity.mViewBinding.videoView.selectedImageList[0]
        bean.cover = JsonUtil.toJSONString(
            CoverBean(firstImg.width.toString(), firstImg.height.toString(), imagePath)
        )
        activity.publishPost(bean)
        // Returning true tells Glide the failure is handled, so the target's own failure callback
        // is not invoked.
        return true
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        try {
            val cover = CoverBean(resource?.width.toString(), resource?.height.toString(), imagePath)
            bean.cover = JsonUtil.toJSONString(cover)
            activity.publishPost(bean)
        } catch (e: Exception) {
            // The fallback still publishes, so a cover error never stops the post from being sent.
            Logger.log(e.message)
            val firstImg = activity.mViewBinding.videoView.selectedImageList[0]
            bean.cover = JsonUtil.toJSONString(
                CoverBean(firstImg.width.toString(), firstImg.height.toString(), imagePath)
            )
            activity.publishPost(bean)
        }
        return true
    }
}
