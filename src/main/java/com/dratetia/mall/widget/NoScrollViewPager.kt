/*
 * A ViewPager that ignores touch swiping until setScrollAllowed(true) is called, logging each
 * intercept and touch call.
 */
package com.dratetia.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import log.Logger

class NoScrollViewPager : ViewPager {
    /**
     * Starts false, so swipe paging stays off until it is enabled.
     */
    private var isScrollAllowed = false

    constructor(context: Context?) : super(context!!) {}
    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context!!, attrs) {

    }


    fun setScrollAllowed(allowed: Boolean) {
        isScrollAllowed = allowed
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        Logger.log("onInterceptTouchEvent: $isScrollAllowed")
        // While disallowed, returning false here and in onTouchEvent means the pager neither
        // intercepts nor consumes touches.
        return if (isScrollAllowed) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        Logger.log("onTouchEvent: $isScrollAllowed")
        return if (isScrollAllowed) {
            super.onTouchEvent(event)
        } else false
    }
}
