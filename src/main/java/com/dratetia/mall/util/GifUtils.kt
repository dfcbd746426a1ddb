/*
 * Plays a GIF resource once in an ImageView through Glide and tells the listener when it is done.
 * A failed load also counts as done, so a caller waiting on gifPlayComplete always hears back.
 */
package com.dratetia.mall.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** GIF playback helpers. */
object GifUtils {

    /** Plays the GIF [resId] once in [imageView]; [listener] hears when it has finished. */
    @JvmStatic
    fun loadOneTimeGif(context: Context, @DrawableRes resId: Int, imageView: ImageView, listener: GifListener?) {
        // The request follows the lifecycle of the given context.
        Glide.with(context).asGif().load(resId).listener(object : RequestListener<GifDrawable> {
            // Returning false lets Glide handle the failure itself, after the listener has been
            // told.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                listener?.gifPlayComplete()
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // A loop count of 1 makes the animation stop after a single pass, which is what
                // makes onAnimationEnd fire.
                resource.setLoopCount(1)
                resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        // Removes itself, so a restart of the same drawable does not call the
                        // listener again.
                        resource.unregisterAnimationCallback(this)
                        listener?.gifPlayComplete()
                    }
                })
                // Returning false lets Glide set the drawable into the ImageView.
                return false
            }
        }).into(imageView)
    }
}
