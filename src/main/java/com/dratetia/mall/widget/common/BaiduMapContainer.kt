/*
 * Keeps an enclosing NestedScrollView from taking over gestures that start inside this layout. The
 * scroll view given to setScrollView is told not to intercept on every event except ACTION_UP,
 * which lifts that block; with no scroll view set, nothing is requested.
 */
package com.dratetia.mall.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView

class BaiduMapContainer : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    private var scrollView: NestedScrollView? = null

    fun setScrollView(scrollView: NestedScrollView?) {
        this.scrollView = scrollView
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.getAction()) {
            MotionEvent.ACTION_UP -> scrollView?.requestDisallowInterceptTouchEvent(false)
            else -> scrollView?.requestDisallowInterceptTouchEvent(true)
        }
        // Never intercepts, so children still receive every event.
        return false
    }

    //消费掉事件，防止滚动
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
