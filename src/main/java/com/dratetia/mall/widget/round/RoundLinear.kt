/*
 * Keeps one GradientDrawable and makes it the layout's background once any setter runs. Each size
 * change sets its corner radius to half the height, giving pill-shaped ends.
 */
package com.dratetia.mall.widget.round

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * LinearLayout with fully rounded ends; setSolidColor and setStrokeColor fill and outline it.
 */
class RoundLinear @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable()

    fun setSolidColor(color: Int) {
        shape.setColor(color)
        background = shape
    }

    fun setStrokeColor(color: Int) {
        // Only the 1 px border changes; the fill keeps whatever color was last set, and with none
        // set only the outline shows.
        shape.setStroke(1, color)
        background = shape
    }

    fun setSolidStrokeColors(solidColor: Int, strokeColor: Int) {
        shape.setColor(solidColor)
        shape.setStroke(1, strokeColor)
        background = shape
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, a 60 px tall layout gets 30 px corners.
        shape.cornerRadius = h / 2f
    }
}
