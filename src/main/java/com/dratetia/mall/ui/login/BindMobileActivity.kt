/*
 * Runs the bind-phone screen: the user enters a phone number, requests an SMS code, enters the
 * 6-digit code, and submits it together with the openId passed in the launch intent. initView
 * wires the inputs, and initGetVerifyCodeBtn restores any unfinished 60-second resend cooldown
 * from the timestamp stored in AppConfig.commonSP. getVerifyCode saves that timestamp and starts
 * the countdown. resetPassword calls wechatPhoneLogin and then either hands control to
 * LoginInterceptor or runs loginSuccess, which logs into IM and opens MainActivity.
 */
package com.dratetia.mall.ui.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.login.interceptor.LoginInterceptor
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.constants.AppConfig
import com.dratetia.mall.databinding.ActivityBindMobileBinding
import com.dratetia.mall.event.PunctuationEvent
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.util.ImManager
import org.greenrobot.eventbus.EventBus

class BindMobileActivity : BaseActivity<ActivityBindMobileBinding>() {
    //倒计时
    private var countDownTimer: CountDownTimer? = null

    //获取验证码最后的时间
    private var lastGetVerifyTime = AppConfig.commonSP?.long("KEY_LAST_ENTER_LOGIN_WECHAT") ?: 0L

    //登陆用的ViewModel
    @get:ViewModel
    private val userViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    /**
     * Comes from the "ID" extra that the companion goto puts in the intent, and is null if it was
     * never set.
     */
    private val openId by lazy {
        intent?.getStringExtra("ID")
    }

    override fun initView() {
        super.initView()
        val viewBinding = getMViewBinding()
        viewBinding.apply {
            titleBar.tvTitle.setText("绑定手机")
            titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            val onTextChangedListener: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The clear button shows only while the phone field has text.
                    ivPhoneClear.visibility =
                        if (TextUtils.isEmpty(etPhone.text)) View.INVISIBLE else View.VISIBLE
                }
            }
            etPhone.addTextChangedListener(onTextChangedListener)
            ivPhoneClear.setOnClickListener { etPhone.setText("") }
            //登陆按钮
            llResetPassword.setOnClickListener { resetPassword() }
            initGetVerifyCodeBtn()
        }
    }

    private fun initGetVerifyCodeBtn() {
        val viewBinding = getMViewBinding()
        viewBinding.apply {
            // Time since the last code request. If it was 20 s ago, the elapsed time is 20000 ms,
            // so the button stays disabled and a 40000 ms countdown ticks every second.
            val residueTime = System.currentTimeMillis() - lastGetVerifyTime
            if (residueTime > DateUtils.MINUTE_IN_MILLIS) {//时间相差超过60秒，那么可以继续获取验证码
                tvGetVerifyCode.isEnabled = true
            } else {
                tvGetVerifyCode.isEnabled = false
                createGetVerifyCodeCountDownTimer(
                    DateUtils.MINUTE_IN_MILLIS - residueTime, DateUtils.SECOND_IN_MILLIS
                ).start()
            }
            tvGetVerifyCode.setOnClickListener { getVerifyCode() }
        }
    }

    /**
     * The timer is kept in the field so onDestroy can cancel it.
     */
    private fun createGetVerifyCodeCountDownTimer(totalTime: Long, intervalTime: Long): CountDownTimer {
        countDownTimer = object : CountDownTimer(totalTime, intervalTime) {
            override fun onTick(time: Long) {
                // Shows the remaining whole seconds, so 39500 ms becomes "39s".
                getMViewBinding().tvGetVerifyCode.setText("${time / DateUtils.SECOND_IN_MILLIS}s")
            }

            override fun onFinish() {
                // When the countdown ends, the label is restored and the button is usable again.
                getMViewBinding().tvGetVerifyCode.setText("获取验证码")
                getMViewBinding().tvGetVerifyCode.isEnabled = true
            }
        }
        return countDownTimer!!
    }

    override fun onDestroy() {
        // Cancel before super.onDestroy so no later tick updates views of a destroyed screen.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun checkPhone(): Boolean {
        val viewBinding = getMViewBinding()
        if (!viewBinding.etPhone.getText().toString().isChinaPhoneLegal()) {
            toastShort("手机号码格式不正确")
            return false
        }
        return true
    }

    private fun checkVerifyCode(): Boolean {
        val viewBinding = getMViewBinding()
        val verifyCode = viewBinding.etVerifyCode.getText().toString()
        // Needs exactly six digits, so "12345" and "12a456" both fail.
        val pattern = "^\\d{6}$"
        if (!Regex(pattern).matches(verifyCode)) {
            toastShort("验证码错误")
            return false
        }
        return true
    }

    private fun getVerifyCode() {
        if (!checkPhone()) return
        val viewBinding = getMViewBinding()
        // The lambda disables the button, saves the request time under the same key that
        // lastGetVerifyTime reads, and starts a full 60-second countdown.
        userViewModel.getVerifyCode(viewBinding.etPhone.text.toString(), "login") {
            getMViewBinding().tvGetVerifyCode.isEnabled = false
            AppConfig.commonSP?.put("KEY_LAST_ENTER_LOGIN_WECHAT", System.currentTimeMillis())
            createGetVerifyCodeCountDownTimer(
                DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS
            ).start()
        }
    }

    private fun resetPassword() {
        if (!checkPhone()) return
        if (!checkVerifyCode()) return
        val viewBinding = getMViewBinding()
        // openId may be null when the screen was opened without one.
        userViewModel.wechatPhoneLogin(
            viewBinding.etPhone.text.toString(),
            viewBinding.etVerifyCode.text.toString(),
            openId = openId
        ) {
            if (LoginInterceptor.isHandleLoginInterceptBusiness()) {//需要处理拦截业务的话，就直接执行完拦截的业务就好了
                // Control passes to LoginInterceptor, and loginSuccess is not run.
                LoginInterceptor.loginComplete(this@BindMobileActivity)
            } else {
                loginSuccess()
            }
        }
    }

    private fun loginSuccess() {
        loadingDialog.show()
        //login IM
        ImManager.getInstance().loginOut()
        ImManager.getInstance().loginIM(userViewModel.loginUser?.rongCloudToken) {
            loadingDialog.dismiss()
            // These steps run after the IM login callback: close the WeChat login screen, post a
            // refresh event, open MainActivity, then finish every other activity.
            AppManager.finish(WechatLoginActivity::class.java)
            EventBus.getDefault().post(PunctuationEvent(refresh = true))
            goto(MainActivity::class.java)
            AppManager.finishAllExcept(MainActivity::class.java)
        }
    }

    companion object {
        /**
         * Starts this screen and passes openId under the "ID" key that the openId property reads.
         */
        fun goto(context: Context, openId: String? = null) {
            val intent = Intent(context, BindMobileActivity::class.java)
            intent.putExtra("ID", openId)
            context.startActivity(intent)
        }
    }
}
