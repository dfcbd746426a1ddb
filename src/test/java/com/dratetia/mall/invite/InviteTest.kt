/*
 * Opens the invite and settle-invite entry screens from a bare host activity, the way the app's
 * own screens start them, and checks what each screen shows or starts. Invite codes go through
 * open(), which starts the screen, taps its action button and returns the screen so its status or
 * error text can be read. A settle invite of type b is expected to land on the settle-in page. One
 * of type a is expected to finish during setup and start the main screen.
 */
package com.dratetia.mall.invite

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.invite.InviteOpenActivity
import com.dratetia.mall.ui.invite.YutanOpenActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Invites: an invite link binds the invite; a settle-invite link opens the settle-in page. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** A tap as a user makes it, a while after the last (the app's SingleClick drops taps within 500 ms). */
    private fun tap(root: android.view.View, id: Int) {
        // This zeroes the static last-click time by reflection. Without it, the two open() calls
        // in one test would fall within the throttle window and the second tap would be dropped.
        com.quaromex.klib.click.SingleClick::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        AppDriver.click(root, id)
    }

    /** An activity to start screens from, as the app's own screens do (their start methods add no NEW_TASK flag). */
    private fun host(): android.app.Activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    @Before fun reset() = AppDriver.reset()

    private fun open(code: String): android.app.Activity {
        InviteOpenActivity.gotoThis(host(), code, 0)
        AppDriver.followStarted()
        AppDriver.settle(500)
        val invite = AppDriver.top()
        tap(invite.window.decorView, R.id.btn_action)
        AppDriver.settle(1500)
        return invite
    }

    @Test
    fun anInviteLinkIsRecordedAndOneWithoutACodeIsRefused() {
        AppDriver.login()
        // The same open() path with no code is expected to end with the error view filled, not the
        // status view.
        val empty = open("")
        assertEquals("未识别到邀请码，请重新打开邀请", empty.findViewById<TextView>(R.id.tv_error).text.toString())
        val invite = open("INV2026")
        assertEquals("已记下邀请关系", invite.findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun aSettleInviteOpensTheSettleInPageAndAnotherGoesHome() {
        YutanOpenActivity.gotoThis(host(), "YT01", "b")
        AppDriver.followStarted()
        val settle = AppDriver.top()
        assertEquals("商家入驻", settle.findViewById<TextView>(R.id.tv_title).text.toString())
        YutanOpenActivity.gotoThis(host(), "YT02", "a")
        val app = shadowOf(context)
        // There is no followStarted call here. The intent is taken straight from the application's
        // started queue and the activity is built by hand, so the test can see it finish during
        // setup and then read the next intent it started.
        val started = app.nextStartedActivity
        val yutan = org.robolectric.Robolectric.buildActivity(YutanOpenActivity::class.java, started).setup().get()
        assertTrue(yutan.isFinishing)
        assertEquals("com.dratetia.mall.ui.main.MainActivity", app.nextStartedActivity.component?.className)
    }
}
