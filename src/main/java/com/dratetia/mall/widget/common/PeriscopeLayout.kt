/*
 * Animates short-lived heart glyphs. Each addHeart call adds a TextView at the bottom centre in
 * one of four randomly chosen colours. One 1500 ms AnimatorSet then raises it, shifts it sideways,
 * fades it out and grows it from 0.4 to full scale. Each heart removes itself when its animation
 * ends, so calls can overlap.
 */
package com.dratetia.mall.widget.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.random.Random

/**
 * Floating-likes view: each addHeart() sends a heart up from the bottom centre, drifting
 * sideways and fading out.
 */
class PeriscopeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val colors = intArrayOf(
        Color.parseColor("#FF4D6A"), Color.parseColor("#FF9F1C"),
        Color.parseColor("#8100A3"), Color.parseColor("#2EC4B6")
    )

    fun addHeart() {
        val heart = TextView(context).apply {
            text = "\u2764"
            textSize = 24f
            setTextColor(colors[Random.nextInt(colors.size)])
        }
        addView(heart, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // The heart rises by the layout's full height, or by 300 px while the layout has no
        // measured height yet.
        val rise = -(if (height > 0) height.toFloat() else 300f)
        // Random.nextFloat() - 0.5 lies in [-0.5, 0.5), so on a 400 px wide layout the drift falls
        // between -100 and 100 px.
        val drift = (Random.nextFloat() - 0.5f) * (if (width > 0) width.toFloat() else 200f) / 2
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(heart, "translationY", 0f, rise),
                ObjectAnimator.ofFloat(heart, "translationX", 0f, drift),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(heart, "scaleX", 0.4f, 1f),
                ObjectAnimator.ofFloat(heart, "scaleY", 0.4f, 1f)
            )
            duration = 1500L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeView(heart)
                }
            })
            start()
        }
    }
}
