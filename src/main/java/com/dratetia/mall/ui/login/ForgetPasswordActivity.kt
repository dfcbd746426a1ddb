/*
 * Resets a password using a phone number, an SMS code and a new password, with a 60-second resend
 * limit that survives restarts. Pressing get-code checks the phone and opens a captcha dialog. The
 * dialog's result comes back as a ForgetPwdEvent over EventBus, and its ticket and random string
 * go to the view model to send the SMS. On success the time is saved to shared preferences and the
 * countdown starts. On start, initGetVerifyCodeBtn compares that saved time with now to decide
 * whether the button begins disabled.
 */
package com.dratetia.mall.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.constants.AppConfig
import com.dratetia.mall.databinding.ActivityForgetPasswordBinding
import com.dratetia.mall.event.ForgetPwdEvent
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.dialog.common.CaptchaDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {
    //最后一次获取忘记密码验证码的时间
    private var lastGetVerifyTime = AppConfig.commonSP?.long("KEY_LAST_GET_FORGET_PASSWORD_VERIFY_CODE_TIME") ?: 0L
    /**
     * Created on first use and scoped to this activity through ViewModelProvider.
     */
    @ViewModel
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    /**
     * Holds the most recently created timer and is reassigned on every call to
     * createGetVerifyCodeCountDownTimer.
     */
    private var countDownTimer: CountDownTimer? = null

    // region 初始化视图
    override fun initView() {
        super.initView()
        // 标题栏
        mViewBinding.titleBar.tvTitle.text = getString(R.string.forget_password_title)
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        //初始化清除按钮处理，有输入值才显示清楚按钮
        mViewBinding.etPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Reads the field's own text rather than s; INVISIBLE keeps the icon's layout space,
            // so the field does not shift as it appears.
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.ivPhoneClear.visibility = if(mViewBinding.etPhone.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        mViewBinding.etPassword1.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.ivPassword1Clear.visibility = if(mViewBinding.etPassword1.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        mViewBinding.etPassword2.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.ivPassword2Clear.visibility = if(mViewBinding.etPassword2.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        mViewBinding.ivPhoneClear.setOnClickListener { mViewBinding.etPhone.setText("") }
        mViewBinding.ivPassword1Clear.setOnClickListener { mViewBinding.etPassword1.setText("") }
        mViewBinding.ivPassword2Clear.setOnClickListener { mViewBinding.etPassword2.setText("") }

        //确定按钮监听
        mViewBinding.llResetPassword.setOnClickListener { resetPassword() }

        //获取验证码相关
        initGetVerifyCodeBtn()
    }

    /**
     * 初始化获取验证码按钮
     */
    private fun initGetVerifyCodeBtn() {
        // For example, a code saved 20 000 ms ago gives diffTime 20 000, which is not over 60 000,
        // so the button starts disabled with a 40 000 ms countdown. With nothing saved,
        // lastGetVerifyTime is 0 and diffTime is the whole clock value, so the button is enabled.
        val diffTime = System.currentTimeMillis() - lastGetVerifyTime
        if (diffTime > 60 * 1000L) {//可以发送验证码
            mViewBinding.tvGetVerifyCode.isEnabled = true
        } else {
            mViewBinding.tvGetVerifyCode.isEnabled = false
            createGetVerifyCodeCountDownTimer(60 * 1000L - diffTime, 1 * 1000L).start()
        }

        //获取验证码按钮点击处理
        mViewBinding.tvGetVerifyCode.setOnClickListener { getVerifyCode() }
    }

    /**
     * 创建获取验证码倒计时器
     */
    private fun createGetVerifyCodeCountDownTimer(millisInFuture: Long, countDownInterval: Long): CountDownTimer {
        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 39 800 ms left shows "39s"; ticks arrive about
                // once per second.
                mViewBinding.tvGetVerifyCode.text = "${millisUntilFinished / 1000L}s"
            }
            override fun onFinish() {
                // Restores the label and re-enables the button, ending the lock started when the
                // code was sent.
                mViewBinding.tvGetVerifyCode.text = getString(R.string.app_get_code)
                mViewBinding.tvGetVerifyCode.isEnabled = true
            }
        }
        return countDownTimer!!
    }

    /**
     * 检测手机号码是否有效
     * @return true表示有效的手机，false表示无效的手机
     */
    private fun checkPhone(): Boolean {
        if(!mViewBinding.etPhone.text.toString().isChinaPhoneLegal()){//手机号码
            toastShort(getString(R.string.verify_code_login_phone_error))
            return false
        }
        return true
    }

    /**
     * 检测验证码是否有效
     * @return true表示有效，false表示无效
     */
    private fun checkVerifyCode(): Boolean {
        val verifyCode = mViewBinding.etVerifyCode.text.toString()
        // The code must be exactly six digits from start to end, so "12345" and "1234567" both
        // fail.
        if(verifyCode.matches("""^\d{6}$""".toRegex())){
            return true
        }else{
            toastShort(getString(R.string.verify_code_login_code_error))
            return false
        }
    }

    /**
     * 获取验证码处理
     */
    private fun getVerifyCode() {
        //检测手机号码是否可用，可用才发送验证码
        if(!checkPhone()){
            return
        }

        // This only opens the captcha; the SMS is requested later, when onEventCode receives a
        // successful result.
        CaptchaDialog.show(this, 43)
    }

    /**
     * 获取忘记密码验证码逻辑
     */
    private fun getVerifyCodeByVerify(ticket: String?, onCodeVerify: String?) {
        //检测手机号码是否可用，可用才发送验证码
        if(!checkPhone()){
            return
        }

        // The phone is checked again here because this path starts from the event, not from the
        // button press.
        userViewModel.getVerifyCodeByVerify(
            mViewBinding.etPhone.text.toString(),
            "forgetPwd",
            ticket,onCodeVerify
        ) {
            //发送验证码成功
            mViewBinding.tvGetVerifyCode.isEnabled = false
            // This saved time is what initGetVerifyCodeBtn reads on the next launch; the
            // lastGetVerifyTime field itself is not updated.
            AppConfig.commonSP?.put("KEY_LAST_GET_FORGET_PASSWORD_VERIFY_CODE_TIME", System.currentTimeMillis())//保存获取验证码时间
            createGetVerifyCodeCountDownTimer(60 * 1000L, 1 * 1000L).start()//启动倒计时
        }
    }

    /**
     * 检查密码长度以及密码和确认密码是否一致
     */
    private fun checkPassword(): Boolean {
        val password1 = mViewBinding.etPassword1.text.toString()
        val password2 = mViewBinding.etPassword2.text.toString()

        // Both fields must be at least 6 characters. Length is checked before equality, so a short
        // mismatched pair shows the length message.
        if (password1.length < 6 || password2.length < 6) {
            toastShort(getString(R.string.forget_password_length_error))
            return false
        }

        if (password1 != password2) {
            toastShort(getString(R.string.forget_password_pwd_not))
            return false
        }
        return true
    }

    /**
     * 重置密码
     */
    private fun resetPassword() {
        //手机检测
        if(!checkPhone()){
            return
        }

        //验证码检测
        if(!checkVerifyCode()){
            return
        }

        //密码检测
        if(!checkPassword()){
            return
        }

        // Both password fields are sent; the callback runs only on success, shows a toast and
        // closes the screen.
        userViewModel.resetPassword(mViewBinding.etPhone.text.toString(),
            mViewBinding.etVerifyCode.text.toString(),
            mViewBinding.etPassword1.text.toString(),
            mViewBinding.etPassword2.text.toString()
        ) {
            toastShort(getString(R.string.forget_password_success))
            finish()
        }
    }

    /**
     * 接收事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCode(event: ForgetPwdEvent){
        Timber.d("图形验证码 接收Event刷新回调")
        // Comparing with true means a null isSuccess counts as failure, so no SMS is requested.
        if (event.isSuccess==true){
            val ticket = event.ticket
            val randstr = event.onCodeVerify
            getVerifyCodeByVerify(ticket,randstr)
        }
    }

    /**
     * 注册EventBus
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events reach the activity for its
        // whole lifetime; ThreadMode.MAIN delivers them on the main thread, where views can be
        // touched.
        EventBus.getDefault().register(this)
    }

    /**
     * 取消EventBus注册
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    // endregion
}
