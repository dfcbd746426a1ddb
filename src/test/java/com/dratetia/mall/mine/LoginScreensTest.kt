/*
 * Walks the login flows against a StubServer shared by the class. Before each test,
 * AppDriver.reset runs and UserRepository.logout ends any session, so every test starts as a
 * guest. Tests chain screens with the Activity.tap extension, which taps a view, optionally lets
 * time pass and returns the activity now on top, so open(...).tap(a).tap(b) follows the
 * navigation. Input goes in through type, and outcomes are read from AppDriver.lastToast,
 * UserRepository.isLogin and the server's store. WeChat's replies are produced by wechatAnswers,
 * which launches WXEntryActivity with the extras the WeChat SDK puts in its answer intent.
 */
package com.dratetia.mall.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.login.BindMobileActivity
import com.dratetia.mall.ui.login.ForgetPasswordActivity
import com.dratetia.mall.ui.login.InitUserInfoActivity
import com.dratetia.mall.ui.login.PasswordLoginActivity
import com.dratetia.mall.ui.login.VerifyCodeLoginActivity
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Login screens: WeChat login, password login, forgot password, bind a mobile, first-time profile. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() {
        AppDriver.reset()
        UserRepository.logout()
    }

    /**
     * Starts cls with a plain intent from the activity that AppDriver.open hands in, and returns
     * the activity that open yields.
     */
    private fun open(cls: Class<out Activity>): Activity = AppDriver.open { it.startActivity(Intent(it, cls)) }

    /**
     * Sets the field's text directly, without sending key events.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * With millis 0 nothing is settled, so the returned top can still be the tapping screen.
     * Callers pass a delay wherever a new screen or a server answer is expected.
     */
    private fun Activity.tap(id: Int, millis: Long = 0): Activity {
        AppDriver.tap(window.decorView, id)
        if (millis > 0) AppDriver.settleAndDraw(millis)
        return AppDriver.top()
    }

    /** WeChat's answer to the login request, as the WeChat app sends it to the app's WXEntryActivity. */
    private fun wechatAnswers(errCode: Int, code: String?) {
        val content = "weixin://sendresp"
        val sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT
        // toBundle writes the SendAuth.Resp fields, errCode and code, into the extras that
        // WXEntryActivity receives.
        val extras = Bundle().also { SendAuth.Resp().apply { this.errCode = errCode; this.code = code }.toBundle(it) }
        // The checksum is computed from the same content string, SDK version and package name that
        // are put into the intent. Changing any one of them without the others makes the extras
        // disagree.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"))
        // setup runs create, start and resume, so WXEntryActivity handles the intent as on a real
        // launch. The 1500 ms settle lets the posted login event and any server call complete.
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        AppDriver.settle(1500)
    }

    @Test
    fun wechatLoginAsksForTheAgreementThenFindsNoWechatApp() {
        val login = open(WechatLoginActivity::class.java)
        login.tap(R.id.ll_weixin_login)
        // The first tap, made with the agreement unchecked, shows a GoAlertDialog. Confirming it
        // with btn_submit ticks the agreement, which the next line asserts.
        val alert = ShadowDialog.getShownDialogs().last { it is ui.dialog.GoAlertDialog && it.isShowing }
        AppDriver.tap(alert.window!!.decorView, R.id.btn_submit)
        assertTrue(login.findViewById<android.view.View>(R.id.ivAgreementChecked).isSelected)
        login.tap(R.id.ll_weixin_login)
        // With the agreement ticked, the second tap goes past the agreement check and ends at the
        // share_wx_not toast, so no login takes place.
        assertEquals(login.getString(R.string.share_wx_not), AppDriver.lastToast())
        assertFalse(UserRepository.isLogin())
    }

    /** The WeChat result screen posts the login event that the WeChat login screen subscribes to. */
    @Test
    fun theWechatResultReachesTheLoginScreenWhichAsksTheServer() {
        val login = open(WechatLoginActivity::class.java)
        // A cancelled answer with no code only gives the failure toast. The ERR_OK answer below
        // carries a code, goes on to the server, and the server's refusal comes back as a toast.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null)
        assertEquals(login.getString(R.string.wechat_login_fail), AppDriver.lastToast())
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code")
        assertEquals("微信登录暂不可用，请使用手机号登录", AppDriver.lastToast())
        assertFalse(UserRepository.isLogin())
    }

    @Test
    fun passwordLoginChecksItsFieldsAndLogsInWithTheRightPassword() {
        // WeChat screen, then the other-login screen, then the password tab. Each step settles 800
        // ms so that the returned top is the new screen.
        val form = open(WechatLoginActivity::class.java).tap(R.id.ll_other_login, 800).tap(R.id.llPasswordLogin, 800)
        assertTrue(form is PasswordLoginActivity)
        form.type(R.id.etPhone, "13800000000")
        form.tap(R.id.llLogin)
        // With the phone filled and the password empty, the empty-password check fires first. Only
        // after that does the agreement check below come into play.
        assertEquals("密码不能为空", AppDriver.lastToast())
        form.type(R.id.etPassword, "000000")
        form.tap(R.id.llLogin)
        assertEquals("请先阅读并同意《用户协议》与《隐私声明》", AppDriver.lastToast())
        form.tap(R.id.llAgreement)
        form.tap(R.id.llLogin, 1500)
        // With the agreement ticked, 000000 reaches the server, which answers with a
        // wrong-credentials toast within the 1500 ms settle.
        assertEquals("账号或密码错误", AppDriver.lastToast())
        form.type(R.id.etPassword, "123456")
        // The correct password ends on MainActivity within 2500 ms and leaves a session in
        // UserRepository.
        assertTrue(form.tap(R.id.llLogin, 2500) is MainActivity)
        assertTrue(UserRepository.isLogin())
    }

    /** A guest leaves the login that a login-gated control of the mine tab asked for, then logs in from the tab's head: the control's action does not run. */
    @Test
    fun anActionWhoseLoginWasLeftDoesNotRunAtALaterLogin() {
        // Opens main, switches to the mine tab and taps a login-gated control. The control shows a
        // dialog whose llLogin leads to WechatLoginActivity.
        val main = open(MainActivity::class.java).tap(R.id.llMine, 1000)
        main.tap(R.id.ll_pun_road_publish)
        AppDriver.tap(AppDriver.dialog()!!.window!!.decorView, R.id.llLogin)
        AppDriver.settle(500)
        // AppDriver.controllers holds activity controllers in creation order, so the last one
        // wrapping a WechatLoginActivity is the screen just opened.
        val left = AppDriver.controllers.last { it.get() is WechatLoginActivity }
        left.get().tap(R.id.rb_back, 500)
        left.pause().stop().destroy()   // as Android does with a finished screen
        // A separate login started from the mine tab's head, reaching the code login through
        // ll_other_login.
        val code = main.tap(R.id.ll_head, 800).tap(R.id.ll_other_login, 800)
        code.type(R.id.etPhone, "13800000000")
        code.type(R.id.etVerifyCode, "123456")
        code.tap(R.id.llAgreement)
        // Passes only when the login returns to the same main instance and the left control's
        // action has opened nothing over it. The message names the top activity when it fails.
        assertTrue("top is ${code.tap(R.id.llLoginOrRegister, 2500).javaClass.name}", AppDriver.top() === main && UserRepository.isLogin())
    }

    @Test
    fun forgotPasswordNeedsMatchingPasswordsAndTheServerKeepsTheNewOne() {
        // The forgot-password screen is reached from the code-login screen's link.
        val form = open(VerifyCodeLoginActivity::class.java).tap(R.id.tvForgetPassword, 800)
        assertTrue(form is ForgetPasswordActivity)
        form.type(R.id.etPhone, "13900000000")
        form.type(R.id.etVerifyCode, "123456")
        form.type(R.id.etPassword1, "abc123")
        form.type(R.id.etPassword2, "abc124")
        form.tap(R.id.llResetPassword)
        // abc123 against abc124: mismatched passwords are refused locally with the
        // forget_password_pwd_not toast.
        assertEquals(form.getString(R.string.forget_password_pwd_not), AppDriver.lastToast())
        form.type(R.id.etPassword2, "abc123")
        form.tap(R.id.llResetPassword, 1500)
        assertEquals(form.getString(R.string.forget_password_success), AppDriver.lastToast())
        // After the success toast the screen finishes, and the server's user row for that phone
        // now stores abc123 as its password.
        assertTrue(form.isFinishing)
        assertEquals("abc123", server.store().find("user", mapOf("phone" to "13900000000"))!!.get("password").asString)
    }

    @Test
    fun bindingAMobileChecksTheCodeAndLogsIn() {
        // The screen is opened directly with a WeChat open id, as after a WeChat login that has no
        // bound phone.
        val form = AppDriver.open { BindMobileActivity.goto(it, "wx-open-id") }
        form.type(R.id.etPhone, "13700000000")
        // The two-character code 12 gets the code-error toast, and no login follows.
        form.type(R.id.etVerifyCode, "12")
        form.tap(R.id.llResetPassword)
        assertEquals("验证码错误", AppDriver.lastToast())
        form.type(R.id.etVerifyCode, "123456")
        assertTrue(form.tap(R.id.llResetPassword, 2500) is MainActivity)
        assertTrue(UserRepository.isLogin())
    }

    @Test
    fun aNewUserFillsInTheFirstProfileAfterCodeLoginAndHasAnArea() {
        val code = open(VerifyCodeLoginActivity::class.java)
        code.type(R.id.etPhone, "13600000000")
        code.type(R.id.etVerifyCode, "123456")
        code.tap(R.id.llAgreement)
        // A phone number the server does not know yet lands on InitUserInfoActivity after code
        // login rather than on main.
        val init = code.tap(R.id.llLoginOrRegister, 2500)
        assertTrue("top is ${init.javaClass.name}", init is InitUserInfoActivity)
        // An empty nickname is refused with a toast before anything is sent.
        init.type(R.id.etNickName, "")
        init.tap(R.id.llStart)
        assertEquals("请输入昵称", AppDriver.lastToast())
        init.type(R.id.etNickName, "新来的钓友")
        assertTrue(init.tap(R.id.llStart, 2000) is MainActivity)
        val user = server.store().find("user", mapOf("phone" to "13600000000"))!!
        assertEquals("新来的钓友", user.get("nickname").asString)
        // Saving the first profile stores the nickname and clears the user's newUser flag on the
        // server.
        assertFalse(user.get("newUser").asBoolean)
        // the new user's own centre tells the region of the IP it signed up from, which is unknown for this server's callers
        val centre = AppDriver.open { com.dratetia.mall.ui.mine.PersonalCenterActivity.start(it, user.get("userId").asString) }
        assertTrue(AppDriver.texts(centre).toString(), AppDriver.texts(centre).contains("IP：未知"))
    }
}
