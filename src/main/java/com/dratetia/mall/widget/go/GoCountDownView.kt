/*
 * Shows a full-screen "3, 2, 1, GO" countdown and plays the go.mp3 asset at the same time. The
 * view stays hidden until doCount makes it and the number visible. doCount then runs shrink and
 * fade animations in parallel and hides everything again when they end. A VideoView built in init
 * plays the sound, and onStopAudio releases it.
 */
package com.dratetia.mall.widget.go

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import xyz.doikki.videoplayer.player.VideoView

/**
 *  倒数动画展示控制
 */
class GoCountDownView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    /**
     * Three repeats mean four one-second cycles in total, one for each of 3, 2, 1 and GO.
     */
    private val repeatCount = 3
    private val duration = 1000L
    private val typeface by lazy { typefaceAlimamaShuHeiTi(context) }
    private val tvNumber by lazy { findViewById<TextView>(R.id.tv_time) }
    private var mVideoPlayer: VideoView? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.weight_go_coundown, this, true)
        gone()
        // An empty click listener makes the overlay take taps, so views beneath it do not react
        // during the countdown.
        setOnClickListener {  }
        tvNumber.gone()
        tvNumber.typeface = typeface
        mVideoPlayer = VideoView(context)
    }


    private fun onEnd(){
        gone()
        tvNumber.gone()
    }

    fun doCount(endCallBack : (() -> Unit)? = null){
        tvNumber.visible()
        visible()
        val animatorSet = AnimatorSet()
        val scaleYAnim = ObjectAnimator.ofFloat(tvNumber, "scaleY", 1.0f,  0.1f)
        scaleYAnim.repeatCount = repeatCount
        scaleYAnim.duration = duration
        scaleYAnim.interpolator = AnticipateOvershootInterpolator()
        // Only the scaleY animator has the listener. The other two animators share its duration
        // and repeat count, so they finish at the same time.
        scaleYAnim.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
                endCallBack?.invoke()
            }
            // The count starts at 3. The start callback shows "3", and the first two repeats show
            // "2" and "1". The third repeat finds the count at 0 and shows "GO".
            var count = repeatCount
            override fun onAnimationRepeat(animation: Animator) {
                tvNumber.text = if (count == 0) "GO" else (count--).toString()
            }

            override fun onAnimationStart(animation: Animator) {
                tvNumber.text = (count--).toString()
            }
        })
        val scaleXAnim = ObjectAnimator.ofFloat(tvNumber, "scaleX", 1.0f,  0.1f)
        scaleXAnim.repeatCount = repeatCount
        scaleXAnim.duration = duration
        scaleXAnim.interpolator = AnticipateOvershootInterpolator()

        // Alpha runs from 5.0 down to 0, so the number stays fully opaque for most of each cycle
        // before it fades.
        val alphaAnim = ObjectAnimator.ofFloat(tvNumber, "alpha", 5.0f,  0.0f)
        alphaAnim.repeatCount = repeatCount
        alphaAnim.duration = duration

        animatorSet.playTogether(scaleYAnim, scaleXAnim, alphaAnim)

        animatorSet.start()
        playVideo()
    }


    fun playVideo(){
        // The player is released first, so calling doCount again restarts the sound instead of
        // overlapping it.
        mVideoPlayer!!.release()
        val afd = context.resources.assets.openFd("go.mp3")

        mVideoPlayer!!.setAssetFileDescriptor(afd)
        mVideoPlayer!!.start()
        afd.close()
    }


    fun onStopAudio(){
        mVideoPlayer?.release()
    }
}
