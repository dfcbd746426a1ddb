/*
 * Robolectric tests for the push notification click screen, the web pages' JavaScript bridge, the
 * Umeng push setup, the city picker, and the protocol and submit-success screens, against a stub
 * server shared by the class. Most checks read the next activity the application started from
 * Robolectric's shadow, without creating it. That read removes the intent, so successive calls see
 * successive starts. Each test resets and logs in, except where a test logs out to act as a guest.
 */
package com.dratetia.mall.mine

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dratetia.mall.AppDriver
import com.dratetia.mall.app.CommonJavaScriptInterface
import com.dratetia.mall.push.MyCustomNotificationClickActivity
import com.dratetia.mall.ui.common.ProtocolDetailActivity
import com.dratetia.mall.ui.common.SubmitSuccessActivity
import com.dratetia.mall.ui.mine.MyNoticeSystemActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** A notification click, the JS bridge and the common screens. */
@RunWith(RobolectricTestRunner::class)
class PushBridgeCommonTest {
    /**
     * The server starts once for the class and stops after it.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() {
        AppDriver.reset()
        AppDriver.login()
    }

    /**
     * A throwaway started activity that serves as the Context the bridge and the start helpers
     * launch from.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The class of the next screen the app started, without creating it. */
    private fun nextStarted(): String? =
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity?.component?.className

    /**
     * Builds the click screen's intent with a notification JSON whose "extra" object is the given
     * text. setup() runs the screen's creation, where the routing happens.
     */
    private fun click(extra: String): Activity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MyCustomNotificationClickActivity::class.java)
            .putExtra(MyCustomNotificationClickActivity.EXTRA_BODY, """{"msg_id":"m1","body":{"title":"t","text":"x"},"extra":$extra}""")
        return Robolectric.buildActivity(MyCustomNotificationClickActivity::class.java, intent).setup().get()
    }

    @Test
    fun aNotificationRoutesItsRedirectUrlThroughTheNavigatorAndItsRedirectLinkToTheWebScreen() {
        // A redirectUrl alone goes through the navigator. "message-center" leads to the system
        // notice screen.
        val routed = click("""{"redirectUrl":"message-center"}""")
        // The click screen finishes itself once it has routed.
        assertTrue(routed.isFinishing)
        assertEquals(MyNoticeSystemActivity::class.java.name, nextStarted())
        // With both keys present, the next screen started is the web screen, not the one for the
        // "main" route.
        click("""{"redirectLink":"${server.baseUrl()}h5/notice.html","redirectUrl":"main"}""")
        assertEquals("com.dratetia.mall.ui.mall.MallWebActivity", nextStarted())
    }

    /** The push setup of a start raises no version warning of the Umeng common SDK over the app's own toasts. */
    @Test
    fun pushSetupRaisesNoSdkVersionWarning() {
        // the common SDK sets itself up once a process, and the test classes share one: this start is a process's first
        com.umeng.commonsdk.UMConfigure::class.java.getDeclaredField("isInit").apply { isAccessible = true }.setBoolean(null, false)
        // Runs right after the common SDK's init flag is cleared, so the setup does its full
        // first-start work.
        com.dratetia.mall.app.DratetiaApplication.initPush()
        // The settle gives the setup time to raise any toast.
        AppDriver.settle(1000)
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"))
    }

    @Test
    fun theJsBridgeReachesTheScreensOfItsRoutes() {
        val bridge = CommonJavaScriptInterface(host())
        // The bridge's routes use the same names as the notification's redirectUrl.
        bridge.gotoRouter("message-center", null)
        assertEquals(MyNoticeSystemActivity::class.java.name, nextStarted())
        bridge.gotoRouter("main", null)
        // Through the bridge, "main" starts the personal centre.
        assertEquals(PersonalCenterActivity::class.java.name, nextStarted())
    }

    @Test
    fun theJsBridgeOpensWebPagesAndAsksAGuestToLogIn() {
        // Logging out makes the bridge's login request act for a guest.
        com.dratetia.mall.mvvm.repository.UserRepository.logout()
        val bridge = CommonJavaScriptInterface(host())
        bridge.gotoWeb("${server.baseUrl()}h5/notice.html")
        assertEquals("com.dratetia.mall.ui.mall.MallWebActivity", nextStarted())
        // For a guest, gotoLogin first shows a LoginTipDialog instead of starting a screen.
        bridge.gotoLogin()
        AppDriver.settle(300)
        // Takes the most recent LoginTipDialog that is still showing, in case earlier ones linger
        // in the shadow's list.
        val tip = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is app.dialog3.LoginTipDialog && it.isShowing }
        // The dialog's login button starts the WeChat login screen.
        AppDriver.tap(tip.window!!.decorView, com.dratetia.mall.R.id.llLogin)
        assertEquals(com.dratetia.mall.ui.login.WechatLoginActivity::class.java.name, nextStarted())
    }

    /** The rule the city picker rests on: the city it posts reaches the screen that opened it (catch broadcast). */
    @Test
    fun theCityPickerListsTheServersAreasAndItsChoiceReachesTheBroadcastScreen() {
        // The broadcast screen is reached through the navigator's "broadcast" route. Its city icon
        // opens the picker.
        val broadcast = AppDriver.open { com.dratetia.mall.util.AppNavManager().nav(it, "broadcast") }
        AppDriver.tap(broadcast.window.decorView, com.dratetia.mall.R.id.iv_city)
        AppDriver.settleAndDraw(2000)
        val picker = AppDriver.top()
        assertTrue(picker is com.dratetia.mall.ui.common.CityActivity)
        val provinces = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dratetia.mall.R.id.rv_provice)
        // Picks the second province row. The city list then holds that province's cities from the
        // server.
        AppDriver.tapRow(provinces, 1)
        val cities = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dratetia.mall.R.id.rv_city)
        // Taps the row whose texts include the city, wherever it sits in the list.
        AppDriver.tapRow(cities, AppDriver.rows(cities).indexOfFirst { AppDriver.texts(it).contains("深圳市") })
        // Choosing a city closes the picker. The broadcast screen's city label must show the
        // choice.
        assertTrue(picker.isFinishing)
        assertEquals("深圳市", broadcast.findViewById<android.widget.TextView>(com.dratetia.mall.R.id.tv_city).text.toString())
    }

    @Test
    fun protocolAndSubmitSuccessScreensShowWhatTheyAreGiven() {
        // The title and the "1" given to start are what the protocol screen loads and shows.
        ProtocolDetailActivity.start(host(), "用户协议", "1")
        AppDriver.settle(1500)
        assertTrue(AppDriver.texts(AppDriver.top().window.decorView).contains("用户协议"))
        // The two null arguments leave the success screen to show only the given title and
        // message.
        SubmitSuccessActivity.start(host(), "提交成功", "我们会尽快处理", null, null)
        AppDriver.settle(500)
        val texts = AppDriver.texts(AppDriver.top().window.decorView)
        assertTrue(texts.toString(), texts.contains("我们会尽快处理"))
    }
}
