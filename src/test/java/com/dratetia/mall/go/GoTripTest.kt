package com.dratetia.mall.go

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.go.DataCenterActivity
import com.dratetia.mall.ui.go.FishRecordActivity
import com.dratetia.mall.ui.go.GoActivity
import com.dratetia.mall.ui.go.GoDoingActivity
import com.dratetia.mall.ui.go.MyGoMatchActivity
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.widget.go.GoStartView
import com.google.gson.JsonParser
import com.tencent.tencentmap.mapsdk.maps.TextureMapView
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** GO trips: a trip with its timer and map, the data centre and fishing records, matches and my matches. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoTripTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() {
        AppDriver.reset()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)   // the app's start-up work it delays by a second (the downloader the file helpers read)
        AppDriver.login()
    }

    /**
     * Opens the GO screen by its route (closing its first-time notice), starts a trip, lets the timer service tick, and stops it;
     * [minutes] dates the trip's start on the server back by that long, as a trip of that length.
     */
    private fun trip(minutes: Long = 0): GoActivity {
        val go = openGo()
        AppDriver.tap(go.window.decorView, R.id.view_start)
        AppDriver.settle(1000)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)   // the 3-2-1 countdown
        AppDriver.settle(500)   // runs the timer service the countdown starts
        Thread.sleep(1100)
        assertTrue(GoStartView.getDuration() >= 1)
        server.store().all("go/online").last().addProperty("start", System.currentTimeMillis() - minutes * 60_000)
        AppDriver.tap(go.window.decorView, R.id.view_stop)
        AppDriver.tap(AppDriver.dialog()!!.window!!.decorView, R.id.btn_submit)   // a trip under a minute asks to confirm
        AppDriver.settle(1000)
        return go
    }

    /** Opens the GO screen by its route, closing its first-time notice. */
    private fun openGo(): GoActivity {
        AppDriver.open(millis = 300) { AppNavManager().nav(it, "go") }
        AppDriver.dialog()?.let { AppDriver.tap(it.window!!.decorView, R.id.tv_close) }   // the notice opens the screen as it closes
        AppDriver.settleAndDraw(1500)
        return AppDriver.top() as GoActivity
    }

    /** With no trip running the GO screen offers its start; reopened during a trip it shows the trip's stop and timer. */
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun theGoScreenOffersAStartAndReopenedDuringATripShowsItRunning() {
        val go = openGo()
        assertTrue(go.findViewById<View>(R.id.view_start).isShown)
        assertFalse(go.findViewById<View>(R.id.view_stop).isShown)
        assertFalse(go.findViewById<GoStartView>(R.id.go_start_view).findViewById<View>(R.id.tv_time).isShown)   // no trip, no trip time
        go.window.decorView.requestLayout()
        AppDriver.settleAndDraw()
        AppDriver.touch(go.findViewById(R.id.view_start))
        AppDriver.settle(1000)   // Robolectric runs the 3-2-1 countdown's animation through at once
        val countdown = go.findViewById<View>(R.id.go_count_down_view).findViewById<TextView>(R.id.tv_time)
        assertEquals("GO", countdown.text.toString())   // the countdown's last word, which only it writes
        assertTrue(go.findViewById<View>(R.id.view_stop).isShown)
        server.store().all("go/online").last().addProperty("start", System.currentTimeMillis() - 90_000)   // the trip began 90 s ago
        val again = openGo()
        assertTrue(AppDriver.texts(again).toString(), AppDriver.texts(again).contains(again.getString(R.string.go_stop_alert)))
        assertTrue(again.findViewById<View>(R.id.view_stop).isShown)
        val timer = again.findViewById<GoStartView>(R.id.go_start_view).findViewById<TextView>(R.id.tv_time)
        assertTrue(timer.isShown)
        assertTrue(timer.text.toString(), timer.text.startsWith("00:01:3"))   // the 90 s since the trip began
        AppDriver.tap(again.window.decorView, R.id.view_stop)   // over a minute: it stops without asking
        AppDriver.settle(1000)
        assertTrue(server.store().all("go/online").isEmpty())
    }

    @Test
    fun aTripStartsShowsTheAnglersNearbyTimesAndStopsIntoTheFishingRecords() {
        val before = server.store().all("go/user/record/online").size
        val go = trip()
        assertTrue(AppDriver.texts(go).toString(), AppDriver.texts(go).contains("钓**明"))   // the map's anglers nearby
        assertEquals(before + 1, server.store().all("go/user/record/online").size)
        val records = AppDriver.open(millis = 1500) { AppNavManager().nav(it, "record") }
        assertTrue(records is FishRecordActivity)
        assertTrue(AppDriver.rows(records.window.decorView).isNotEmpty())
    }

    /** The anglers nearby (the seeded 钓友阿明 at 22.55, 114.06) open their info window on the GO map; the user's own position opens none. */
    @Test
    fun onTheMapOnlyAnAnglersMarkerOpensItsInfoWindow() {
        val go = trip()   // back to idle, the map shows the user's own position
        fun find(v: View): TextureMapView? = v as? TextureMapView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val map = find(go.window.decorView)!!
        fun tapMarkerAt(latitude: Double, longitude: Double) {
            val p = map.map.projection.toScreenLocation(LatLng(latitude, longitude))
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.x.toFloat(), p.y - 2f, 0))
            AppDriver.settleAndDraw(500)
        }
        tapMarkerAt(22.54, 114.05)   // the user's own position (the device's fix)
        assertEquals(0, map.childCount)
        tapMarkerAt(22.55, 114.06)
        assertEquals(1, map.childCount)
        assertTrue(AppDriver.texts(map).toString(), AppDriver.texts(map).contains("钓友阿明"))
    }

    @Test
    fun fishingRecordsShowTheTripsHoursAndTheDataCentreCountsAndSumsThem() {
        trip(minutes = 90)
        val trips = server.store().all("go/user/record/online").size
        val records = AppDriver.open(millis = 1500) { AppNavManager().nav(it, "record") }
        val hours = AppDriver.shown(records).mapNotNull { Regex("垂钓 (.+) 小时").matchEntire(it)?.groupValues?.get(1)?.toDouble() }
        assertTrue(hours.toString(), hours.contains(1.5) && hours.size == trips)
        val centre = AppDriver.open(millis = 1500) { AppNavManager().nav(it, "data-center") }
        assertTrue(centre is DataCenterActivity)
        assertEquals(trips.toString(), centre.findViewById<TextView>(R.id.tv_fish_count).text.toString())
        assertEquals(hours.sum(), centre.findViewById<TextView>(R.id.tv_time).text.toString().toDouble(), 0.005)
    }

    /** The data centre's best catch: the species the angler caught most, and how many of it. */
    @Test
    fun theDataCentreNamesTheMostCaughtSpeciesAndItsCount() {
        val caught = List(2) { server.store().save("go/fish", JsonParser.parseString("""{"userId":"1","content":"鳜鱼"}""").asJsonObject) }
        try {
            val centre = AppDriver.open(millis = 1500) { AppNavManager().nav(it, "data-center") }
            assertEquals("鳜鱼", centre.findViewById<TextView>(R.id.tv_fish_max_name).text.toString())
            assertEquals("2", centre.findViewById<TextView>(R.id.tv_fish_max).text.toString())
        } finally {
            caught.forEach { server.store().delete("go/fish", it) }
        }
    }

    @Test
    fun joinTheMatchThenMyMatchesListIt() {
        val match = AppDriver.open { it.startActivity(Intent(it, GoDoingActivity::class.java)) }   // as the GO screen's match card opens it
        assertEquals("立即参加", match.findViewById<TextView>(R.id.btn_add).text.toString())
        AppDriver.tap(match.window.decorView, R.id.btn_add)
        AppDriver.settle(1500)
        assertEquals(true, server.store().all("go/cp").first().get("participation").asBoolean)
        assertTrue(match.isFinishing)
        val centre = AppDriver.open { AppNavManager().nav(it, "data-center") }
        AppDriver.tap(centre.window.decorView, R.id.ll_cp)
        AppDriver.settleAndDraw(1500)
        val mine = AppDriver.top()
        assertTrue(mine is MyGoMatchActivity)
        assertTrue(AppDriver.texts(mine).toString(), AppDriver.texts(mine).any { it.contains("东湖鲫鱼赛") })
    }

}
