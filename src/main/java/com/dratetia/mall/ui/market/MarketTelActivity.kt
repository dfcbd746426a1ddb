/*
 * Lets the user view and submit a WeChat ID and a mobile number, prefilled from the stored login
 * user. initView wires up the title bar and submit button and fills the fields from UserRepository
 * at once. It then asks the view model to refetch the login user and fills the fields again when
 * that returns. On submit, at least one field must be non-empty, and a non-empty mobile must pass
 * isChinaPhoneLegal before both trimmed values go to verifyPhoneCode. The screen closes only when
 * that callback reports true.
 */
package com.dratetia.mall.ui.market

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMarketTelBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.quaromex.login.interceptor.setOnClickIfLogin

class MarketTelActivity : BaseActivity<ActivityMarketTelBinding>() {
    @get:ViewModel
    private val userViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }


    override fun initView() {
        super.initView()
        mViewBinding.apply {
            // 标题
            titleBar.setBackClick { finish() }
            titleBar.setTitle(getString(R.string.mine_phone_number))
            // 提交
            mViewBinding.btnSubmit.setOnClickIfLogin(this@MarketTelActivity) {
                SingleClick.click {
                    onSubmit()
                }
            }
        }

        // Filling before the fetch shows cached values straight away; the callback in loadData
        // later overwrites both fields, including any edits the user made in the meantime.
        fillContactInfo()
        loadData()
    }

    private fun loadData() = userViewModel.fetchLoginUser {
        fillContactInfo()
    }

    private fun fillContactInfo() {
        val loginUser = UserRepository.getLoginUser()
        // A missing user or field sets an empty string, so stale text never stays in the box.
        mViewBinding.etWechat.setText(loginUser?.wxNumber ?: "")
        mViewBinding.etMobile.setText(loginUser?.phone ?: "")
    }


    /**
     * 校验  手机号
     */
    private fun validatePhone(): Boolean {
        val mobile = mViewBinding.etMobile.text.toString().trim()
        if (!mobile.isChinaPhoneLegal()) {
            toastShort(getString(R.string.address_add_phone_not_exit))
            return false
        }
        return true
    }

    private fun onSubmit() {
        val wechat = mViewBinding.etWechat.text.toString().trim()
        val mobile = mViewBinding.etMobile.text.toString().trim()
       if (TextUtils.isEmpty(mobile) && TextUtils.isEmpty(wechat)){
           toastShort( getString(R.string.market_msg_input_tel_null))
           return
       }
        if (!TextUtils.isEmpty(mobile) &&  !validatePhone()){
            return
        }
        userViewModel.verifyPhoneCode(wechat, mobile) {
            if (it) {
                toastShort(getString(R.string.app_commit_ok))
                finish()
            }
        }

    }
}
