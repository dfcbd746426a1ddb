/*
 * Changes the user's phone number using a code sent to the new number. getVerifyCode checks the
 * number, requests a "changeMobile" code, and on its callback starts a fixed 60-second countdown
 * on the button. changePhone sends the number and code through userRepository directly. On success
 * it writes the new number into the cached current user and closes. No send time is stored, so
 * reopening the screen enables the button again.
 */
package com.dratetia.mall.ui.mine

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.databinding.ActivityChangePhoneBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.util.JsonUtil

/**
 * 更换手机号: a code is sent to the new number, and the number is changed with it.
 */
class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {

    @ViewModel
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    /**
     * This repository is used only by changePhone, which calls the service itself instead of going
     * through userViewModel.
     */
    private val userRepository = UserRepository()

    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.tvTitle.text = getString(R.string.mine_phone_number)
            titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    ivPhoneClear.visibility = if (etPhone.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                }
            })
            ivPhoneClear.setOnClickListener { etPhone.setText("") }
            tvGetVerifyCode.setOnClickListener { getVerifyCode() }
            llChangePhone.setOnClickListener { changePhone() }
        }
    }

    private fun checkPhone(): Boolean {
        // The field text is checked as typed; no spaces are removed here.
        if (!mViewBinding.etPhone.text.toString().isChinaPhoneLegal()) {
            toastShort(getString(R.string.verify_code_login_phone_error))
            return false
        }
        return true
    }

    private fun getVerifyCode() {
        if (!checkPhone()) return
        userViewModel.getVerifyCodeByVerify(mViewBinding.etPhone.text.toString(), "changeMobile", null, null) {
            mViewBinding.tvGetVerifyCode.isEnabled = false
            countDownTimer?.cancel()
            // Cancelling the old timer first keeps a single countdown on the button when codes are
            // requested again.
            countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    mViewBinding.tvGetVerifyCode.text = "${millisUntilFinished / 1000L}s"
                }

                override fun onFinish() {
                    mViewBinding.tvGetVerifyCode.text = getString(R.string.app_get_code)
                    mViewBinding.tvGetVerifyCode.isEnabled = true
                }
            }.start()
        }
    }

    private fun changePhone() {
        if (!checkPhone()) return
        val code = mViewBinding.etVerifyCode.text.toString()
        // Only emptiness is checked here; a code of any length is sent.
        if (TextUtils.isEmpty(code)) {
            toastShort(getString(R.string.verify_code_login_code_error))
            return
        }
        val mobile = mViewBinding.etPhone.text.toString()
        // The request is a JSON body with the keys mobile and code.
        val body = JsonUtil.toJsonRequestBody(mapOf("mobile" to mobile, "code" to code))
        userRepository.request(userRepository.service.changePhone(body), object : ApiCallback3<ApiResult<String>> {
            override fun onSuccess(result: ApiResult<String>?) {
                // Updating and saving the cached user lets later reads of currentUser() show the
                // new number without fetching it again.
                UserRepository.currentUser()?.let {
                    it.phone = mobile
                    UserRepository.saveUser(it)
                }
                finish()
            }

            // Both failure paths only show a toast and keep the screen open for another try.
            override fun onFailure(result: ApiResult<String>?) {
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                toastShort(throwable.message)
            }
        })
    }

    override fun onDestroy() {
        // Cancelling the timer stops its callbacks from updating views after the activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
