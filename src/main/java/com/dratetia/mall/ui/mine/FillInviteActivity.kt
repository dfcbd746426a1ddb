/*
 * Lets the user enter an invite code and submit it through MallNewViewModel.inviteCodeSubmit. The
 * submitting flag blocks repeat taps while a request is in flight and is cleared only when
 * onSuccess reports false. On success it calls UserViewModel.inviteReward with the same code,
 * shows a toast and closes the screen 500 ms later if it is still alive.
 */
package com.dratetia.mall.ui.mine

import androidx.lifecycle.ViewModelProvider

import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityFillInviteBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel

/**
 * 填写邀请码
 */
class FillInviteActivity : BaseActivity<ActivityFillInviteBinding>() {

    @ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }
    @ViewModel
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    private var submitting = false

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = getString(R.string.fill_invite_title)
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mViewBinding.btnSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        if (submitting) return
        // Null text becomes empty and surrounding spaces are trimmed, so input of "  " counts as
        // empty and only shows the hint toast.
        val code = mViewBinding.etCode.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) {
            toastShort(getString(R.string.fill_invite_hint))
            return
        }
        submitting = true
        mallViewModel.inviteCodeSubmit(
            code,
            onFailure = { msg ->
                if (msg.isNotEmpty() && msg != getString(R.string.app_commit)) {
                    toastShort(msg)
                }
            },
            onSuccess = { ok ->
                if (!ok) {
                    submitting = false
                    return@inviteCodeSubmit
                }
                userViewModel.inviteReward(code) { }
                toastShort(getString(R.string.fill_invite_ok))
                mViewBinding.btnSubmit.postDelayed({
                    // finish runs 500 ms after the success toast, and is skipped if the activity
                    // is already finishing or destroyed.
                    if (!isFinishing && !isDestroyed) finish()
                }, 500L)
            }
        )
    }
}
