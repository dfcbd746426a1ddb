/*
 * Runs a WeChat login gated by an agreement checkbox, and routes every way out of the screen to
 * MainActivity. startWeixinLogin checks consent and hands off to ThirdPartyManager. The result
 * comes back as a ThirdPartyLoginEvent on the main thread, and its code goes to submitLogin. That
 * fetches user info through UserViewModel and, once it succeeds, runs onLoginSuccess. Consent is
 * held only in the selected flag of ivAgreementChecked, so it is lost when the view is recreated.
 */
package com.dratetia.mall.ui.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.login.interceptor.LoginInterceptor
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import app.config.ServerConfig
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityWechatLoginBinding
import com.dratetia.mall.event.PunctuationEvent
import com.dratetia.mall.event.ThirdPartyLoginEvent
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.common.ProtocolDetailActivity
import ui.dialog.GoAlertDialog
import com.dratetia.mall.ui.main.MainActivity
import log.Logger
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.UUIDUtil
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WechatLoginActivity : BaseActivity<ActivityWechatLoginBinding>() {
    @get:ViewModel
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, this leaves MainActivity as the surviving screen.
        finishToMain()
    }

    override fun initView() {
        super.initView()
        // Stores when the login screen was last entered. Nothing is stored when spStore is null.
        ServerConfig.spStore?.put("KEY_LAST_ENTER_LOGIN",System.currentTimeMillis())
        mViewBinding.apply {
            tvUserProtocol.setOnClickListener { onUserProtocolClick(it) }
            tvPrivacyAgreement.setOnClickListener { onPrivacyPolicyClick(it) }
            rbBack.setOnClickListener { onBackClick(it) }
            llOtherLogin.setOnClickListener { onOtherLoginClick(it) }
            llWeixinLogin.setOnClickListener { onWeixinLoginClick(it) }
            // The apply receiver is the binding, so the handler toggles the checkbox without
            // reading mViewBinding.
            llAgreement.setOnClickListener { onAgreementClick(this,it) }
        }
    }

    private fun onUserProtocolClick(view: View){
        val header = getString(R.string.policy_dialog_user_protocol)
        ProtocolDetailActivity.start(this, header, "USER_PROTOCOL")
    }

    private fun onPrivacyPolicyClick(view: View){
        val header = getString(R.string.policy_dialog_privacy)
        ProtocolDetailActivity.start(this,header,"PRIVACY")
    }

    private fun onBackClick(view: View){
        finishToMain()
    }

    private fun onOtherLoginClick(view: View){
        goto(VerifyCodeLoginActivity::class.java)
    }

    private fun onWeixinLoginClick(view: View){
        startWeixinLogin()
    }

    private fun onAgreementClick(binding: ActivityWechatLoginBinding, view: View){
        // Each tap flips consent, and this selected flag is the only place consent is kept.
        binding.ivAgreementChecked.isSelected = !binding.ivAgreementChecked.isSelected
    }

    /**
     * Returns true only when consent is already given. Otherwise it shows a prompt and returns
     * false. Accepting in the prompt only ticks the box, so the user must tap login again.
     */
    fun checkAgreement():Boolean{
        if (!mViewBinding.ivAgreementChecked.isSelected){
            GoAlertDialog(
                activity = activity,
                title = getString(R.string.app_alert_title),
                content = getString(R.string.login_alert_con),
                cancelText = getString(R.string.app_accept_not),
                submitText = getString(R.string.app_accept),
                submitColor = resources.getColor(R.color.color_A000CA),
                cancelColor = resources.getColor(R.color.color_999999),
                contentTextSize = AutoSizeUtils.pt2px(this@WechatLoginActivity,12f).toFloat(),
                contentHeight = AutoSizeUtils.pt2px(activity,50f),
                onSubmit = {
                    mViewBinding.ivAgreementChecked.isSelected = true
                }
            ).show()
            return false
        }
        return true
    }

    fun onLoginSuccess() {
        DratetiaApplication.startPushInit()
        userViewModel.pingSession()
        // A failure to dismiss the shared dialog is logged and does not stop the steps after it.
        try{
            DratetiaApplication.currentDialog?.dismiss()
        }catch (ex:Exception){
            Logger.error(ex.message)
        }
        Logger.info("微信登录成功")
        loadingDialog.show()
        UUIDUtil.setUUid()
        // Tells subscribers to refresh before navigation starts.
        EventBus.getDefault().post(PunctuationEvent(refresh = true))
        goto(MainActivity::class.java)
        // MainActivity is started first, so finishing every other activity cannot leave the task
        // empty; this closes the login screen too.
        AppManager.finishAllExcept(MainActivity::class.java)
    }

    fun finishToMain(){
        // When MainActivity already exists it is kept and everything above it is closed. Otherwise
        // it is started first for the same reason as in onLoginSuccess.
        if (AppManager.contains(MainActivity::class.java)){
            AppManager.finishAllExcept(MainActivity::class.java)
        }else{
            goto(MainActivity::class.java)
            AppManager.finishAllExcept(MainActivity::class.java)
        }
    }

    fun submitLogin(code: String?=null) {
        // onLoginSuccess runs only through this callback, so the success steps happen only after
        // user info is fetched.
        userViewModel.fetchUserInfo(code) {
            onLoginSuccess()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so ThirdPartyLoginEvent reaches this screen
        // only while it exists, and is handled on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Leaving the login screen ends its login: an action held back for it is dropped (a
        // login completes it before this screen goes), so a later login does not run it.
        if (isFinishing) LoginInterceptor.pending = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyLoginEvent) {
        Logger.info("微信登录 接收Event刷新回调")
        // Only a successful event carries on to the server with its code. A failed one just shows
        // a toast and leaves the screen open.
        if (event.isSuccess) {
            submitLogin(event.code)
        } else {
            toastShort(getString(R.string.wechat_login_fail))
        }
    }

    fun startWeixinLogin(){
        // No third-party login starts until consent is selected. The result arrives later in
        // onEvent, not as a return value.
        if(!checkAgreement()){
            return
        }
        ThirdPartyManager.loginWeiXin(this)
    }



}
