/*
 * Provides a touch overlay for a video player that shows a thumbnail, a play button and a
 * full-screen button over the video. The player hands in its ControlWrapper through attach, and
 * from then on taps on the click area toggle playback and taps on the full-screen button toggle
 * full screen. The player then reports its state through onPlayStateChanged and
 * onPlayerStateChanged, which switch the overlay views on and off. The flag set by setEnableFull
 * decides whether the full-screen button appears while playing or paused in normal mode.
 */
package com.dratetia.mall.widget.show

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import log.Logger
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L
import xyz.doikki.videoplayer.util.PlayerUtils

class ShowVideoView : FrameLayout, IControlComponent {
    /**
     * Stays null until attach is called, so taps on the click area before then do nothing.
     */
    var mControlWrapper: ControlWrapper? = null
    /**
     * These lazy lookups resolve on first access, so each constructor inflates the layout before
     * it touches tvFull.
     */
    private val thumb: ImageView by lazy { findViewById<ImageView>(R.id.iv_thumb) }
    private val mPlayBtn: ImageView by lazy { findViewById<ImageView>(R.id.play_btn) }
    private val tvFull: View by lazy { findViewById<View>(R.id.tv_full) }
    /**
     * Changed only through setEnableFull and read on every state callback.
     */
    private var isH = false

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        findViewById<View>(R.id.view_click).setOnClickListener {
            mControlWrapper?.togglePlay()
        }
        // Kept hidden until a playing or paused state, or normal player mode, shows it when isH is
        // true.
        tvFull.gone()
        tvFull.setOnClickListener {
            toggleFullScreen()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        findViewById<View>(R.id.view_click).setOnClickListener {
            mControlWrapper?.togglePlay()
        }
        tvFull.gone()
        tvFull.setOnClickListener {
            toggleFullScreen()
        }
    }

    /**
     * This has only a getter and no backing field, so the constructors can read it even though it
     * is declared after them.
     */
    val layoutId: Int
        get() = R.layout.layout_tiktok_controller

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        findViewById<View>(R.id.view_click).setOnClickListener {
            mControlWrapper?.togglePlay()
        }
        tvFull.gone()
        tvFull.setOnClickListener {
            toggleFullScreen()
        }
    }

    private fun toggleFullScreen() {
        // The wrapper's toggleFullScreen needs an Activity, so one is looked up from this view's
        // context.
        val activity = PlayerUtils.scanForActivity(context)
        mControlWrapper!!.toggleFullScreen(activity)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}
    /**
     * Idle shows the thumbnail, playing hides the thumbnail and play button, and paused hides the
     * thumbnail but shows the play button.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                Logger.log("STATE_IDLE ${hashCode()}")
                thumb.visibility = View.VISIBLE
                tvFull.gone()
            }
            VideoView.STATE_PLAYING -> {
                Logger.log("STATE_PLAYING ${isH}${hashCode()}")
                thumb.visibility = View.GONE
                mPlayBtn.visibility = View.GONE
                if (isH)
                    tvFull.visible()
                else
                    tvFull.gone()
            }
            // Only a toast is shown here, and every view keeps its current visibility.
            VideoView.STATE_ERROR -> {
                Logger.log("STATE_ERROR ${hashCode()}")
                context.toastShort(context.getString(R.string.load_error))
            }
            VideoView.STATE_PAUSED -> {
                Logger.log("STATE_PAUSED ${hashCode()}")
                thumb.visibility = View.GONE
                mPlayBtn.visibility = View.VISIBLE
                if (isH)
                    tvFull.visible()
                else
                    tvFull.gone()
            }
            VideoView.STATE_PREPARED -> L.e("STATE_PREPARED ${hashCode()}")
            else -> {}
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                if (isH)
                    tvFull.visible()
                else
                    tvFull.gone()
            }
            // The button is hidden in full screen and restored from isH when the player returns to
            // normal.
            VideoView.PLAYER_FULL_SCREEN -> {
                tvFull.gone()
            }
            else -> {}
        }
    }

    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}
    fun setThumb(s: String?) {
        Glide.with(context).load(s).into(thumb)
    }

    /**
     * This does not refresh the views by itself and takes effect at the next state callback.
     */
    fun setEnableFull(isH: Boolean) {
        this.isH = isH
    }

}
