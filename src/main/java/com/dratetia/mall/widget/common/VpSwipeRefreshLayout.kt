/*
 * Decides per gesture whether pull-to-refresh may take the touch. ACTION_DOWN records the start
 * point. Once a move has gone farther sideways than both the touch slop and its vertical distance,
 * interception stops for the rest of that gesture. Other events go to SwipeRefreshLayout's own
 * interception.
 */
package com.dratetia.mall.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * SwipeRefreshLayout that leaves horizontal drags to a ViewPager inside it.
 */
class VpSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var draggingPager = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                draggingPager = false
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag judged horizontal stays so until ACTION_UP or ACTION_CANCEL, even if it
                // later turns vertical.
                if (draggingPager) return false
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                if (dx > touchSlop && dx > dy) {
                    draggingPager = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> draggingPager = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
