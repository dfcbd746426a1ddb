package com.dratetia.mall.widget

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * A tab indicator drawn as a small arc (a smile) under the selected title, or as [bitmap] when one
 * is given, sliding with the pager. [mode] places it like LinePagerIndicator's modes: under the whole
 * title, under its text, or [lineWidth] wide and centred.
 */
class ArcPagerIndicator @JvmOverloads constructor(
    context: Context,
    private val bitmap: Bitmap? = null,
    bitmapWidth: Float = 0f,
    bitmapHeight: Float = 0f
) : View(context), IPagerIndicator {

    var mode: Int = LinePagerIndicator.MODE_EXACTLY
    var lineHeight: Float = 3 * context.resources.displayMetrics.density
    var lineWidth: Float = 12 * context.resources.displayMetrics.density
    var roundRadius: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val argbEvaluator = ArgbEvaluator()
    private var colors: List<Int> = emptyList()
    private var positions: List<PositionData> = emptyList()
    private val rect = RectF()

    init {
        if (bitmap != null) {
            if (bitmapWidth > 0f) lineWidth = bitmapWidth
            if (bitmapHeight > 0f) lineHeight = bitmapHeight
        }
    }

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    override fun onDraw(canvas: Canvas) {
        if (rect.isEmpty) return
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, rect, null)
            return
        }
        paint.strokeWidth = if (roundRadius > 0f) roundRadius * 2 else lineHeight / 2
        val arc = RectF(rect.left, rect.top - rect.height(), rect.right, rect.bottom - paint.strokeWidth / 2)
        canvas.drawArc(arc, 20f, 140f, false, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        if (colors.isNotEmpty()) {
            val current = colors[Math.abs(position) % colors.size]
            val next = colors[Math.abs(position + 1) % colors.size]
            paint.color = argbEvaluator.evaluate(positionOffset, current, next) as Int
        }
        val current = positions[position.coerceIn(0, positions.lastIndex)]
        val next = positions[(position + 1).coerceIn(0, positions.lastIndex)]
        val (left, right) = span(current)
        val (nextLeft, nextRight) = span(next)
        rect.left = left + (nextLeft - left) * positionOffset
        rect.right = right + (nextRight - right) * positionOffset
        rect.bottom = height.toFloat()
        rect.top = height - lineHeight
        invalidate()
    }

    private fun span(data: PositionData): Pair<Float, Float> = when (mode) {
        LinePagerIndicator.MODE_MATCH_EDGE -> data.mLeft.toFloat() to data.mRight.toFloat()
        LinePagerIndicator.MODE_WRAP_CONTENT -> data.mContentLeft.toFloat() to data.mContentRight.toFloat()
        else -> (data.mLeft + (data.width() - lineWidth) / 2) to (data.mLeft + (data.width() + lineWidth) / 2)
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }
}
