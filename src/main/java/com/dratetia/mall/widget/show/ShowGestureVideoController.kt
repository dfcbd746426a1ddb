package com.dratetia.mall.widget.show

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.GestureVideoController

/**
 * The gesture controller (seek, brightness and volume by swipe, double tap to pause) that the show
 * screens' controllers build on.
 */
abstract class ShowGestureVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GestureVideoController(context, attrs, defStyleAttr)
