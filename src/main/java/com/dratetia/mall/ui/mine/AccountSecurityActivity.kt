/*
 * Shows account security settings. The phone comes from the cached current user, and the password
 * and change-phone rows are guarded by a login check. fetchAccountSafe decides whether the WeChat
 * row shows a bound account or becomes a bind button. Binding runs in a loop:
 * ThirdPartyManager.loginWeiXin starts the WeChat login, and the result arrives as a
 * ThirdPartyLoginEvent on EventBus. onEvent then sends the code to fetchWechatUserInfo and shows
 * the returned nickname. The EventBus registration lasts from onCreate to onDestroy, so events are
 * delivered on the main thread even while the screen is paused.
 */
package com.dratetia.mall.ui.mine

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityAccountSecurityBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.util.ThirdPartyManager
import log.Logger
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.event.ThirdPartyLoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.view.View
import com.dratetia.mall.ui.login.ForgetPasswordActivity

/**
 * 账号安全
 */
class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {

    /**
     * Lazily created, so the first use in initView or onEvent builds the UserViewModel through
     * ViewModelProvider.
     */
    @ViewModel
    val userViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    private fun onBackClick(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Disabling the row and hiding its arrow marks WeChat as bound, so it cannot start another
     * binding.
     */
    private fun showBoundWechat(nickname: String?) {
        mViewBinding.tvWechat.text = nickname
        mViewBinding.llWechat.disable()
        mViewBinding.ivWechatRight.invisible()
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.tvTitle.text = getString(R.string.account_security_title)
            titleBar.ivBack.setOnClickListener { onBackClick(it) }
            // Changing the password reuses the forgot-password screen.
            llUpdatePassword.setOnClickIfLogin(this@AccountSecurityActivity) { goToUpdatePassword() }
            llPhone.setOnClickIfLogin(this@AccountSecurityActivity) { goto(ChangePhoneActivity::class.java) }
            // With no cached user, the phone text is set to null and shows empty.
            tvPhone.text = UserRepository.currentUser()?.phone

            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 微信登录回调
     * 绑定微信的时候使用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyLoginEvent) {
        // Any ThirdPartyLoginEvent reaches this screen while it is registered, including ones not
        // started by bindWechat.
        Logger.log("微信登录 接收Event刷新回调")
        if (event.isSuccess) {
            submitWechatCode(event.code)
        } else {
            toastShort(getString(R.string.login_wechat_login_error))
        }
    }

    private fun loadData() {
        userViewModel.fetchAccountSafe {
            // A null or empty bindingWechatNum means unbound, and only then does the row get a
            // click listener. Otherwise the value is shown in the nickname slot and the row is
            // disabled.
            if (TextUtils.isEmpty(it.bindingWechatNum)) {
                mViewBinding.llWechat.setOnClickIfLogin(this@AccountSecurityActivity) { bindWechat() }
            } else {
                showBoundWechat(it.bindingWechatNum)
            }
        }
    }

    private fun goToUpdatePassword() {
        goto(ForgetPasswordActivity::class.java)
    }

    /**
     * The code defaults to null and is passed to the view model unchanged. The row updates only
     * when the view model calls back with user info.
     */
    fun submitWechatCode(code: String? = null) {
        userViewModel.fetchWechatUserInfo(code) {
            showBoundWechat(it.nickname)
        }
    }

    private fun startWeiXinLogin() {
        ThirdPartyManager.loginWeiXin(this)
    }

    private fun bindWechat() {
        startWeiXinLogin()
    }

    override fun onResume() {
        super.onResume()
    }
}
