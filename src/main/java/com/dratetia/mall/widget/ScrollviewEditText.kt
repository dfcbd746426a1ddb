/*
 * An EditText that keeps scroll gestures for itself when it is nested inside a scrolling parent.
 */
package com.dratetia.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

class ScrollviewEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    /*

     *    阻止父布局拦截触摸事件，使输入框可在滚动容器内自行滚动
     */

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Done on every event because a ViewGroup clears the disallow flag on each ACTION_DOWN.
        // The view must be attached, since parent is null otherwise.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
