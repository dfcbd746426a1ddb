package com.dratetia.mall.income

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

/** Issue 9, spot earnings: the earnings tab of the spots screen ('punEarning' route) lists what the user's spots earned; its button opens the detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IncomeTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @After fun end() = AppDriver.reset()

    /** The shown texts of [activity] after a layout pass at phone size (lists make their rows only when laid out). */
    private fun shown(activity: Activity): List<String> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        fun lay(v: View) {
            if (v is RecyclerView) v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)).also { v.layout(0, 0, 1080, 2000) }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) lay(v.getChildAt(i))
        }
        lay(root)
        return AppDriver.texts(root)
    }

    @Test
    fun earningsListAndDetail() {
        AppDriver.reset()
        AppDriver.login()
        val spots = AppDriver.open { AppNavManager().nav(it, "punEarning") }
        assertTrue(shown(spots).toString(), shown(spots).any { it.endsWith("12.5") })   // the seeded spot's earnings
        AppDriver.tap(spots.window.decorView, R.id.btnSubmit)
        AppDriver.settleAndDraw(2000)
        val detail = AppDriver.top()
        assertTrue("top is ${detail.javaClass.name}", detail is IncomeDetailActivity)
        assertTrue(shown(detail).toString(), shown(detail).contains("东湖北岸钓位 解锁收益"))
    }
}
