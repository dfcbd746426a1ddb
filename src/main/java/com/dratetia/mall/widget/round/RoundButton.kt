/*
 * Draws the background with one GradientDrawable whose corner radius is reset to half the height
 * on each size change, so the ends are semicircles. The color setters change that drawable and
 * install it as the background.
 */
package com.dratetia.mall.widget.round

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Button with fully rounded ends; setSolidStrokeColors gives it a fill and a 1 px border.
 */
class RoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable()

    fun setSolidStrokeColors(solidColor: Int, strokeColor: Int) {
        shape.setColor(solidColor)
        shape.setStroke(1, strokeColor)
        // Installing the shape replaces the default button background, so the rounded look appears
        // only after a setter runs.
        background = shape
    }

    fun setSolidColor(solidColor: Int) {
        shape.setColor(solidColor)
        background = shape
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, a 40 px tall button gets a 20 px radius.
        shape.cornerRadius = h / 2f
    }
}
