/*
 * Shows a list of badges one at a time in a full-screen dialog that cannot be cancelled, fading
 * each badge in and then fading in the submit button. The field count holds the index of the badge
 * on screen and starts at -1. animationIn advances count and is the only place that does so. Each
 * click on the submit button either finishes the dialog or fades the content out, and the end of
 * that fade-out calls animationIn for the next badge. With an empty list no animation runs and the
 * button stays visible, so the first click meets count == -1 == size - 1 and finishes at once.
 */
package com.dratetia.mall.ui.dialog.go

import android.app.Activity
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.bumptech.glide.Glide
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.BadgeShowBean
import com.dratetia.mall.databinding.DialogAchievementLevelBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

/**
 * 升级弹窗
 */
class AchievementLevelDialog(
    context: Activity,
    val list: List<BadgeShowBean>,
    val callback: (() -> Unit)? = null
) : ViewBindingDialog<DialogAchievementLevelBinding>(context, R.style.Dialog_Full) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun initView() {
        super.initView()

        setWindow(height = ViewGroup.LayoutParams.MATCH_PARENT)
        if (list.isNotEmpty()) {
            mViewBinding.btnSubmit.gone()
            animationIn()
        }
        this.setCancelable(false)
        mViewBinding.btnSubmit.setOnClickListener {
            // For a list of 3 badges, count moves 0 → 1 → 2, and only the click made while count
            // is 2 invokes callback and dismisses the dialog.
            if (count == list.size - 1) {
                callback?.invoke()
                this.dismiss()
            } else {
                // The button stays hidden until the next badge's fade-in ends, which blocks a
                // second click while the current fade-out is still running.
                mViewBinding.btnSubmit.gone()
                animationOut()
            }

        }
    }

    /**
     * Index of the badge on screen; -1 means none has been shown yet.
     */
    private var count = -1
    private fun animationIn() {
        // The pre-increment moves count to the new index before it is read, so the first call
        // shows list[0].
        setData(list[++count])

        val animation = AlphaAnimation(0.1f, 1.0f)
        animation.duration = 1000
        mViewBinding.rlContent.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The button is revealed only after the 1000 ms content fade finishes.
                animationInBtn()
            }
        })
    }

    private fun animationInBtn() {
        mViewBinding.btnSubmit.visible()

        val animation = AlphaAnimation(0.1f, 1.0f)
        animation.duration = 200
        mViewBinding.btnSubmit.startAnimation(animation)
    }

    private fun animationOut() {
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 500
        mViewBinding.rlContent.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {

                // Keeps list[++count] in animationIn within bounds once the last badge is reached.
                if (count < list.size - 1) {
                    animationIn()
                }
            }
        })
    }

    private fun setData(badge: BadgeShowBean) {
        Glide.with(context).load(badge.badgeImg).into(mViewBinding.ivImg)
        mViewBinding.tvContent.text = badge.badgeName
    }
}
