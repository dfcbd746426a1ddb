/*
 * Drives the app under Robolectric from its launcher against a StubServer started once for the
 * class and stopped after it. Before each test the driver is reset, and most tests then go through
 * startAgreed, which launches, agrees to a showing policy dialog, settles and browses as a guest.
 * Each test then acts on the top activity by taps, routes or intents. It checks which activity or
 * fragment shows, the login state and what the server recorded. The one test that points
 * server.base elsewhere restores the property and re-runs ApiConfig.init in its finally block.
 */
package com.dratetia.mall

import android.app.Activity
import android.widget.EditText
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.login.VerifyCodeLoginActivity
import com.dratetia.mall.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * The start path: first start, refused policy, code login and a function-list item,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartPathTest {
    /**
     * Held by the class, not by a test, so that tests can later ask it which token a request
     * carried and whether it issued that token.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() = AppDriver.reset()

    /**
     * Returns whatever activity is on top after the guest browse; callers that need MainActivity
     * cast to it or assert it.
     */
    private fun startAgreed(): Activity {
        AppDriver.launch()
        // The shown-dialog list can hold dialogs that no longer show, so only a showing
        // PolicyDialog is agreed to; with none, the start goes on without a click.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it is com.dratetia.mall.ui.dialog.PolicyDialog && it.isShowing }
            ?.let { AppDriver.click(it.window!!.decorView, R.id.llAgree) }
        AppDriver.settle(4000)
        AppDriver.browseAsGuest()
        return AppDriver.top()
    }

    @Test
    fun firstStartShowsMainWithItsTabsAndServerData() {
        val main = startAgreed()
        assertTrue("top is ${main.javaClass.name}", main is MainActivity)
        val root = main.window.decorView
        for (id in listOf(R.id.ll_show, R.id.llPun, R.id.llFish, R.id.llOption, R.id.llMine)) assertNotNull(root.findViewById(id))
        // a topic of the stand-in's seed shows on the square tab
        val texts = AppDriver.texts(root)
        // Texts come from the whole decor view, and any one of the three seed words passes, so the
        // check does not depend on which topic is listed first.
        assertTrue(texts.toString(), texts.any { it.contains("路亚") || it.contains("鲫鱼") || it.contains("东湖钓场") })
    }

    @Test
    fun aTapAtATabsPlaceInTheBottomBarSwitchesToThatTab() {
        val main = startAgreed() as MainActivity
        val root = main.window.decorView
        val bar = root.findViewById<android.view.View>(R.id.ll_bottom)
        val tab = root.findViewById<android.view.View>(R.id.llOption)
        val barAt = IntArray(2).also { bar.getLocationInWindow(it) }
        // the bar lies at the bottom of the screen, the tab in it with its word
        assertTrue("bar at ${barAt[1]} of ${root.height}", tab.width > 0 && barAt[1] + bar.height >= root.height - 100 && barAt[1] > root.height / 2)
        assertEquals("Option", root.findViewById<android.widget.TextView>(R.id.tvOption).text.toString())
        AppDriver.touch(tab)
        AppDriver.settle(1500)
        val option = main.supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_OPTION")
        assertTrue("option tab not shown", option != null && option.isVisible)
        assertTrue(main.supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_SQUARE")!!.isHidden)
        // The tapped tab must end disabled, not just have its fragment shown.
        assertFalse(tab.isEnabled)
    }

    @Test
    fun refusingThePolicyFinishes() {
        val splash = AppDriver.launch()
        // the policy dialog, not a dialog an earlier test class left behind in this JVM
        fun policy() = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<android.view.View>(R.id.llRefuse) != null }
        // policy() is looked up again before each tap, because after the first refusal the last
        // showing dialog with a refuse button may be a different one; the splash must be finishing
        // only after both taps.
        AppDriver.tap(policy().window!!.decorView, R.id.llRefuse)
        AppDriver.tap(policy().window!!.decorView, R.id.llRefuse)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun codeLoginRefusesABadCodeAndLogsInWithTheRightOne() {
        startAgreed()
        // The login screen is built directly instead of being reached by taps from the main
        // screen.
        val login = Robolectric.buildActivity(VerifyCodeLoginActivity::class.java).setup().get()
        val root = login.window.decorView
        root.findViewById<EditText>(R.id.etPhone).setText("13800000000")
        // The agreement is ticked first, so the two refusals below come from the code and not from
        // a missing agreement.
        root.findViewById<android.view.View>(R.id.llAgreement).performClick()
        // Three tries in order: empty, 654321, then 123456; login must stay false after the first
        // two and be true only after the last.
        root.findViewById<EditText>(R.id.etVerifyCode).setText("")
        AppDriver.click(root, R.id.llLoginOrRegister)
        AppDriver.settle(1500)
        assertFalse(UserRepository.isLogin())
        root.findViewById<EditText>(R.id.etVerifyCode).setText("654321")
        AppDriver.click(root, R.id.llLoginOrRegister)
        AppDriver.settle(2500)
        assertFalse(UserRepository.isLogin())
        root.findViewById<EditText>(R.id.etVerifyCode).setText("123456")
        AppDriver.click(root, R.id.llLoginOrRegister)
        AppDriver.settle(2500)
        assertTrue(UserRepository.isLogin())
        // the next request carries the token: the mine tab asks for the user's info
        val main = AppDriver.top()
        assertTrue("top is ${main.javaClass.name}", main is MainActivity)
        AppDriver.click(main.window.decorView, R.id.llMine)
        AppDriver.settle(2500)
        // The token that the server last saw on the getUserInfo request must be one that it
        // issued.
        assertTrue(server.isIssued(server.lastTokenFor("userInfo/getUserInfo") ?: ""))
    }

    @Test
    fun aFunctionListItemOpensItsScreen() {
        val main = startAgreed()
        AppDriver.click(main.window.decorView, R.id.llOption)
        AppDriver.settle(2500)
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        val option = (main as MainActivity).supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_OPTION")!!
        val list = option.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        assertTrue("function list is empty", (list.adapter?.itemCount ?: 0) > 0)
        // Unspecified measure specs and a 1080 by 2000 px layout make the holder for position 0
        // exist before it is clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idling runs the posted click work, so the start shows up in peekNextStartedActivity.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = app.peekNextStartedActivity()
        assertNotNull("nothing started", started)
        // Only checks that the started intent names some class, not which one.
        assertEquals(started.component?.className?.isNotEmpty(), true)
    }

    /** A route to a main tab hands its INDEX to the running main screen (singleTask), which shows that tab (and square page). */
    @Test
    fun aMainTabRouteShowsItsTabOnTheRunningMainScreen() {
        val main = startAgreed() as MainActivity
        // Shown means added and not hidden; a missing tag counts as not shown.
        fun shows(tag: String) = main.supportFragmentManager.findFragmentByTag(tag)?.let { it.isAdded && !it.isHidden } == true
        fun squarePage() = main.supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_SQUARE")!!.requireView()
            .findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpContent).currentItem
        // the spots tab; the square's catches page; the square's nearby page
        for ((route, tag, page) in listOf(Triple("paidPoint", "TAG_FRAGMENT_PUN", null), Triple("mainFishCatch", "TAG_FRAGMENT_SQUARE", 2),
                Triple("sameCity", "TAG_FRAGMENT_SQUARE", 0))) {
            com.dratetia.mall.util.AppNavManager().nav(main, route)
            AppDriver.settle(1500)
            // An identity check: a new MainActivity on top would fail even if it showed the tab.
            assertTrue("top is ${AppDriver.top().javaClass.name}", AppDriver.top() === main)
            assertTrue("$route shows no $tag", shows(tag))
            page?.let { assertEquals(route, it, squarePage()) }
        }
    }

    @Test
    fun aDetailRouteWithANonNumericIdLeavesTheScreenRunning() {
        val main = startAgreed()
        // Both routes carry the id abc; the test only checks that main stays on top after 500 ms.
        for (route in listOf("activity/abc", "shop_detail/abc")) {
            com.dratetia.mall.util.AppNavManager().nav(main, route)
            AppDriver.settle(500)
            assertTrue("$route: top is ${AppDriver.top().javaClass.name}", AppDriver.top() === main)
        }
    }

    /** A link of the app's form (qianyue://qianyuefish?type=...&id=..., as ShopSourceLink builds) opens the screen of its type and id. */
    @Test
    fun aDeepLinkWithATypeAndAnIdOpensThatScreen() {
        startAgreed()
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("qianyue://qianyuefish?type=show&id=1"))
        // The link goes to SplashActivity, built by hand with that intent, and 3000 ms of settling
        // must end on ShowDetailActivity.
        AppDriver.controllers += Robolectric.buildActivity(com.dratetia.mall.ui.SplashActivity::class.java, link).setup()
        AppDriver.settle(3000)
        assertTrue("top is ${AppDriver.top().javaClass.name}", AppDriver.top() is com.dratetia.mall.ui.show.ShowDetailActivity)
    }

    /** A logged-in start whose start page gets no answer goes on to the main screen when the splash's 22 seconds are up. */
    @Test
    fun aLoggedInStartWhoseStartPageNeverAnswersGoesOnAfterTheSplashTime() {
        startAgreed()
        AppDriver.login()
        val base = System.getProperty("server.base")
        // Port 0 asks the system for a free port.
        val silent = java.net.ServerSocket(0)  // takes connections and never answers
        System.setProperty("server.base", "http://127.0.0.1:${silent.localPort}/")
        // init runs after the property is set, so the API client picks up the silent base; the
        // finally block restores both in the same order.
        app.api.ApiConfig.init()
        try {
            val splash = AppDriver.launch()
            AppDriver.settle(500)
            // At 500 ms the splash must still be on top, since the start page has not answered.
            assertTrue(AppDriver.top() === splash)
            // Advancing the main looper 22 seconds fires the splash's timed step, and
            // followStarted brings up what that step started.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(22))
            AppDriver.followStarted()
            assertTrue("top is ${AppDriver.top().javaClass.name}", AppDriver.top() is MainActivity)
        } finally {
            // The socket is closed before the settle and the reset; base and ApiConfig are
            // restored last, so the tests that follow reach the stub server again.
            silent.close()
            AppDriver.settle(500)
            AppDriver.reset()
            System.setProperty("server.base", base)
            app.api.ApiConfig.init()
        }
    }

    @Test
    fun aLoginRouteSendsAGuestToTheLoginTipAndAnExpiredLoginLogsOut() {
        // Logged out before the start, so the route meets a guest.
        UserRepository.logout()
        val main = startAgreed()
        // For a guest, this route shows LoginTipDialog instead of opening its screen.
        com.dratetia.mall.util.AppNavManager().nav(main, com.dratetia.mall.util.AppNavManager.NAV_PUN_SAVE)
        AppDriver.settle(500)
        assertTrue("no login tip", AppDriver.dialog() is app.dialog3.LoginTipDialog)
        AppDriver.dialog()!!.dismiss()
        AppDriver.login()
        assertTrue(UserRepository.isLogin())
        // After the server expires the logins, the mine tab's request must leave the app logged
        // out.
        server.expireLogins()
        AppDriver.click(AppDriver.top().window.decorView, R.id.llMine)
        AppDriver.settle(2500)
        assertFalse(UserRepository.isLogin())
    }
}
