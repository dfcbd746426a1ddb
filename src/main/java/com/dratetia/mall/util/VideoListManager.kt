/*
 * Drives one shared VideoView for a list. startPlay moves that single view into the given
 * position's container, takes the URL from urlCallback and passes PreloadManager's play URL to the
 * player. mCurPos tracks the playing position (-1 when none), and mLastPos remembers the last one
 * so resume can restart it. When playback goes idle, the view detaches itself and records the
 * position. releaseVideoView, used by pause and when switching items, releases the player, leaves
 * fullscreen and forces portrait. The controller and its components are built once in init and
 * reused for every item.
 */
package com.dratetia.mall.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.FrameLayout
import com.dratetia.mall.util.cache.PreloadManager
import log.Logger
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * 视频播放
 */
class VideoListManager(val activity: Activity, val urlCallback: ((position: Int) -> String)) {

    private var mController: StandardVideoController? = null
    private var mErrorView: ErrorView? = null
    private var mCompleteView: CompleteView? = null
    private var mTitleView: TitleView? = null
    private var mVideoView: VideoView? = null
    /**
     * A value of -1 means nothing is playing. startPlay compares against this field to ignore a
     * repeat request for the same position.
     */
    private var mCurPos: Int = -1
    private val LIST = "list"

    /**
     * Set from mCurPos when the player reaches STATE_IDLE; resume does nothing while it is -1.
     */
    private var mLastPos = -1

    init {
        initVideoView()
    }

    private fun initVideoView() {
        mVideoView = VideoView(activity)
        mVideoView!!.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // On idle the view leaves its container so the next startPlay can attach it
                // elsewhere.
                if (playState == VideoView.STATE_IDLE) {
                    removeViewFormParent(mVideoView)
                    mLastPos = mCurPos
                    mCurPos = -1
                }
            }
        })
        mController = StandardVideoController(activity)
        mErrorView = ErrorView(activity)
        mController!!.addControlComponent(mErrorView)
        mCompleteView = CompleteView(activity)
        mController!!.addControlComponent(mCompleteView)
        mTitleView = TitleView(activity)
        mController!!.addControlComponent(mTitleView)
        mController!!.addControlComponent(VodControlView(activity))
        mController!!.addControlComponent(GestureView(activity))
        mController!!.setEnableOrientation(true)
        mVideoView!!.setVideoController(mController)
    }

    private fun releaseVideoView() {
        mVideoView!!.release()
        // Unregisters the view under the same LIST tag that startPlay registers it with.
        VideoViewManager.instance().remove(LIST)
        if (mVideoView!!.isFullScreen()) {
            mVideoView!!.stopFullScreen()
        }
        if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mCurPos = -1
    }

    /**
     * 将 view 从其父布局中移除
     *
     * @param v 要移除的 view
     */
    fun removeViewFormParent(v: View?) {
        if (v == null) return
        val parent = v.parent
        // Only FrameLayout parents are handled; a view under any other parent stays attached.
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }


    fun resume(prepare: PrepareView?, container: FrameLayout?) {
        if (mLastPos == -1) return
        startPlay(mLastPos, prepare, container)
    }

    /**
     * 播放
     * @param position 列表位置
     */
    fun startPlay(position: Int, prepare: PrepareView?, container: FrameLayout?) {
        if (prepare == null || container == null) {
            return
        }
        if (mCurPos == position) {
            return
        }
        // When switching items, the previous playback is released first, so one player serves the
        // whole list.
        if (mCurPos != -1) {
            releaseVideoView()
        }
        val url = urlCallback.invoke(position)
        Logger.d("视频播放地址:" + url)
        // The player receives the URL that PreloadManager returns for url, not url itself.
        val proxyUrl = PreloadManager.getInstance(activity).getPlayUrl(url)
        mVideoView!!.setUrl(proxyUrl)
        mTitleView!!.setTitle("")
        mController!!.addControlComponent(prepare, true)
        removeViewFormParent(mVideoView)
        // Index 0 places the video beneath the container's existing children.
        container.addView(mVideoView, 0)

        //播放之前将VideoView添加到VideoViewManager
        VideoViewManager.instance().add(mVideoView, LIST)
        mVideoView!!.start()
        mCurPos = position
    }


    /**
     * 暂停播放
     */
    fun pause() {
        releaseVideoView()
    }

}
