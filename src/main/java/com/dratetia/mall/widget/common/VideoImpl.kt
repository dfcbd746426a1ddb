/*
 * Handles a web page's full-screen video requests for one Activity. onShowCustomView puts the
 * page's player view in a black layer over the decor view, forces landscape and the fullscreen
 * flag, and hides container. onHideCustomView undoes each step. The saved orientation, the layer
 * and the callback are kept between the two calls. A non-null customView means a video is already
 * shown.
 */
package com.dratetia.mall.widget.common

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.FrameLayout

/**
 * Full-screen playback of a web page's video: the player view the page hands over is laid over the
 * whole window in landscape, with [container] (the page) hidden until the video leaves full screen.
 */
class VideoImpl(private val activity: Activity, private val container: ViewGroup?) {

    private var customView: View? = null
    private var fullScreenLayer: FrameLayout? = null
    private var callback: WebChromeClient.CustomViewCallback? = null
    private var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        if (view == null) return
        // Only one player view is shown at a time. A second request is answered at once by telling
        // the page its view was hidden.
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        // The orientation in force before is saved so onHideCustomView can restore it.
        orientation = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val layer = FrameLayout(activity).apply { setBackgroundColor(android.graphics.Color.BLACK) }
        layer.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        (activity.window.decorView as ViewGroup).addView(
            layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        container?.visibility = View.GONE
        customView = view
        fullScreenLayer = layer
        this.callback = callback
    }

    fun onHideCustomView() {
        if (customView == null) return
        (activity.window.decorView as ViewGroup).removeView(fullScreenLayer)
        fullScreenLayer?.removeAllViews()
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity.requestedOrientation = orientation
        container?.visibility = View.VISIBLE
        // The page is told the view is gone only after the window is restored. The fields are then
        // cleared so a later show request is accepted.
        callback?.onCustomViewHidden()
        customView = null
        fullScreenLayer = null
        callback = null
    }
}
