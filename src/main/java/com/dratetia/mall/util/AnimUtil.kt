package com.dratetia.mall.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.OvershootInterpolator

/** Small view animations. */
object AnimUtil {

    /** Pops [view] in: it grows from [fromScale] to full size; [onEnd] runs when it is done. */
    @JvmStatic
    @JvmOverloads
    fun scalaIn(view: View, fromScale: Float = 0.8f, onEnd: (() -> Unit)? = null) {
        view.animate().cancel()
        view.scaleX = fromScale
        view.scaleY = fromScale
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.animate().setListener(null)
                    onEnd?.invoke()
                }
            })
            .start()
    }
}
