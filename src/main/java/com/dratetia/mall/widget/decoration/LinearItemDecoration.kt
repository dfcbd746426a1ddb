/*
 * Dividers for linear lists, built through Builder. getItemOffsets reserves dividerHeight pixels
 * after each item that hasDivider allows. onDraw fills the same strip using a Paint made from the
 * colour resource. Both passes ask hasDivider, so the painted strips cover exactly the reserved
 * gaps. Without a colour or a context there is no Paint, and the gaps stay empty.
 */
package com.dratetia.mall.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider for linear lists: a gap of dividerHeight after each item (below it when vertical, to
 * its right when horizontal), painted in dividerColor when one is set.
 */
class LinearItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val orientation = builder.orientation
    private val dividerHeight = builder.dividerHeight
    private val showLastDivider = builder.showLastDivider
    private val hasFooterView = builder.hasFooterView
    /**
     * The colour resource is resolved once here. A null Builder context leaves paint null even
     * when a colour was set.
     */
    private val paint: Paint? = builder.dividerColor?.let { colorRes ->
        builder.context?.let { Paint().apply { color = ContextCompat.getColor(it, colorRes) } }
    }

    private fun hasDivider(position: Int, parent: RecyclerView): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        var count = parent.adapter?.itemCount ?: 0
        // A footer is left out of the count, so it gets no divider and the item before it counts
        // as the last one.
        if (hasFooterView) count--
        if (position >= count) return false
        // For example, with 5 items, showLastDivider false and no footer, positions 0 to 3 get a
        // divider and position 4 does not.
        return showLastDivider || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(parent.getChildAdapterPosition(view), parent)) return
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, dividerHeight, 0)
        } else {
            outRect.set(0, 0, 0, dividerHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = paint ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent.getChildAdapterPosition(child), parent)) continue
            if (orientation == RecyclerView.HORIZONTAL) {
                // The strip starts at the child's right edge (horizontal) or bottom edge
                // (vertical), inside the gap getItemOffsets reserved.
                val left = child.right.toFloat()
                c.drawRect(left, child.top.toFloat(), left + dividerHeight, child.bottom.toFloat(), paint)
            } else {
                val top = child.bottom.toFloat()
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + dividerHeight, paint)
            }
        }
    }

    class Builder(internal val context: Context?) {
        internal var orientation = RecyclerView.VERTICAL
        internal var dividerHeight = 0
        internal var dividerColor: Int? = null
        internal var showLastDivider = true
        internal var hasFooterView = false

        fun setOrientation(orientation: Int) = apply { this.orientation = orientation }

        fun setDividerHeight(height: Int) = apply { this.dividerHeight = height }

        fun setDividerColor(@ColorRes color: Int) = apply { this.dividerColor = color }

        fun isShowLastDivider(show: Boolean) = apply { this.showLastDivider = show }

        fun isHasFooterView(has: Boolean) = apply { this.hasFooterView = has }

        fun build() = LinearItemDecoration(this)
    }
}
