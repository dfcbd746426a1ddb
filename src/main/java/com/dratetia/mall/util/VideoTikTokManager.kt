/*
 * Plays list videos through one shared player that moves from item to item. startPlay releases
 * that player, detaches it from its old FrameLayout and points it at a URL from PreloadManager. It
 * then rebuilds the controller's components from the item's own views, inserts the player into the
 * item's container and starts it. mCurPos records the last started position, which reStartPlay and
 * release(position) compare against. A render-factory callback switches the item's full-screen
 * option by aspect ratio and stores a fitted height.
 */
package com.dratetia.mall.util

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.dratetia.mall.R
import com.dratetia.mall.util.cache.PreloadManager
import com.dratetia.mall.widget.show.ShowVideoView
import com.dratetia.mall.widget.show.ShowVideoVodControlView
import com.dratetia.mall.widget.show.TikTokController
import com.dratetia.mall.widget.show.TikTokRenderViewFactory
import log.Logger
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

class VideoTikTokManager constructor(val activity: Activity) {


    /**
     * Starts at 0, so reStartPlay(0, ...) before any startPlay returns without playing.
     */
    private var mCurPos = 0
    private val mVideoView: VideoView by lazy {
        VideoView(activity)
    }
    private val mController: TikTokController by lazy {
        TikTokController(activity)
    }
    private var mHeight: Int = 0
    var mIndex: Int = 0
        private set

    init {
        // startPlay installs its own factory each time, which replaces this one.
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create())
        mVideoView.setLooping(true)
        mVideoView.setVideoController(mController)
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create())
    }


    /**
     * Only a FrameLayout parent is detached; a View may have one parent, so addView in startPlay
     * throws if the player still sits in another kind of parent.
     */
    private fun removeViewFormParent(v: View?) {
        if (v == null) {
            return
        }
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }

    fun reStartPlay(pos: Int, itemView: View, videoUrl: String?) {
        if (mCurPos == pos) return
        startPlay(pos, itemView, videoUrl)
    }

    /**
     * 释放[VideoView]
     */
    fun release(position: Int? = null) {
        if (position == null) {
            mVideoView.release()
        } else if (mCurPos == position) {
            mVideoView.release()
        }
    }

    /**
     * 开始播放
     * @param position 列表位置
     * @param itemView item布局
     * @param videoUrl 视频地址
     */
    fun startPlay(position: Int, itemView: View, videoUrl: String?) {
        val controller = itemView.findViewById<FrameLayout>(R.id.container)
        val showVideoView = itemView.findViewById<ShowVideoView>(R.id.tiktok_View)

        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create { width, height ->
            Logger.i("width${width} height${height}")
            if (width > height) showVideoView.setEnableFull(true) else showVideoView.setEnableFull(false)
            val containerWidth = controller.width
            var containerHeight = controller.height

            // Fits the video inside the container. Example: a 1920x1080 video in a 1080x2000
            // container gives 1920*2000 > 1080*1080, so containerHeight = 1080*1080/1920 = 607.
            if (width * containerHeight < containerWidth * height) {
                val w: Int = width * containerHeight / height
            } else if (width * containerHeight > containerWidth * height) {
                containerHeight = containerWidth * height / width
            }
            mHeight = containerHeight
        })
        // The player is released before it gets a new URL and parent.
        mVideoView.release()
        removeViewFormParent(mVideoView)

        // A null or empty URL skips PreloadManager, and an empty string is set.
        val proxyUrl = if (!TextUtils.isEmpty(videoUrl)) {
            PreloadManager.getInstance(activity).getPlayUrl(videoUrl)
        } else {
            ""
        }
        mVideoView.setUrl(proxyUrl)
        // Clears the previous item's components so its views stop receiving player events.
        mController.removeAllControlComponent()
        mController.addControlComponent(showVideoView, true)
        mController.addControlComponent(TitleView(activity))
        mController.addControlComponent((ShowVideoVodControlView(activity)))
        // Index 0 places the player under the container's other children.
        controller.addView(mVideoView, 0)
        mVideoView.start()

        // Set after start(), so reStartPlay and release(position) use the new position from here
        // on.
        mCurPos = position
    }


    fun onBackPressed(): Boolean {
        return mVideoView.onBackPressed()
    }

    /*
    暂停
    */
    fun pause() {
        mVideoView.pause()
    }


}
