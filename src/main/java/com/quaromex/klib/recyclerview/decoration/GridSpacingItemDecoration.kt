/*
 * Insets each cell of a grid so that neighbouring columns are spacing apart, outer edges get
 * nothing and every cell loses the same width. Rows after the first get verticalSpacing on top.
 */
package com.quaromex.klib.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Gaps between the cells of a grid, none at its edges: [spacing] between columns,
 * [verticalSpacing] between rows.
 */
class GridSpacingItemDecoration(
    private val spacing: Int,
    private val verticalSpacing: Int = spacing
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = when (val manager = parent.layoutManager) {
            is GridLayoutManager -> manager.spanCount
            is StaggeredGridLayoutManager -> manager.spanCount
            else -> 1
        }
        val column = position % spanCount
        // With spanCount 3 and spacing 30: column 0 gets 0 and 20, column 1 gets 10 and 10, column
        // 2 gets 20 and 0. Each gap is 30, and each cell's insets sum to 20.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // The first spanCount positions form the top row, so they get no top gap.
        outRect.top = if (position >= spanCount) verticalSpacing else 0
    }
}
