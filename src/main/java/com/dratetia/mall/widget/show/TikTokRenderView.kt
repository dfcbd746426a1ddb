package com.dratetia.mall.widget.show

import android.graphics.Bitmap
import android.view.View
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView

/**
 * Wraps a render view for full-screen feeds: portrait videos fill the screen (center crop), wide
 * ones fit; with [isCenter] every video fits. [callBack] gets each video size as it becomes known.
 */
class TikTokRenderView(
    private val proxyRenderView: IRenderView,
    private val callBack: ((videoWidth: Int, videoHeight: Int) -> Unit)? = null,
    private val isCenter: Boolean? = false
) : IRenderView {

    override fun attachToPlayer(player: AbstractPlayer) {
        proxyRenderView.attachToPlayer(player)
    }

    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        if (videoWidth > 0 && videoHeight > 0) {
            proxyRenderView.setVideoSize(videoWidth, videoHeight)
            if (isCenter == true || videoHeight < videoWidth) {
                proxyRenderView.setScaleType(VideoView.SCREEN_SCALE_DEFAULT)
            } else {
                proxyRenderView.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
            }
            callBack?.invoke(videoWidth, videoHeight)
        }
    }

    override fun setVideoRotation(degree: Int) {
        proxyRenderView.setVideoRotation(degree)
    }

    override fun setScaleType(scaleType: Int) {
        // The scale follows the video's shape (see setVideoSize).
    }

    override fun getView(): View = proxyRenderView.view

    override fun doScreenShot(): Bitmap = proxyRenderView.doScreenShot()

    override fun release() {
        proxyRenderView.release()
    }
}
