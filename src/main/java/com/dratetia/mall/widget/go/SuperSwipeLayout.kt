/*
 * Wraps a content view and, while setSwipe(true) is in effect, hands touches to a ViewDragHelper.
 * The helper captures content only when a drag starts at the left edge. The drag is clamped
 * between 0 and the layout width, and on release it settles fully off or back. Reaching full width
 * finishes the Activity found by unwrapping the window's context, with no exit animation.
 */
package com.dratetia.mall.widget.go

import android.app.Activity
import android.content.ContextWrapper
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * Holds a screen's content and, when swiping is on, lets the user drag it off to the right from
 * the left edge to close the screen.
 */
class SuperSwipeLayout(private val content: View, private val window: Window) : FrameLayout(content.context) {

    private var swipeEnabled = false

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        // Direct touches never start a drag; capture happens only through onEdgeDragStarted.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = false

        override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
            dragHelperRef?.captureChildView(content, pointerId)
        }

        override fun getViewHorizontalDragRange(child: View): Int = width

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = left.coerceIn(0, width)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Releasing past a third of the width, or flinging right faster than 1000 px/s, closes
            // the screen. On a 1080 px layout, letting go at left 400 closes, since 400 > 360.
            val close = releasedChild.left > width / 3 || xvel > 1000f
            dragHelperRef?.settleCapturedViewAt(if (close) width else 0, 0)
            invalidate()
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (left >= width && width > 0) activity()?.let {
                it.finish()
                it.overridePendingTransition(0, 0)
            }
        }
    }).also { it.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT) }

    private val dragHelperRef: ViewDragHelper? get() = dragHelper

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setSwipe(enable: Boolean) {
        swipeEnabled = enable
    }

    private fun activity(): Activity? {
        var context = window.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        swipeEnabled && dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    /**
     * Keeps the settle animation running frame by frame until the helper reports it has finished.
     */
    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }
}
