/*
 * Extends the link movement method so that touch moves over link text are consumed without
 * scrolling while a shared flag is false. All other actions still reach the parent, so link taps
 * keep working, and one instance is created on first request and reused.
 */
package com.dratetia.mall.widget

import android.text.NoCopySpan
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.MotionEvent
import android.widget.TextView

class OverLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE && !canScroll) { // swallow move events while scrolling is disabled
            return true
        }
        // Down and up events, and moves once scrolling is enabled, follow the normal link
        // handling.
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * Shared by every instance, so setting it changes scrolling for each text view using this
         * method.
         */
        var canScroll = false
        private var sInstance: OverLinkMovementMethod? = null

        val instance: MovementMethod?
            get() {
                if (sInstance == null) {
                    sInstance = OverLinkMovementMethod()
                }
                return sInstance
            }

        private val FROM_BELOW = NoCopySpan.Concrete()
    }
}
