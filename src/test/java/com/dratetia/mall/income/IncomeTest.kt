/*
 * Drives the earnings screen through the app's navigator against a stub server that is started
 * once for the class. The test checks the seeded spot's earnings figure, follows the submit button
 * to the detail screen and checks the detail row text there. Every test logs in for itself.
 */
package com.dratetia.mall.income

import com.dratetia.mall.AppDriver.shown
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.income.IncomeDetailActivity
import com.dratetia.mall.util.AppNavManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** Spot earnings: the earnings tab of the spots screen ('punEarning' route) lists what the user's spots earned; its button opens the detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IncomeTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * The driver is reset after the test as well as before it, so the login made here is not the
     * state the next test starts with.
     */
    @After fun end() = AppDriver.reset()

    @Test
    fun earningsListAndDetail() {
        AppDriver.reset()
        AppDriver.login()
        val spots = AppDriver.open { AppNavManager().nav(it, "punEarning") }
        // The text is matched by its ending, so a label placed before the amount in the same text
        // still passes.
        assertTrue(shown(spots).toString(), shown(spots).any { it.endsWith("12.5") })   // the seeded spot's earnings
        AppDriver.tap(spots.window.decorView, R.id.btnSubmit)
        AppDriver.settleAndDraw(2000)
        val detail = AppDriver.top()
        assertTrue("top is ${detail.javaClass.name}", detail is IncomeDetailActivity)
        assertTrue(shown(detail).toString(), shown(detail).contains("东湖北岸钓位 解锁收益"))
    }
}
