/*
 * Provides a translucent full-screen dialog, laid out under transparent status and navigation
 * bars, that hosts caller-supplied views above a shadow view whose alpha the caller drives. The
 * content and shadow views are found in onCreate. Until the dialog has been shown, addView does
 * nothing and getShadowAlpha reads 0.
 */
package com.dratetia.mall.widget.scale

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.dratetia.mall.R

class ScaleDialog(context:Context) : Dialog(
    context,
    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
) {

    private var contentView: ViewGroup? = null
    private var shadowView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_scale)
        contentView = findViewById(R.id.content_layout) as ViewGroup?
        shadowView = findViewById(R.id.shadow_view) as View?
        window!!.let {
            it.decorView.systemUiVisibility = getSystemUiVisibility()
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = Color.TRANSPARENT
            // The width and height are set to fill the screen, and from Android P content may
            // extend into short-edge cutouts. Reassigning the attributes at the end applies these
            // edits.
            val windowManager = it.attributes
            windowManager.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowManager.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.navigationBarColor = Color.TRANSPARENT
            it.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//适配刘海屏
                windowManager.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            it.attributes = windowManager
        }
        setCanceledOnTouchOutside(false)
        // The dialog cannot be dismissed by back or by touching outside, so its owner must dismiss
        // it.
        setCancelable(false)
    }

    /**
     * Lets content lay out behind the status bar while the layout insets stay stable as the system
     * bars show or hide.
     */
    protected fun getSystemUiVisibility(): Int {
        return View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }


    fun addView(zoomableView: View, lp: FrameLayout.LayoutParams) {
        contentView?.addView(zoomableView, lp)
    }



    fun setShadowAlpha(alpha: Float) {
        shadowView?.alpha = alpha

    }

    fun getShadowAlpha(): Float {
        return shadowView?.alpha ?: 0f
    }

}
