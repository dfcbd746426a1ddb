/*
 * Lets the user change the group-purchase mobile number: they enter a number, request a
 * verification code through the view model, then submit the code and the number. A 60-second
 * resend lock carries over between dialog instances because the last request time is stored in
 * shared preferences. initCountDown resumes any remaining lock when the dialog opens, using a
 * CodeCountDownTimer that writes to this dialog's button. After a successful submit, the callback
 * receives the new number and the dialog closes.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogUpdateMobileBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.showKeyboardWithDelayTime
import me.jessyan.autosize.AutoSize
import app.config.ServerConfig

/**
 * 修改团购手机号码
 */
class UpdateMobileDialog(val activity: Activity, val callback:((newMobile: String) -> Unit)? = null, val viewModel: BusinessViewModel? = null)
    : ViewBindingDialog<DialogUpdateMobileBinding>(activity, R.style.Dialog_SoftInput) {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Read once in init. A code requested from this instance updates only the stored value, which
     * the next dialog then reads.
     */
    private var lastCodeTime: Long = 0

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
        lastCodeTime = ServerConfig.getSp()?.long("KEY_LAST_GET_GROUP_GOODS_UPDATE_CODE_TIME") ?: 0L
    }

    /**
     * Cancels the timer so its ticks stop writing to the views of a dismissed dialog.
     */
    override fun dismiss() {
        mViewBinding.etMobile.hideKeyBoard(activity)
        countDownTimer?.cancel()
        countDownTimer = null
        super.dismiss()
    }

    private fun validateMobile() : Boolean{
        if (!mViewBinding.etMobile.text.toString().isChinaPhoneLegal()) {
            context.toastShort(context.getString(R.string.app_mobile_error))
            return false
        }

        return true
    }

    private fun createCountDownTimer(totalTime: Long, stepTime: Long) : CountDownTimer {
        // Kept in the field so that dismiss can cancel whichever timer is running.
        countDownTimer = CodeCountDownTimer(totalTime, stepTime, this)
        return countDownTimer!!
    }

    /**
     * 请求验证码
     */
    private fun requestVerifyCode() {
        if(!validateMobile()) return

        // The button is disabled and the timestamp saved only when the view model invokes this
        // lambda. If viewModel is null, nothing happens.
        viewModel?.sendUpdateMobileCode(mViewBinding.etMobile.text.toString()){
            mViewBinding.tvGetVerifyCode.isEnabled = false
            ServerConfig.getSp()?.put("KEY_LAST_GET_GROUP_GOODS_UPDATE_CODE_TIME", System.currentTimeMillis())

            //创建倒计时
            createCountDownTimer(60 * 1000, 1000).start()
        }
    }

    private fun initCountDown() {
        mViewBinding.run {

            // For example, a request made 20,000 ms ago keeps the button disabled and starts a
            // 40,000 ms countdown. With no stored time, lastCodeTime is 0, so the elapsed value
            // far exceeds 60,000.
            val time = System.currentTimeMillis() - lastCodeTime
            if (time > 60 * 1000) {
                tvGetVerifyCode.isEnabled = true
            } else {
                tvGetVerifyCode.isEnabled = false
                createCountDownTimer((60 * 1000 - time).toLong(), 1000).start()
            }

            tvGetVerifyCode.setOnClickListener {
                requestVerifyCode()
            }
        }
    }

    private fun submitForm() {
        if(!validateMobile()) return

        val code = mViewBinding.etCode.text.toString()
        // Only emptiness is checked here. Whether the code is correct is left to
        // submitUpdateMobile.
        if(TextUtils.isEmpty(code)){
            context.toastShort(context.getString(R.string.app_code_hint))
            return
        }

        viewModel?.submitUpdateMobile(code, mViewBinding.etMobile.text.toString()) {
            callback?.invoke(mViewBinding.etMobile.text.toString())
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWindow(isInput = true)

        mViewBinding.run {
            btnSubmit.setOnClickListener {
                submitForm()
            }

            etMobile.showKeyboardWithDelayTime()

            includeTitle.tvTitle.text = activity.getString(R.string.update_mobile_title)
            includeTitle.ivClose.setOnClickListener {
                dismiss()
            }
        }

        //初始化验证码倒计时
        initCountDown()
    }
}
