/*
 * Extends the gesture video controller with a loading indicator and one click callback. initView
 * binds the loading bar and the parent click area. addDefaultControlComponent attaches the
 * complete, error, prepare and vod control views. onPlayStateChanged shows or hides the loading
 * bar, using isBuffering to keep it up. Clicks on the parent area and on the vod control view both
 * reach the same clickCallBack.
 */
package com.dratetia.mall.widget.show

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import com.dratetia.mall.R

import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import com.dratetia.mall.widget.show.ShowVideoVodControlView

/**
 *  视频控制器
 */
class ShowVideoController : ShowGestureVideoController, View.OnClickListener {
    /**
     * Assigned in initView. onPlayStateChanged dereferences it with !!, so a state change before
     * initView has run throws.
     */
    var mLoadingProgress: ProgressBar? = null
    private var clickCallBack: (() -> Unit)? = null
    /**
     * Set only by state 6 and cleared only by state 7.
     */
    var isBuffering: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    )

    /**
     * The lambda reads clickCallBack at click time, so setClickCallBack can come before or after
     * this call.
     */
    fun addDefaultControlComponent(title: String?) {
        val completeView = CompleteView(context)
        val errorView = ErrorView(context)
        val prepareView = PrepareView(context)
        prepareView.setClickStart()
        addControlComponent(completeView, errorView, prepareView)
        val vodControlView = ShowVideoVodControlView(context).apply {
            setClickCallBack {
                clickCallBack?.invoke()
            }
        }
        addControlComponent(vodControlView)
        setCanChangePosition(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_show_standard_controller
    }

    override fun initView() {
        super.initView()
        mLoadingProgress = findViewById(R.id.loading)
        findViewById<View>(R.id.fl_controller_parent).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.lock) {
            mControlWrapper.toggleLockState()
        } else if (id == R.id.fl_controller_parent) {
            // With no callback set, the click does nothing.
            clickCallBack?.invoke()
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        // States 0 and 5 always hide the bar, and 1 and 6 always show it. For 7 the flag is
        // cleared first, so the bar hides. For example, 6 then 3 keeps the bar shown, while 6 then
        // 7 hides it.
        when (playState) {
            -1, 2, 3, 4, 7 -> {
                if (playState == 7) {
                    isBuffering = false
                }
                // keep the loading indicator while still buffering
                if (!isBuffering) {
                    mLoadingProgress!!.visibility = GONE
                }
            }
            0 -> {
                mLoadingProgress!!.visibility = GONE
            }
            1, 6 -> {
                mLoadingProgress!!.visibility = VISIBLE
                if (playState == 6) {
                    isBuffering = true
                }
            }
            5 -> {
                mLoadingProgress!!.visibility = GONE
            }
        }
    }

    fun setClickCallBack(callBack: () -> Unit) {
        clickCallBack = callBack
    }
}
