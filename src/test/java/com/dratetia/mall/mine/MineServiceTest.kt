/*
 * Robolectric tests that drive the account security, change phone, about us and customer service
 * screens against a stub server that is started once for the class, and check what each screen
 * shows, which screen it opens next, and what the server's store holds afterwards. Each test
 * starts with AppDriver.reset() and a logout. A test that needs a session opens its screen with
 * login = true. The two phone tests read the stored user whose userId is "1" straight from the
 * store, and the one that changes it puts the seeded number back.
 */
package com.dratetia.mall.mine

import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.common.ProtocolDetailActivity
import com.dratetia.mall.ui.login.ForgetPasswordActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mine.AboutUsActivity
import com.dratetia.mall.ui.mine.AccountSecurityActivity
import com.dratetia.mall.ui.mine.ChangePhoneActivity
import com.dratetia.mall.ui.mine.CustomerServiceActivity
import com.dratetia.mall.ui.mine.SystemSettingActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Mine: account security and change phone, about us (from the settings), customer service (from the mine tab). */
@RunWith(RobolectricTestRunner::class)
class MineServiceTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * The logout runs after the reset, so every test begins as a guest unless it opens its screen
     * with a login.
     */
    @Before fun reset() {
        AppDriver.reset()
        com.dratetia.mall.mvvm.repository.UserRepository.logout()
    }

    /**
     * A depth-first search that visits children in index order and returns the first WebView it
     * finds, or null if the tree has none.
     */
    private fun webView(v: android.view.View): WebView? =
        v as? WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /**
     * Opens the system settings screen with a session. Three tests use it to reach account
     * security or about us.
     */
    private fun settings() = AppDriver.open(login = true) { it.startActivity(Intent(it, SystemSettingActivity::class.java)) }

    @Test
    fun accountSecurityShowsThePhoneFindsNoWechatAppAndOpensThePasswordChange() {
        val settings = settings()
        AppDriver.tap(settings.window.decorView, R.id.ll_account_security)
        // Gives the account security screen time to load its data before its texts are read.
        AppDriver.settleAndDraw(1500)
        val security = AppDriver.top()
        assertTrue(security is AccountSecurityActivity)
        // The message lists every shown text, so a failure shows what was on the screen instead of
        // the seeded phone. The phone tests restore the same number.
        assertTrue(AppDriver.shown(security).toString(), AppDriver.shown(security).contains("13800000000"))
        // The test expects the WeChat row to show only the share_wx_not toast, without leaving the
        // screen.
        AppDriver.tap(security.window.decorView, R.id.ll_wechat)
        assertEquals(security.getString(R.string.share_wx_not), AppDriver.lastToast())
        AppDriver.tap(security.window.decorView, R.id.llUpdatePassword)
        AppDriver.settleAndDraw(800)
        assertTrue(AppDriver.top() is ForgetPasswordActivity)
    }

    @Test
    fun changingThePhoneWithItsCodeKeepsTheNewNumber() {
        val settings = settings()
        AppDriver.tap(settings.window.decorView, R.id.ll_account_security)
        AppDriver.settleAndDraw(1500)
        AppDriver.tap(AppDriver.top().window.decorView, R.id.ll_phone)
        AppDriver.settleAndDraw(800)
        val change = AppDriver.top()
        change.findViewById<EditText>(R.id.etPhone).setText("13500000000")
        // Asks for a code for the new number. The settle lets that request finish before the code
        // is typed.
        AppDriver.tap(change.window.decorView, R.id.tvGetVerifyCode)
        AppDriver.settle(1000)
        change.findViewById<EditText>(R.id.etVerifyCode).setText("123456")
        // The stored user is fetched before the change, and its phone is read after it. The check
        // therefore holds only if find hands back the record the server updates.
        val user = server.store().find("user", mapOf("userId" to "1"))!!
        try {
            AppDriver.tap(change.window.decorView, R.id.llChangePhone)
            AppDriver.settle(1500)
            assertTrue(change.isFinishing)
            assertEquals("13500000000", user.get("phone").asString)
        } finally {
            user.addProperty("phone", "13800000000")
        }
    }

    @Test
    fun changingThePhoneRefusesANumberThatIsNotAPhoneAMissingCodeAndAWrongCode() {
        val change = AppDriver.open(login = true, millis = 1000) { it.startActivity(Intent(it, ChangePhoneActivity::class.java)) }
        // Five digits is not a phone number, so asking for a code fails on the screen's own check
        // with the phone error toast.
        change.findViewById<EditText>(R.id.etPhone).setText("12345")
        AppDriver.click(change.window.decorView, R.id.tvGetVerifyCode)
        assertEquals(change.getString(R.string.verify_code_login_phone_error), AppDriver.lastToast())
        change.findViewById<EditText>(R.id.etPhone).setText("13500000001")
        // A valid number with an empty code is refused by the code check, before any request is
        // sent.
        AppDriver.click(change.window.decorView, R.id.llChangePhone)
        assertEquals(change.getString(R.string.verify_code_login_code_error), AppDriver.lastToast())
        // A well-formed but wrong code does reach the server. The toast shows the server's error
        // text.
        change.findViewById<EditText>(R.id.etVerifyCode).setText("000000")
        AppDriver.click(change.window.decorView, R.id.llChangePhone)
        AppDriver.settle(1500)
        assertEquals("验证码错误", AppDriver.lastToast())
        // None of the refused attempts may change the stored phone.
        assertEquals("13800000000", server.store().find("user", mapOf("userId" to "1"))!!.get("phone").asString)
    }

    @Test
    fun aboutUsShowsTheServersTextAndOpensTheUserProtocol() {
        AppDriver.tap(settings().window.decorView, R.id.llAboutUs)
        AppDriver.settleAndDraw(1500)
        val about = AppDriver.top()
        assertTrue(about is AboutUsActivity)
        // Passes if any shown text contains the server's heading. The text does not have to match
        // exactly.
        assertTrue(AppDriver.shown(about).toString(), AppDriver.shown(about).any { it.contains("关于应用") })
        AppDriver.tap(about.window.decorView, R.id.tvUserProtocol)
        AppDriver.settleAndDraw(1500)
        assertTrue(AppDriver.top() is ProtocolDetailActivity)
    }

    @Test
    fun theMineTabsCustomerServiceOpensTheChatPage() {
        val main = AppDriver.open(login = true) { it.startActivity(Intent(it, MainActivity::class.java)) }
        // Switches the main screen to the mine tab, whose customer service icon is tapped next.
        AppDriver.tap(main.window.decorView, R.id.llMine)
        AppDriver.settleAndDraw(1500)
        AppDriver.tap(main.window.decorView, R.id.iv_customer_service)
        AppDriver.settleAndDraw(1500)
        val service = AppDriver.top()
        assertTrue("top is ${service.javaClass.name}", service is CustomerServiceActivity)
        // The chat page is a WebView added somewhere under fl_container, so it is searched for
        // instead of looked up by id.
        val web = webView(service.findViewById(R.id.fl_container))!!
        // shadowOf gives the last URL the WebView loaded, which must be the configured chat
        // address.
        assertEquals(app.config.AppLinks.chatImUrl, shadowOf(web).lastLoadedUrl)
    }
}
