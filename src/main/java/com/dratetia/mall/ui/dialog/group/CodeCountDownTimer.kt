/*
 * Drives the verify-code button of an UpdateMobileDialog: each tick shows the whole seconds left,
 * and finishing restores the get-code text and re-enables the button.
 */
package com.dratetia.mall.ui.dialog.group

import android.os.CountDownTimer
import com.dratetia.mall.R

/**
 * description: 倒计时，计时器
 */
class CodeCountDownTimer(millisInFuture: Long, countDownInterval: Long, val dialog: UpdateMobileDialog) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        dialog.mViewBinding.tvGetVerifyCode.run {
            text = dialog.context.getString(R.string.get_code)
            isEnabled = true
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        dialog.mViewBinding.tvGetVerifyCode.run {
            // Integer division truncates, so 59,500 ms shows as 59s.
            text = "${millisUntilFinished / 1000}s"
        }
    }
}
