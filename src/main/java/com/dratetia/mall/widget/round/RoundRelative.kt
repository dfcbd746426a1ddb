/*
 * Clips the layout and its children to a rounded rectangle whose radius is half the current
 * height, giving pill-shaped ends.
 */
package com.dratetia.mall.widget.round

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout

/**
 * RelativeLayout clipped to fully rounded ends.
 */
class RoundRelative @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Read at each outline query, so the radius follows the current size; for example,
                // 100 x 40 gives a radius of 20.
                outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
            }
        }
        // Without clipping, the outline would only shape the shadow; with it, children are cut at
        // the rounded edge.
        clipToOutline = true
    }
}
