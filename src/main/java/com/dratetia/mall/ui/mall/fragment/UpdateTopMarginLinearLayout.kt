/*
 * Lets the user drag this layout up and down by moving its top margin, while still passing every
 * touch on to its children. On each move, the finger's vertical travel since the last event is
 * added to currentTopMargin. The result is kept between minTopMargin and maxTopMargin and then
 * written into a new LayoutParams. lastDy carries the previous finger position from one event to
 * the next, so a DOWN must come before the MOVEs for the first delta to be correct.
 */
package com.dratetia.mall.ui.mall.fragment

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import com.quaromex.klib.extension.dp2px

class UpdateTopMarginLinearLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attr, defStyleAttr) {
    var lastDy = 0f
    var currentTopMargin = 0f
    /**
     * This is the lower bound, so the layout can slide up by at most 79dp, converted to pixels,
     * past its resting position.
     */
    val minTopMargin = -(dp2px(79f)).toFloat()
    var maxTopMargin = 0f //最上端到父容器顶部的距离
        private set

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // rawY is measured against the screen, not this view, so the delta stays
                    // steady even though the view moves under the finger while it is dragged.
                    lastDy = event.rawY
                    Log.e("onTouch", "lastDy:$lastDy")
                }
                MotionEvent.ACTION_MOVE -> {
                    val currentDy = event.rawY
                    Log.e("onTouch", "currentDy:$currentDy")
                    val offsetDy = currentDy - lastDy
                    lastDy = currentDy
                    Log.e("onTouch", "offsetDy:$offsetDy")

                    // Example at density 3: minTopMargin is -237, so a margin of -200 plus an
                    // offset of -60 gives -260, which is clamped to -237.
                    currentTopMargin += offsetDy
                    if (currentTopMargin < minTopMargin) { //边界值处理
                        currentTopMargin = minTopMargin
                    } else if (currentTopMargin > maxTopMargin) {
                        currentTopMargin = maxTopMargin
                    }
                    // A new params object replaces the current one on every move, which resets
                    // width and height to match_parent and wrap_content; assigning layoutParams
                    // makes the view lay out again.
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    params.topMargin = currentTopMargin.toInt()
                    layoutParams = params
                }
            }
        }
        // The margin change never consumes the event, so child views and their click listeners
        // still get the full gesture.
        return super.dispatchTouchEvent(event)
    }
}
