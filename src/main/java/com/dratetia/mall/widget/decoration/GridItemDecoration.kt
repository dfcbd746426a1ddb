/*
 * Item spacing for grids, built through Builder. getItemOffsets reads the span count from a
 * GridLayoutManager or StaggeredGridLayoutManager, or uses 1 for any other layout manager. It
 * splits horSize across the columns so every cell gives up the same total width. The bottom offset
 * is verSize, or 0 for the last row when showLastDivider is false.
 */
package com.dratetia.mall.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even spacing for grids: horSize between columns, verSize between rows (and below the last
 * row unless showLastDivider(false)).
 */
class GridItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val horSize = builder.horSize
    private val verSize = builder.verSize
    private val showLastDivider = builder.showLastDivider

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = when (val lm = parent.layoutManager) {
            is GridLayoutManager -> lm.spanCount
            is StaggeredGridLayoutManager -> lm.spanCount
            else -> 1
        }
        val column = when (val lp = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            else -> position % spanCount
        }
        val count = parent.adapter?.itemCount ?: 0
        // lastRowStart is the first position of the last row when each item takes one span. For
        // example, 10 items in 3 columns give 9 - 9 % 3 = 9.
        val lastRowStart = count - 1 - (count - 1) % spanCount
        // With horSize 30 and 3 columns, the left/right offsets are 0/20, 10/10 and 20/0. Each
        // column loses 20 px, and each gap between columns is 30 px.
        outRect.left = column * horSize / spanCount
        outRect.right = horSize - (column + 1) * horSize / spanCount
        outRect.bottom = if (!showLastDivider && position >= lastRowStart) 0 else verSize
    }

    class Builder(internal val context: Context?) {
        internal var horSize = 0
        internal var verSize = 0
        internal var showLastDivider = true

        fun horSize(size: Int) = apply { this.horSize = size }

        fun verSize(size: Int) = apply { this.verSize = size }

        fun showLastDivider(show: Boolean) = apply { this.showLastDivider = show }

        fun build() = GridItemDecoration(this)
    }
}
