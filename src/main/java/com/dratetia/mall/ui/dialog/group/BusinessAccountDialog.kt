/*
 * Binds a bank card in a dialog that collects card number, holder name, phone and an SMS code. The
 * code-request button has a 60-second cooldown. The time of the last code request is kept in
 * preferences, and initVerifyButton turns the time elapsed since then into an enabled button or a
 * timer for the remaining seconds. dismiss cancels and clears the timer, so onStart on a later
 * show rereads the stored time and rebuilds the button state. Submitting validates the fields,
 * verifies the code through the view model and then binds the card, handing the result to the
 * callback.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.CardInfoBean
import com.dratetia.mall.databinding.DialogBusinessAccountBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import app.config.ServerConfig

class BusinessAccountDialog(
    val activity: Activity,
    val viewModel: BusinessViewModel? = null,
    val cardInfo: CardInfoBean? = null,
    val callback: ((CardInfoBean) -> Unit)? = null
) : ViewBindingDialog<DialogBusinessAccountBinding>(activity, R.style.Dialog_SoftInput) {

    private var countDownTimer: CountDownTimer? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Read when the dialog is created and again when it is shown after a dismiss. It is stored in preferences so the cooldown carries
     * over when the dialog is closed and reopened.
     */
    private var lastGetCodeTime = ServerConfig.sp()
        ?.long("KEY_LAST_GET_CARD_ACCOUNT_CODE_TIME") ?: 0L

    override fun onStart() {
        super.onStart()
        // A null timer means none is running. Either it was never started in onCreate, or dismiss
        // cleared it.
        if (countDownTimer == null) {
            lastGetCodeTime = ServerConfig.sp()?.long("KEY_LAST_GET_CARD_ACCOUNT_CODE_TIME") ?: 0L
            getMViewBinding().tvGetVerifyCode.text = activity.getString(R.string.get_code)
            initVerifyButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(isInput = true)
        val binding = getMViewBinding()

        binding.btnSubmit.setOnClickListener { onSubmit() }
        binding.btnCancel.setOnClickListener { dismiss() }
        initVerifyButton()

        cardInfo?.apply {
            binding.etCard.setText(cardNo)
            binding.etNumber.setText(cardPhone)
            binding.etUserName.setText(realName)
        }
    }

    override fun dismiss() {
        // The keyboard is hidden before super.dismiss tears down the window.
        getMViewBinding().etNumber.hideKeyBoard(activity)
        countDownTimer?.cancel()
        countDownTimer = null
        super.dismiss()
    }

    /**
     * 验证手机号格式
     * @return 是否正确的手机号
     */
    private fun validatePhone(): Boolean {
        //验证手机号格式
        val phone = getMViewBinding().etNumber.text.toString()
        if (!phone.isChinaPhoneLegal()) {
            activity.toastShort(activity.getString(R.string.app_mobile_error))
            return false
        }
        return true
    }

    /**
     * Storing the timer in countDownTimer lets dismiss cancel it and lets onStart tell whether a
     * countdown is live.
     */
    private fun createCountDownTimer(millisInFuture: Long, countDownInterval: Long) =
        CodeCountDownTimer(millisInFuture, countDownInterval, this).also { countDownTimer = it }

    /**
     * 点击获取验证码
     */
    private fun requestVerifyCode() {
        if (!validatePhone()) return
        // Only inside the lambda passed to sendBindingCode is the button disabled, the request
        // time saved and a full 60-second countdown started.
        viewModel?.sendBindingCode(getMViewBinding().etNumber.text.toString()) {
            getMViewBinding().tvGetVerifyCode.isEnabled = false
            ServerConfig.sp()?.put(
                "KEY_LAST_GET_CARD_ACCOUNT_CODE_TIME",
                System.currentTimeMillis()
            )
            createCountDownTimer(60 * 1000L, 1000L).start()
        }
    }

    /**
     * 初始化验证码按钮
     */
    private fun initVerifyButton() {
        //判断之前是否已请求过验证码
        val binding = getMViewBinding()
        // Example: a request made 20 s ago gives excess 20000, so a 40000 ms timer starts. With no
        // stored time, lastGetCodeTime is 0, excess is huge and the button is enabled.
        val excess = System.currentTimeMillis() - lastGetCodeTime
        if (excess > 60 * 1000) {
            //距上次获取已超过一分钟，按钮可点击
            binding.tvGetVerifyCode.isEnabled = true
        } else {
            //获取验证码按钮初始状态为不可点击
            binding.tvGetVerifyCode.isEnabled = false
            createCountDownTimer(60 * 1000L - excess, 1000L).start()
        }

        // The listener is set again on every call, replacing the previous one.
        binding.tvGetVerifyCode.setOnClickListener {
            getMViewBinding().etCard.hideKeyboard()
            requestVerifyCode()
        }
    }

    /**
     * 绑定银行卡
     */
    private fun bindCard() {
        val cardNo = getMViewBinding().etCard.text.toString()
        if (TextUtils.isEmpty(cardNo)) {
            activity.toastShort(activity.getString(R.string.business_withdrawal_card_null))
            return
        }

        val userName = getMViewBinding().etUserName.text.toString()
        if (TextUtils.isEmpty(userName)) {
            activity.toastShort(activity.getString(R.string.business_withdrawal_user_name_null))
            return
        }

        val number = getMViewBinding().etNumber.text.toString()
        if (TextUtils.isEmpty(number)) {
            activity.toastShort(activity.getString(R.string.business_withdrawal_mobile_null))
            return
        }

        // An empty phone is caught just above with its own message, so this check only reports a
        // bad format.
        if (!validatePhone()) return
        val code = getMViewBinding().etCode.text.toString()
        if (TextUtils.isEmpty(code)) {
            activity.toastShort(activity.getString(R.string.update_code_hint))
            return
        }
        // For an existing card, its id is copied so the bind call refers to it. For a new card the
        // id stays unset until the bind result supplies one.
        val cardInfoBean: CardInfoBean = CardInfoBean().apply {
            cardPhone = number
            realName = userName
            this.cardNo = cardNo
            this.cardType = "bank"
            cardInfo?.let { id = it.id }
        }

        // The code is verified first. The card is bound only in that call's callback, and the id
        // returned by bindCard is written back before the bean goes to the callback.
        viewModel?.submitBindingCard(number, code) {
            viewModel.bindCard(cardInfoBean) {
                cardInfoBean.id = it?.id
                callback?.invoke(cardInfoBean)
                dismiss()
            }
        }
    }

    private fun onSubmit() {
        //绑定银行卡
        bindCard()
    }

    /**
     * 验证码倒计时
     */
    private class CodeCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val dialog: BusinessAccountDialog
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59999 ms shows as "59s" and the last tick shows a
            // value below the full second.
            dialog.getMViewBinding().tvGetVerifyCode.text = "${millisUntilFinished / 1000}s"
        }

        /**
         * The original label comes back and the button is re-enabled, so a new code can be
         * requested.
         */
        override fun onFinish() {
            dialog.getMViewBinding().apply {
                tvGetVerifyCode.text = dialog.activity.getString(R.string.get_code)
                tvGetVerifyCode.isEnabled = true
            }
        }
    }
}
