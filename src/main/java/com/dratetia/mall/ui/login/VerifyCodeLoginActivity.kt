/*
 * Logs a user in with a mobile number and a six-digit SMS code. initGetVerifyCodeBtn restores the
 * resend cooldown from the send time kept in commonSP. getVerifyCode stores a new send time and
 * starts the countdown. login runs the phone, code and agreement checks in that order and stops at
 * the first failure, then calls codeLogin with two callbacks: one opens InitUserInfoActivity, the
 * other hands control back to LoginInterceptor or opens MainActivity. A single countDownTimer
 * field serves both the restored and the fresh countdown, and onDestroy cancels it.
 */
package com.dratetia.mall.ui.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.edittext.textwatcher.ChineseMobilePhoneNumberStyleTextWatcher
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.login.interceptor.LoginInterceptor
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.constants.AppConfig
import com.dratetia.mall.constants.Keys
import com.dratetia.mall.databinding.ActivityVerifyCodeLoginBinding
import com.dratetia.mall.event.PunctuationEvent
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.common.ProtocolDetailActivity
import com.dratetia.mall.ui.main.MainActivity
import org.greenrobot.eventbus.EventBus

/**
 * 验证码登录: mobile number and SMS code; a new user goes on to InitUserInfoActivity.
 */
class VerifyCodeLoginActivity : BaseActivity<ActivityVerifyCodeLoginBinding>() {
    @get:ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        super.initView()

        mViewBinding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // This screen logs in by code only; the password form belongs to PasswordLoginActivity.
        mViewBinding.llPwd.visibility = View.GONE

        // Two watchers are stacked on the field: the library's style watcher and the one below,
        // which only toggles the clear icon. phone() removes spaces from the text before it is
        // checked or sent.
        mViewBinding.etPhone.addTextChangedListener(ChineseMobilePhoneNumberStyleTextWatcher(5.dp2px()))
        mViewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field
                // does not shift as text appears and disappears.
                mViewBinding.ivClear.visibility = if (TextUtils.isEmpty(mViewBinding.etPhone.text)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        })
        mViewBinding.ivClear.setOnClickListener {
            mViewBinding.etPhone.setText("")
        }

        mViewBinding.llAgreement.setOnClickListener {
            // The selected state of this image is the only record of consent.
            // checkAgreementCheckState reads it at login time.
            mViewBinding.ivAgreementChecked.isSelected = !mViewBinding.ivAgreementChecked.isSelected
        }

        initGetVerifyCodeBtn()

        mViewBinding.llPasswordLogin.setOnClickListener {
            goto(PasswordLoginActivity::class.java)
        }
        mViewBinding.tvForgetPassword.setOnClickListener {
            goto(ForgetPasswordActivity::class.java)
        }
        mViewBinding.llLoginOrRegister.setOnClickListener {
            login()
        }

        mViewBinding.tvUserProtocol.setOnClickListener {
            ProtocolDetailActivity.start(this, getString(R.string.policy_dialog_user_protocol), "USER_PROTOCOL")
        }
        mViewBinding.tvPrivacyAgreement.setOnClickListener {
            ProtocolDetailActivity.start(this, getString(R.string.policy_dialog_privacy), "PRIVACY")
        }
    }

    /**
     * The button stays disabled for 60 s after a code was sent, also across launches.
     */
    private fun initGetVerifyCodeBtn() {
        // With no preferences or no stored key the time is 0, so diffTime is the whole epoch time
        // and the button starts enabled.
        val lastGetVerifyTime = AppConfig.commonSP?.long(Keys.KEY_LAST_GET_LOGIN_VERIFY_CODE_TIME) ?: 0L
        val diffTime = System.currentTimeMillis() - lastGetVerifyTime
        // Example, taking an interval of 60000 ms: a code sent 20000 ms ago gives diffTime 20000,
        // so the button is disabled and a 40000 ms countdown resumes.
        if (diffTime > AppConfig.MAX_VERIFY_CODE_INTERVAL_TIME) {
            mViewBinding.tvGetVerifyCode.isEnabled = true
        } else {
            mViewBinding.tvGetVerifyCode.isEnabled = false
            createCountDownTimer(AppConfig.MAX_VERIFY_CODE_INTERVAL_TIME - diffTime).start()
        }
        mViewBinding.tvGetVerifyCode.setOnClickListener { getVerifyCode() }
    }

    private fun createCountDownTimer(millisInFuture: Long): CountDownTimer {
        // Cancelling the old timer first leaves only one countdown writing to the button. Two
        // running timers would overwrite each other's text and enable the button early.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value, so 59999 ms shows "59s".
                mViewBinding.tvGetVerifyCode.text = "${millisUntilFinished / 1000L}s"
            }

            override fun onFinish() {
                mViewBinding.tvGetVerifyCode.text = getString(R.string.app_get_code)
                mViewBinding.tvGetVerifyCode.isEnabled = true
            }
        }
        // The field was assigned just above, so the returned value is the timer that was created.
        return countDownTimer!!
    }

    private fun phone(): String = mViewBinding.etPhone.text.toString().replace(" ", "")

    private fun checkPhone(): Boolean {
        if (!phone().isChinaPhoneLegal()) {
            toastShort(getString(R.string.verify_code_login_phone_error))
            return false
        }
        return true
    }

    /**
     * The code must be exactly six digits.
     */
    private fun checkVerifyCode(): Boolean {
        // The anchors require the whole text to match, so "12345", "1234567" and "12a456" all
        // fail.
        if (mViewBinding.etVerifyCode.text.toString().matches("""^\d{6}$""".toRegex())) {
            return true
        }
        toastShort(getString(R.string.verify_code_login_code_error))
        return false
    }

    private fun checkAgreementCheckState(): Boolean {
        if (!mViewBinding.ivAgreementChecked.isSelected) {
            toastShort("请先阅读并同意《用户协议》与《隐私声明》")
            return false
        }
        return true
    }

    private fun getVerifyCode() {
        if (!checkPhone()) return
        // The cooldown starts inside the callback, not before the request.
        userViewModel.getVerifyCodeByVerify(phone(), "login", null, null) {
            mViewBinding.tvGetVerifyCode.isEnabled = false
            // Persisting the send time lets initGetVerifyCodeBtn restore the remaining countdown
            // when the screen is opened again.
            AppConfig.commonSP?.put(Keys.KEY_LAST_GET_LOGIN_VERIFY_CODE_TIME, System.currentTimeMillis())
            createCountDownTimer(AppConfig.MAX_VERIFY_CODE_INTERVAL_TIME.toLong()).start()
        }
    }

    private fun login() {
        if (!checkPhone()) return
        if (!checkVerifyCode()) return
        if (!checkAgreementCheckState()) return

        // The first callback leads to InitUserInfoActivity and the second to the normal landing.
        // Both also finish the other activities through AppManager.
        userViewModel.codeLogin(phone(), mViewBinding.etVerifyCode.text.toString(), {
            goto(InitUserInfoActivity::class.java)
            // Finishing every other activity means Back from the next screen does not return to
            // this login form.
            AppManager.finishAllExcept(InitUserInfoActivity::class.java)
            LoginInterceptor.loginComplete(this)
        }, {
            // When a login was requested by the interceptor, loginComplete resumes that flow
            // instead of opening MainActivity.
            if (LoginInterceptor.isHandleLoginInterceptBusiness()) {
                LoginInterceptor.loginComplete(this)
            } else {
                goto(MainActivity::class.java)
                AppManager.finishAllExcept(MainActivity::class.java)
                // The refresh event is posted after MainActivity is started, so subscribers can
                // reload their data for the newly logged-in user.
                EventBus.getDefault().post(PunctuationEvent(refresh = true))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick and onFinish from touching the views of a destroyed
        // activity.
        countDownTimer?.cancel()
    }
}
