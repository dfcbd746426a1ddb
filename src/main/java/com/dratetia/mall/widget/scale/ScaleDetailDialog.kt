/*
 * Shows a bitmap full screen in a zoomable PhotoView above a shadow view, inside a translucent
 * dialog that draws under the system bars. The view fields are looked up in onCreate, which runs
 * when the dialog is first shown. Before that, every setter here does nothing and every getter
 * returns a fallback. Callers supply the bitmap, drive the zoom and the shadow's alpha, and listen
 * for touches. A tap on the image runs the optional callback.
 */
package com.dratetia.mall.widget.scale

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.dratetia.mall.R
import timber.log.Timber

class ScaleDetailDialog(context: Context, val callback: (() -> Unit)? = null) : Dialog(
    context,
    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
) {

    private var contentView: ViewGroup? = null
    private var shadowView: View? = null
    private var photoView: PhotoView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_scale_detail)
        contentView = findViewById(R.id.content_layout) as ViewGroup?
        shadowView = findViewById(R.id.shadow_view) as View?
        photoView = findViewById(R.id.photo_view) as PhotoView?
        photoView?.maximumScale = 5f
        photoView?.minimumScale = 0.5f
        window!!.let {
            it.decorView.systemUiVisibility = getSystemUiVisibility()
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = Color.TRANSPARENT
            val windowManager = it.attributes
            windowManager.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowManager.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.navigationBarColor = Color.TRANSPARENT
            it.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//适配刘海屏
                windowManager.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // Reassigning the attributes applies the full-screen width and height and the cutout
            // mode edited above.
            it.attributes = windowManager
        }
        setCanceledOnTouchOutside(false)
        // Neither the back key nor an outside touch closes the dialog, so its owner must call
        // dismiss.
        setCancelable(false)
    }

    protected fun getSystemUiVisibility(): Int {
        return View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }


    fun addView(zoomableView: View, lp: FrameLayout.LayoutParams) {
        contentView?.addView(zoomableView, lp)
    }


    fun addView(zoomableView: Bitmap, lp: FrameLayout.LayoutParams) {
        photoView?.layoutParams = lp
        // The zoom is reset to 1 before the new bitmap goes in, so an image never opens at a
        // leftover scale.
        photoView?.setScale(1f)
        photoView?.setImageBitmap(zoomableView)
        photoView?.setOnClickListener {
            callback?.invoke()
        }
    }


    fun setScale(scala: Float) {
        Timber.d("开始移动" + scala + " " + photoView)
        photoView?.setScale(scala)
    }


    fun setShadowAlpha(alpha: Float) {
        shadowView?.alpha = alpha

    }

    fun getShadowAlpha(): Float {
        return shadowView?.alpha ?: 0f
    }

    /**
     * Returns null until onCreate has found the photo view.
     */
    fun getScale(): Float? {
        return photoView?.getScale()
    }


    fun setOnViewTouchListener(onViewTouchListener: OnViewTouchListener?) {
        photoView?.setOnViewTouchListener(onViewTouchListener)

    }

}
