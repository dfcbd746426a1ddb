package com.dratetia.mall.show

import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.collocation.CollocationActivity
import com.google.gson.JsonParser
import com.quaromex.klib.extension.goto
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Gear collocation of issue 12, opened as the home ranking card opens it. */
@RunWith(RobolectricTestRunner::class)
class CollocationTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() = AppDriver.reset()

    private fun shows(text: String) = AppDriver.texts(AppDriver.top().window.decorView).let { assertTrue(it.toString(), it.any { t -> t.contains(text) }) }

    @Test
    fun collocationOffersTheSeriesAndNeedsAProgramme() {
        server.store().save("collocation/listUse", JsonParser.parseString("""{"id":1,"title":"路亚套装"}""").asJsonObject)
        Robolectric.buildActivity(android.app.Activity::class.java).setup().get().goto(CollocationActivity::class.java)
        AppDriver.settle(2000)
        val screen = AppDriver.top() as CollocationActivity
        shows("路亚套装")
        AppDriver.click(screen.window.decorView, R.id.tv_ok)
        assertEquals(screen.getString(R.string.select_fishing_rod), ShadowToast.getTextOfLatestToast())
    }
}
