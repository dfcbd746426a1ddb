/*
 * Wraps children into lines like text, filled from a FlowAdapter. setAdapter unhooks the previous
 * adapter and registers a listener that rebuilds every child through getView and initView.
 * onMeasure decides the line breaks and sets every child past maxLines to GONE. onLayout then
 * places only the visible children by the same rule, so the fold depends on measure running before
 * layout.
 */
package com.dratetia.mall.widget.flexbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its items out left to right, wrapping to a new line when a line is full; with [maxLines]
 * set, items past that many lines are not shown.
 */
open class FlowListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var adapter: FlowAdapter<*>? = null
    private val density = context.resources.displayMetrics.density

    var horizontalSpacing: Int = (8 * density).toInt()
    var verticalSpacing: Int = (8 * density).toInt()
    var maxLines: Int = Int.MAX_VALUE

    fun <T> setAdapter(adapter: FlowAdapter<T>) {
        // Detaching the old adapter stops its later notifyDataChanged calls from rebuilding this
        // view.
        this.adapter?.setOnDataChangedListener(null)
        this.adapter = adapter
        adapter.setOnDataChangedListener { fill(adapter) }
        fill(adapter)
    }

    private fun <T> fill(adapter: FlowAdapter<T>) {
        removeAllViews()
        for (i in 0 until adapter.getCount()) {
            val item = adapter.getItem(i)
            val view = adapter.getView(this, item, i)
            adapter.initView(view, item, i)
            addView(view)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var height = 0
        var widest = 0
        var lines = 1
        var hidden = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            val h = child.measuredHeight
            // A child wraps when adding it after the spacing would pass maxWidth, but a line's
            // first child is kept even if wider. Once a new line would exceed maxLines, this child
            // and all later ones are hidden.
            if (hidden || (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth)) {
                if (lines >= maxLines) {
                    hidden = true
                    child.visibility = View.GONE
                    continue
                }
                // For example, with maxWidth 300, spacing 20 and 120 px chips, two fit on a line
                // (120 + 20 + 120 = 260). The third wraps, since 260 + 20 + 120 = 400.
                height += lineHeight + verticalSpacing
                widest = maxOf(widest, lineWidth)
                lineWidth = 0
                lineHeight = 0
                lines++
            }
            // Visibility is reset on every pass, so children hidden by an earlier, narrower
            // measure reappear when there is room.
            child.visibility = View.VISIBLE
            lineWidth += (if (lineWidth > 0) horizontalSpacing else 0) + w
            lineHeight = maxOf(lineHeight, h)
        }
        height += lineHeight
        widest = maxOf(widest, lineWidth)
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            // Here x already includes the trailing spacing, so x + w > maxRight is the same test
            // as onMeasure's lineWidth + spacing + w > maxWidth.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight + verticalSpacing
                lineHeight = 0
            }
            child.layout(x, y, x + w, y + h)
            x += w + horizontalSpacing
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
