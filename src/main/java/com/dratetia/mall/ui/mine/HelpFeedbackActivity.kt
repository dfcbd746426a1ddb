/*
 * Shows the help and feedback menu: it attaches the app's main footer, sets the title and back
 * button, and sends each of three rows to FeedbackActivity with a different type number.
 */
package com.dratetia.mall.ui.mine

import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityHelpFeedbackBinding
import com.dratetia.mall.util.attachAppMainFooter

/**
 * @Description 帮助反馈
 */
class HelpFeedbackActivity : BaseActivity<ActivityHelpFeedbackBinding>() {

    override fun initView() {
        super.initView()
        attachAppMainFooter()
        mViewBinding.titleBar.tvTitle.text = getString(R.string.help_feedback_title)
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The opinion, idea and bug rows pass 1, 2 and 3 as the last argument, and both nulls are
        // passed unchanged.
        mViewBinding.llOpinion.setOnClickListener {
            FeedbackActivity.gotoThis(this, null, null, 1)
        }
        mViewBinding.llIdea.setOnClickListener {
            FeedbackActivity.gotoThis(this, null, null, 2)
        }
        mViewBinding.llBug.setOnClickListener {
            FeedbackActivity.gotoThis(this, null, null, 3)
        }
    }
}
