/*
 * Lets a drag on this view collapse or expand the AppBarLayout found by id in the same window, by
 * writing its AppBarLayout.Behavior offset directly. If either the bar or its behavior is missing,
 * the touch is left unhandled.
 */
package com.dratetia.mall.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.dratetia.mall.R
import kotlin.math.abs

/**
 * 把头图上的拖动转给 AppBarLayout，让整块跟手收起。
 */
@SuppressLint("ClickableViewAccessibility")
fun View.dragProfileHeader() {
    // Both positions live in this listener's closure, so each view keeps its own gesture state.
    var last = 0f
    var down = 0f
    setOnTouchListener { v, e ->
        val barLayout = v.rootView.findViewById<AppBarLayout>(R.id.appbar_layout)
            ?: return@setOnTouchListener false
        val behavior = (barLayout.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? AppBarLayout.Behavior
            ?: return@setOnTouchListener false
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                down = e.rawY
                last = e.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = last - e.rawY
                // Moves within 6 pixels of the down point are consumed without updating last, so
                // the first real move carries the whole distance. For example, down at 500 then a
                // move to 490 gives dy 10.
                if (abs(e.rawY - down) < 6f) return@setOnTouchListener true
                last = e.rawY
                v.parent?.requestDisallowInterceptTouchEvent(true)
                val range = barLayout.totalScrollRange
                // Moving the finger up gives a positive dy and collapses the bar. The offset is
                // kept within -range..0, so with range 300 an offset of -295 minus 10 is clamped
                // to -300.
                behavior.topAndBottomOffset =
                    (behavior.topAndBottomOffset - dy.toInt()).coerceIn(-range, 0)
            }
        }
        true
    }
}
