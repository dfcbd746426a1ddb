/*
 * Shows a list of badges one at a time in a full-screen dialog that cannot be cancelled. initView
 * binds the first badge and fades it in. When that fade ends, the submit button fades in. Each
 * press fades the content out and, once it has faded, binds and fades in the next badge.
 * currentIndex is shared by all of these steps: showNextBadge advances it, and the click handler
 * compares it with the last index to choose between moving on and calling onComplete before
 * dismissing.
 */
package ui.dialog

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

class AchievementLevelDialog(activity: Activity,val badges:List<BadgeShowBean>, val onComplete:(()->Unit)?=null):
    ViewBindingDialog<DialogAchievementLevelBinding>(activity,R.style.Dialog_Full) {


        /**
         * Runs at construction, so density is set for this activity before initView builds the
         * views.
         */
        init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }
    /**
     * Index of the badge now shown; -1 means none yet. showNextBadge pre-increments it, so the
     * first call binds index 0.
     */
    private var currentIndex = -1;


    override fun initView() {
        super.initView()
        setWindow(null, ViewGroup.LayoutParams.MATCH_PARENT)
        // With an empty list nothing is bound and the button stays visible. A press then finds -1
        // equal to size-1 (0-1) and completes at once.
        if (badges.isNotEmpty()){
            mViewBinding.btnSubmit.gone()
            showNextBadge()
        }
        this.setCancelable(false)

        // With three badges, presses at index 0 and 1 advance, and the press at index 2 completes
        // and dismisses.
        mViewBinding.btnSubmit.setOnClickListener { v->
            if (currentIndex == badges.size-1){
                this.onComplete?.invoke()
                dismiss()
            }else{
                mViewBinding.btnSubmit.gone()
                hideAndShowNext()
            }

        }
    }

    fun bindBadge(bean: BadgeShowBean){
        val binding = mViewBinding
        Glide.with(getContext()).load(bean.badgeImg).into(binding.ivImg)
        binding.tvContent.text = bean.badgeName
    }

    fun showNextBadge(){
        bindBadge(this.badges[++currentIndex])

        val animation: Animation = AlphaAnimation(0.1f, 1.0f)
        animation.duration = 1000//设置动画持续时间
        mViewBinding.rlContent.startAnimation(animation)

        // The button was hidden before this call and is revealed only when the 1000 ms fade-in
        // ends, so each badge is fully shown before the user can move on.
        animation.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                this@AchievementLevelDialog.showSubmitButton()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })

    }


    fun showSubmitButton(){
        mViewBinding.btnSubmit.visible()
        val animation: Animation = AlphaAnimation(0.1f, 1.0f)
        animation.duration = 200//设置动画持续时间
        mViewBinding.btnSubmit.startAnimation(animation)
    }


    fun hideAndShowNext(){
        val animation: Animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 500//设置动画持续时间
        mViewBinding.rlContent.startAnimation(animation)

        animation.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {

            }

            // The guard keeps badges[++currentIndex] from reading past the last badge.
            override fun onAnimationEnd(animation: Animation?) {
                if (currentIndex< badges.size-1){
                    this@AchievementLevelDialog.showNextBadge()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }


}
