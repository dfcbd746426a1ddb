/*
 * Lets the user drag this layout up and down by moving its top margin with the finger. Each move
 * event adds the change in raw screen Y to currentTopMargin, keeps the result between minTopMargin
 * and maxTopMargin, and applies it through new layout params. Every event is still passed on to
 * the children.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import com.quaromex.klib.extension.dp2px

class UpdateTopMarginLinearLayout @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    /**
     * 当前顶部的margin
     */
    var currentTopMargin = 0f

    /**
     * 控件的最大顶部边距
     */
    var maxTopMargin = 0f
        /**
         * Only this class can set it, and it never does, so it stays 0 and the margin range is
         * -79dp to 0.
         */
        private set

    /**
     * 控件的最小顶部边距
     */
    val minTopMargin = -1 * 79f.dp2px().toFloat()

    /**
     * 上次的滑动的dy
     */
    var lastDy = 0f

    /**
     * For example, with a margin of 0, moving from rawY 500 to 470 gives an offset of -30 and a
     * margin of -30 px; dragging further up stops at minTopMargin.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.dispatchTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDy = event.rawY
                Log.e("onTouch", "lastDy:$lastDy")
            }
            MotionEvent.ACTION_MOVE -> {
                //当前拖动的位置
                val currentDy = event.rawY
                Log.e("onTouch", "currentDy:$currentDy")
                //手指移动后Y轴的偏移量
                val offsetDy = currentDy - lastDy
                // Updated on every move, so each offset is measured from the previous event and
                // not from the touch-down point.
                lastDy = currentDy
                Log.e("onTouch", "offsetDy:$offsetDy")
                currentTopMargin += offsetDy
                //限制最小值
                currentTopMargin =
                    if (currentTopMargin < minTopMargin) minTopMargin else currentTopMargin
                //限制最大值
                currentTopMargin =
                    if (currentTopMargin > maxTopMargin) maxTopMargin else currentTopMargin
                //改变当前控件的顶部边距
                val layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = currentTopMargin.toInt()
                // These new LinearLayout params replace any width, height or other margins that
                // were set before.
                this.layoutParams = layoutParams
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
