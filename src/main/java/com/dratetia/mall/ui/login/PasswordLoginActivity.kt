/*
 * Password login screen: initView wires the phone and password fields, their clear icons, the
 * agreement toggle and the navigation links, and login connects them to UserViewModel. Tapping the
 * login row runs three checks in a fixed order: phone format, non-empty password, then the
 * agreement toggle. Only when all three pass does passwordLogin receive the phone and password
 * text, along with two callbacks. Depending on the branch, a callback opens a screen and finishes
 * the other activities through AppManager, reports completion to LoginInterceptor, or does both.
 */
package com.dratetia.mall.ui.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.quaromex.klib.app.AppManager
import com.quaromex.klib.edittext.textwatcher.ChineseMobilePhoneNumberStyleTextWatcher
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.login.interceptor.LoginInterceptor
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityPasswordLoginBinding
import com.dratetia.mall.event.PunctuationEvent
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.common.ProtocolDetailActivity
import com.dratetia.mall.ui.main.MainActivity

import org.greenrobot.eventbus.EventBus

class PasswordLoginActivity : BaseActivity<ActivityPasswordLoginBinding>() {
    /**
     * The model is created lazily on first access and scoped to this activity through
     * ViewModelProvider.
     */
    @get:ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun initView() {
        super.initView()

        mViewBinding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The formatting watcher is registered first and gets 5 dp converted to pixels.
        mViewBinding.etPhone.addTextChangedListener(ChineseMobilePhoneNumberStyleTextWatcher(5.dp2px()))
        mViewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the field has text, and INVISIBLE keeps its
                // layout space.
                mViewBinding.ivPhoneClear.visibility = if (TextUtils.isEmpty(mViewBinding.etPhone.text)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        })
        mViewBinding.ivPhoneClear.setOnClickListener {
            // Setting empty text fires afterTextChanged above, which hides the clear icon again.
            mViewBinding.etPhone.setText("")
        }


        mViewBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mViewBinding.ivPasswordClear.visibility = if (TextUtils.isEmpty(mViewBinding.etPassword.text)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        })
        mViewBinding.ivPasswordClear.setOnClickListener {
            mViewBinding.etPassword.setText("")
        }

        mViewBinding.llAgreement.setOnClickListener {
            // Flips the selected state, which checkAgreementCheckState later reads as the user's
            // consent.
            mViewBinding.ivAgreementChecked.isSelected = !mViewBinding.ivAgreementChecked.isSelected
        }

        mViewBinding.tvForgetPassword.setOnClickListener {
            goto(ForgetPasswordActivity::class.java)
        }

        mViewBinding.llVerifyCodeLogin.setOnClickListener {
            // Only finishes this screen and returns to whatever launched it.
            finish()
        }

        mViewBinding.llLogin.setOnClickListener {
            login()
        }

        mViewBinding.tvUserProtocol.setOnClickListener {
            ProtocolDetailActivity.start(this, "蓝鲸用户协议", "USER_PROTOCOL")
        }
        mViewBinding.tvPrivacyAgreement.setOnClickListener {
            ProtocolDetailActivity.start(this, "蓝鲸隐私政策", "PRIVACY")
        }
    }


    /**
     * Each check shows its own toast and returns false, so login can stop at the first failure.
     */
    private fun checkPhone(): Boolean {
        return if (!mViewBinding.etPhone.text.toString().isChinaPhoneLegal()) {
            this.toastShort("手机号码格式不正确")
            false
        } else true
    }

    private fun checkPassword(): Boolean {
        return if (TextUtils.isEmpty(mViewBinding.etPassword.text.toString())) {
            this.toastShort("密码不能为空")
            false
        } else true
    }

    private fun checkAgreementCheckState(): Boolean {
        return if (!mViewBinding.ivAgreementChecked.isSelected) {
            this.toastShort("请先阅读并同意《用户协议》与《隐私声明》")
            false
        } else true
    }

    private fun login() {
        // Runs on every tap, before validation and whether or not validation passes.
        DratetiaApplication.initJPush(this)
        // The order decides which message appears: a bad phone number with an empty password
        // toasts only the phone error.
        if (!checkPhone()) {
            return
        }
        if (!checkPassword()) {
            return
        }
        if (!checkAgreementCheckState()) {
            return
        }

        // The same text that was validated is sent, and both callbacks use this activity as the
        // context for goto and loginComplete.
        userViewModel.passwordLogin(mViewBinding.etPhone.text.toString(), mViewBinding.etPassword.text.toString(), {
            // First callback opens InitUserInfoActivity, finishes every other activity AppManager
            // holds (this one included), then notifies LoginInterceptor.
            goto(InitUserInfoActivity::class.java)
            AppManager.finishAllExcept(InitUserInfoActivity::class.java)
            LoginInterceptor.loginComplete(this)
        }, {
            // Second callback lets a pending LoginInterceptor flow finish on its own. Otherwise it
            // opens MainActivity, clears the other activities and posts a PunctuationEvent with
            // refresh set.
            if (LoginInterceptor.isHandleLoginInterceptBusiness()) {
                LoginInterceptor.loginComplete(this)
            } else {
                goto(MainActivity::class.java)
                AppManager.finishAllExcept(MainActivity::class.java)
                EventBus.getDefault().post(PunctuationEvent(refresh = true))
            }
        })

    }

}
