package com.dratetia.mall.widget.show

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * The controller of the full-screen video feeds: it has no views of its own (each page adds its
 * components) and plays on mobile data without the network warning.
 */
class TikTokController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int = 0

    override fun showNetWarning(): Boolean = false
}
