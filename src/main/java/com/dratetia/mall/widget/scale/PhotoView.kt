/*
 * Pinch zoom that changes the view's own scaleX and scaleY, kept equal. ScaleGestureDetector
 * multiplies the current scale by each gesture step, and setScale clamps the result to
 * minimumScale..maximumScale. Every touch goes to the optional OnViewTouchListener before scaling
 * handles it.
 */
package com.dratetia.mall.widget.scale

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * Receives the touches of a PhotoView.
 */
interface OnViewTouchListener {
    /**
     * Gets each raw event; it cannot stop or change how the view handles it.
     */
    fun onViewTouch(view: View, event: MotionEvent)
}

/**
 * Image that can be pinched between minimumScale and maximumScale.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Changing a bound does not re-clamp the current scale; it applies from the next setScale.
     */
    var maximumScale = 3f
    var minimumScale = 1f

    private var onViewTouchListener: OnViewTouchListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // For example, at scale 2 a step factor of 1.6 asks for 3.2, which is held at 3 with
            // the defaults.
            setScale(getScale() * detector.scaleFactor)
            return true
        }
    })

    /**
     * scaleX stands for both axes, since setScale keeps them equal.
     */
    fun getScale(): Float = scaleX

    fun setScale(scale: Float) {
        // coerceIn throws IllegalArgumentException if minimumScale is set above maximumScale.
        val value = scale.coerceIn(minimumScale, maximumScale)
        scaleX = value
        scaleY = value
    }

    fun setOnViewTouchListener(listener: OnViewTouchListener?) {
        onViewTouchListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        onViewTouchListener?.onViewTouch(this, event)
        scaleDetector.onTouchEvent(event)
        // Claiming ACTION_DOWN keeps the rest of the gesture coming to this view even when it is
        // not clickable, so the detector sees the second finger.
        return super.onTouchEvent(event) || scaleDetector.isInProgress || event.actionMasked == MotionEvent.ACTION_DOWN
    }
}
