/*
 * Robolectric tests for the free fishing-spot screens: the list and its filters, the map tab, the
 * detail forms, comments, rankings, exploration records and publishing a spot. One StubServer
 * serves the whole class, and each test resets the app, opening screens logged in only where it
 * passes login = true. The file also holds location helpers that PaidSpotsTest calls as well.
 * sdkDevice finds the LocationManager the Tencent location SDK reads, and noFix clears both device
 * fixes, the app's cached location and the saved location flag. refixDevice gives the SDK's device
 * a GPS fix again after each test.
 */
package com.dratetia.mall.punctuation

import com.dratetia.mall.AppDriver.shown
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.tencent.map.geolocation.TencentLocationManager
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.EditText
import com.dratetia.mall.ui.go.GoActivity
import com.dratetia.mall.ui.dialog.go.GoExploreFishAlertDialog
import android.view.MotionEvent
import com.dratetia.mall.ui.punctuation.PunMainActivity
import com.tencent.tencentmap.mapsdk.maps.TextureMapView
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import android.widget.TextView
import com.dratetia.mall.ui.common.CityActivity
import com.dratetia.mall.ui.punctuation.SelectFishActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.punctuation.PunctuationCommentActivity
import com.dratetia.mall.ui.punctuation.PunctuationCommentsActivity
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.punctuation.PunctuationListActivity
import com.dratetia.mall.ui.punctuation.PunctuationLocationActivity
import com.dratetia.mall.ui.punctuation.PunctuationPublishActivity
import com.dratetia.mall.ui.punctuation.PunctuationRankingActivity
import com.dratetia.mall.ui.punctuation.PunctuationRecordListActivity
import com.dratetia.mall.ui.punctuation.SelectEnvironmentActivity
import com.dratetia.mall.ui.punctuation.fragment.FragmentPunctuationDetail
import com.dratetia.mall.ui.punctuation.fragment.FragmentPunctuationDetailAuth
import com.dratetia.mall.ui.punctuation.fragment.FragmentPunctuationDetailAuthNot
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.widget.ScoreView
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Fishing spots: the list and its filters, the detail forms, comments, rankings and records, publishing. */
@RunWith(RobolectricTestRunner::class)
class SpotsTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * No login here; the tests that need a user pass login = true to open.
     */
    @Before fun reset() = AppDriver.reset()

    /** Gives the stand-in's device its fix back, for the tests after this class. */
    @After fun refix() = refixDevice()

    /**
     * Each choice narrows what the one before left: city first, then water type, then fish.
     */
    @Test
    fun spotListFiltersByCityWaterAndFish() {
        val list = AppDriver.open { AppNavManager().nav(it, "pun-list") }.also { AppDriver.allowLocation() }
        assertTrue("top is ${list.javaClass.name}", list is PunctuationListActivity)
        // The two water-type labels, used to find spot rows by the label each row shows.
        val water = listOf("水库", "河流")
        assertTrue(shown(list).none { it in water })   // the fix has no region: the default city, which has no spots
        AppDriver.tap(list.window.decorView, R.id.btn_city)
        AppDriver.settleAndDraw()
        val city = AppDriver.top() as CityActivity
        // The city row is found by its label, not by a fixed index, so the city list's order does
        // not matter.
        AppDriver.tapRow(city.findViewById(R.id.rv_city), AppDriver.rows(city.findViewById(R.id.rv_city)).indexOfFirst { AppDriver.texts(it).contains("深圳市") })
        AppDriver.settleAndDraw()
        assertEquals("深圳市", list.findViewById<TextView>(R.id.tv_city).text.toString())
        assertEquals(listOf("水库", "河流", "水库"), shown(list).filter { it in water })
        AppDriver.tap(list.window.decorView, R.id.btn_environment)
        AppDriver.settleAndDraw()
        // Only river spots remain, so 鲤鱼 shows and 鲫鱼 does not.
        AppDriver.tapRow((AppDriver.top() as SelectEnvironmentActivity).findViewById(R.id.rv_list), 1)   // 河流
        val rows = shown(list)
        assertTrue(rows.toString(), rows.contains("河流") && rows.contains("鲤鱼") && !rows.contains("鲫鱼"))
        AppDriver.tap(list.window.decorView, R.id.btn_fish)
        AppDriver.settleAndDraw()
        val fish = AppDriver.top() as SelectFishActivity
        assertTrue(shown(fish).contains("鲫鱼（鲫瓜子）"))   // the hot species, with their alias
        AppDriver.tapRow(fish.findViewById(R.id.rvBrand), 1)   // 鲫鱼, under the hot header
        AppDriver.tap(fish.window.decorView, R.id.btn_confirm)
        AppDriver.settleAndDraw()
        // The fish label is expected with a trailing space after the name.
        assertEquals("鲫鱼 ", list.findViewById<TextView>(R.id.tv_fish).text.toString())
        assertTrue(shown(list.findViewById<View>(R.id.rv_list)).none { it in water })   // no river spot with crucian carp (the filter bar names the river)
    }

    /** The authorised-list route opens the spots screen on its square tab; a later route switches the running screen's tab. */
    @Test
    fun theAuthorisedListRouteOpensTheSquareTabAndTheSpotsRouteSwitchesToTheMap() {
        // The result of open is cast straight to PunMainActivity, so any other screen fails here
        // with a ClassCastException.
        val pun = AppDriver.open { AppNavManager().nav(it, "authPunList") } as PunMainActivity
        // A fragment counts as shown when it is added and not hidden; a missing tag gives false.
        fun shows(tag: String) = pun.supportFragmentManager.findFragmentByTag(tag)?.let { it.isAdded && !it.isHidden } == true
        assertTrue(shows("TAG_PUN_FRAGMENT_PUNCTUATION_AUTH"))
        // The navigation runs on the screen already open, so the check below expects that same
        // instance with ===.
        AppNavManager().nav(pun, "pun")
        AppDriver.settleAndDraw()
        AppDriver.allowLocation()
        assertTrue("top is ${AppDriver.top().javaClass.name}", AppDriver.top() === pun)
        assertTrue(shows("TAG_PUN_FRAGMENT_PUNCTUATION"))
        assertFalse(shows("TAG_PUN_FRAGMENT_PUNCTUATION_AUTH"))
    }

    @Test
    fun theSpotMapMarksTheSpotsAndATappedMarkOpensItsDetail() {
        val pun = AppDriver.open(login = true) { AppNavManager().nav(it, "pun") }.also { AppDriver.allowLocation() }
        assertTrue("top is ${pun.javaClass.name}", pun is PunMainActivity)
        AppDriver.settleAndDraw()
        val map = pun.findViewById<ViewGroup>(R.id.map).getChildAt(0) as TextureMapView
        // The projection below needs a measured and laid-out map to turn a coordinate into a
        // pixel.
        map.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        map.layout(0, 0, 1080, 1600)   // phone size (the test looper draws no frames)
        // The mark's screen point comes from its coordinate, so the touch lands on it wherever the
        // camera sits.
        val mark = map.map.projection.toScreenLocation(LatLng(22.6, 114.2))   // 东湖北岸钓位
        // A down and then an up at the same point, both at time 0, form the tap on the mark.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, mark.x.toFloat(), mark.y.toFloat(), 0))
        AppDriver.settleAndDraw()
        val detail = AppDriver.top()
        assertTrue("top is ${detail.javaClass.name}", detail is PunctuationDetailActivity)
        assertTrue(AppDriver.texts(detail).contains("东湖北岸钓位"))
    }

    /** The spot map opens standard (1000); its type button turns it satellite (1011) and back. */
    @Test
    fun theSpotMapOpensStandardAndItsTypeButtonTogglesSatellite() {
        val pun = AppDriver.open(login = true) { AppNavManager().nav(it, "pun") }.also { AppDriver.allowLocation() }
        val map = (pun.findViewById<ViewGroup>(R.id.map).getChildAt(0) as TextureMapView).map
        val types = mutableListOf(map.mapType)
        // Each of the two passes taps the type button and records the type after it, giving three
        // values together with the first.
        repeat(2) { AppDriver.tap(pun.window.decorView, R.id.rb_type); AppDriver.settleAndDraw(); types += map.mapType }
        assertEquals(listOf(1000, 1011, 1000), types)
    }

    @Test @Config(qualifiers = "w360dp-h800dp")
    fun aFingerTapAtTheMapTabsListButtonAtPhoneSizeOpensTheSpotList() {
        val pun = AppDriver.open(login = true) { AppNavManager().nav(it, "pun") }.also { AppDriver.allowLocation() }
        pun.window.decorView.requestLayout()   // a real layout pass at phone size, with the GIF above the buttons
        AppDriver.settleAndDraw()
        // The list icon is touched, not tapped, after a real layout pass, so its laid-out position
        // is what the finger hits.
        AppDriver.touch(pun.findViewById(R.id.iv_list))
        AppDriver.settleAndDraw()
        assertTrue("top is ${AppDriver.top().javaClass.name}", AppDriver.top() is PunctuationListActivity)
    }

    @Test
    fun detailShowsPublicAuthorisedAndLockedFormsAndTheUnlockAdMeetsNoAd() {
        // Each call opens a fresh detail; the fragment it holds shows whether the spot's form is
        // public, authorised or locked.
        fun form(id: Int) = (AppDriver.open(login = true) { PunctuationDetailActivity.start(it, id) }.also { AppDriver.allowLocation() } as FragmentActivity)
        val public = form(81)
        assertTrue(public.supportFragmentManager.fragments.any { it is FragmentPunctuationDetail })
        assertTrue(AppDriver.texts(public).containsAll(listOf("东湖北岸钓位", "早晚口好")))
        assertTrue(form(83).supportFragmentManager.fragments.any { it is FragmentPunctuationDetailAuth })
        val locked = form(82)
        assertTrue(locked.supportFragmentManager.fragments.any { it is FragmentPunctuationDetailAuthNot })
        // The locked form leaves out the text meant for authorised users.
        assertFalse(AppDriver.texts(locked).contains("认证用户可见"))
        AppDriver.tap(locked.window.decorView, R.id.iv_rock)
        val unlock = ShadowDialog.getShownDialogs().last { it.isShowing }
        AppDriver.tap(unlock.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // The unlock leads to an ad; with none to load, the toast reports that the video failed
        // and the store keeps spot 82 locked.
        assertEquals("视频加载失败", AppDriver.lastToast())
        assertEquals(false, server.store().find("punctuation", mapOf("id" to "82"))!!.get("unlock").asBoolean)
    }

    @Test
    fun aLockedSpotsDetailListsItsLatestComments() {
        // The comment is posted on locked spot 82 first, so that the detail's latest comments can
        // be checked.
        val form = AppDriver.open(login = true) { PunctuationCommentsActivity.start(it, 82) }
        form.findViewById<EditText>(R.id.etContent).setText("锁着的点也有人评")
        form.findViewById<ScoreView>(R.id.score_view).setScore(4)
        AppDriver.tap(form.window.decorView, R.id.tv_more)
        AppDriver.settle(1500)
        assertTrue(form.isFinishing)
        val locked = AppDriver.open(login = true) { PunctuationDetailActivity.start(it, 82) }.also { AppDriver.allowLocation() }
        AppDriver.settleAndDraw()
        assertTrue(shown(locked).toString(), shown(locked).contains("锁着的点也有人评"))
    }

    /** How many have been to the spot, as its detail says ("N人去过"). */
    private fun beenThere(detail: Activity) = shown(detail).single { it.endsWith("人去过") }.removeSuffix("人去过").toInt()

    @Test
    fun checkingInAtASpotStartsATripAndEndingItAsksForARatingAndKeepsItAsAnExploration() {
        val detail = AppDriver.open(login = true) {
            com.dratetia.mall.map.LocationManager(it).startLocation()   // as the start path locates (SplashActivity.initData)
            PunctuationDetailActivity.start(it, 81)
        }
        // beenThere takes the one shown text ending in 人去过 and reads the number before it, so 3人去过
        // gives 3; single fails if there are none or several.
        val been = beenThere(detail)
        assertEquals(server.store().all("punctuation/exploration").count { it.get("punId").asString == "81" }, been)   // the seeded exploration
        AppDriver.tap(detail.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw()
        val trip = AppDriver.top()
        assertTrue("top is ${trip.javaClass.name}", trip is GoActivity)
        trip.finish()
        AppDriver.settle(500)
        AppDriver.tap(detail.window.decorView, R.id.btn_submit)   // now "end exploring"
        // Ending the exploration asks for confirmation in a GoExploreFishAlertDialog, and its
        // submit leads to the rating form.
        AppDriver.tap(ShadowDialog.getShownDialogs().last { it is GoExploreFishAlertDialog }.window!!.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw()
        val rate = AppDriver.top()
        assertTrue("top is ${rate.javaClass.name}", rate is PunctuationCommentsActivity)
        assertTrue(server.store().all("go").any { it.get("punId")?.asString == "81" })   // the trip kept with its spot
        val records = AppDriver.open(login = true) { AppNavManager().nav(it, "explorationRecord") }
        assertTrue(shown(records).toString(), shown(records).contains("鲫鱼"))   // the spot's fish name the new record (the seeded one has its alias)
        // A fresh detail of spot 81 counts one more visitor than it did before the check-in.
        assertEquals(been + 1, beenThere(AppDriver.open(login = true) { PunctuationDetailActivity.start(it, 81) }))
    }

    /** A phone in German, whose numbers take a decimal comma: checking in at a spot still starts the trip. */
    @Test @Config(qualifiers = "de")
    fun checkingInAtASpotOnAPhoneInGermanStartsATrip() {
        val detail = AppDriver.open(login = true) {
            com.dratetia.mall.map.LocationManager(it).startLocation()
            PunctuationDetailActivity.start(it, 81)
        }
        AppDriver.tap(detail.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw()
        assertTrue("top is ${AppDriver.top().javaClass.name}", AppDriver.top() is GoActivity)
    }

    @Test
    fun aCommentOnASpotIsListedAndRankingsAndRecordsShow() {
        val form = AppDriver.open(login = true) { PunctuationCommentsActivity.start(it, 81) }
        AppDriver.tap(form.window.decorView, R.id.tv_more)
        // Text is checked before the score: empty text gives the first toast, text without a score
        // gives the second, and only a score of 4 lets the form submit and finish.
        assertEquals(form.getString(R.string.punctuation_connments_empty), AppDriver.lastToast())
        form.findViewById<EditText>(R.id.etContent).setText("早上连竿，鲫鱼个头不错")
        AppDriver.tap(form.window.decorView, R.id.tv_more)
        assertEquals(form.getString(R.string.punctuation_connments_start), AppDriver.lastToast())
        form.findViewById<ScoreView>(R.id.score_view).setScore(4)
        AppDriver.tap(form.window.decorView, R.id.tv_more)
        AppDriver.settle(1500)
        assertTrue(form.isFinishing)
        val comments = AppDriver.open(login = true) { PunctuationCommentActivity.start(it, 81) }
        assertTrue(shown(comments).contains("早上连竿，鲫鱼个头不错"))
        val ranking = AppDriver.open(login = true) { AppNavManager().nav(it, "pun-rank") }
        assertTrue("top is ${ranking.javaClass.name}", ranking is PunctuationRankingActivity)
        assertTrue(shown(ranking).contains("渔具店老王"))   // the seeded publisher of two spots
        val records = AppDriver.open(login = true) { AppNavManager().nav(it, "explorationRecord") }
        assertTrue("top is ${records.javaClass.name}", records is PunctuationRecordListActivity)
        assertTrue(shown(records).contains("东湖晨钓探索"))
    }

    @Test
    fun publishASpotAtAPickedPlaceAndRefuseOneWithoutNameOrPlace() {
        val form = AppDriver.open(login = true) { AppNavManager().nav(it, "save-pun") }
        assertTrue("top is ${form.javaClass.name}", form is PunctuationPublishActivity)
        AppDriver.tap(form.window.decorView, R.id.btn_publish)
        // Publishing is refused first for the missing name, then for the missing place.
        assertEquals("请输入标点名称", AppDriver.lastToast())
        form.findViewById<EditText>(R.id.et_title).setText("南山夜钓点")
        AppDriver.tap(form.window.decorView, R.id.btn_publish)
        assertEquals("请选择标点位置", AppDriver.lastToast())
        noFix()   // the first-use notice closed, no GPS fix: the picker falls back to the default city
        AppDriver.tap(form.window.decorView, R.id.rl_address)
        AppDriver.settleAndDraw()
        val place = AppDriver.top()
        assertTrue("top is ${place.javaClass.name}", place is PunctuationLocationActivity)
        // The newest dialog still showing is the picker's notice, shown again because noFix reset
        // the saved location flag.
        AppDriver.tap(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, R.id.iv_close)
        AppDriver.tap(place.window.decorView, R.id.btn_confirm)
        AppDriver.settleAndDraw()
        assertTrue(place.isFinishing)
        // the default city's place has no name: it is named by its coordinates
        assertEquals("经度 116.407387，纬度 39.904179", form.findViewById<TextView>(R.id.tv_address).text.toString())
        AppDriver.tap(form.window.decorView, R.id.btn_publish)
        AppDriver.settle(1500)
        assertTrue(form.isFinishing)
        // The record is found by its name and must carry a latitude from the confirmed place.
        assertTrue(server.store().all("punctuation").any { it.get("name")?.asString == "南山夜钓点" && it.has("latitude") })
    }

    @Test
    fun thePlacePickerRefusesAFixWithoutARegion() {
        val form = AppDriver.open(login = true) { AppNavManager().nav(it, "save-pun") }
        AppDriver.tap(form.window.decorView, R.id.rl_address)
        AppDriver.settleAndDraw()
        // Location is allowed once the picker is open, so the picker takes the device's fix
        // instead of the default city.
        AppDriver.allowLocation()
        val place = AppDriver.top() as PunctuationLocationActivity
        AppDriver.tap(place.window.decorView, R.id.btn_confirm)   // the fix has coordinates only
        assertEquals(place.getString(R.string.punctuation_locaiton_not), AppDriver.lastToast())
        assertFalse(place.isFinishing)
    }
}

/** The location stand-in's singleton keeps the first test's app context, whose device fix it reads. */
private fun sdkDevice(): LocationManager {
    // The context is read back from the SDK's instance instead of taken from RuntimeEnvironment,
    // because the two can differ once an earlier test has created the singleton.
    val sdk = TencentLocationManager::class.java.getDeclaredField("context").apply { isAccessible = true }
    // Fixes are set through this LocationManager, since it is the one whose fix the SDK reads.
    return (sdk.get(TencentLocationManager.getInstance(RuntimeEnvironment.getApplication())) as Context).getSystemService(LocationManager::class.java)
}

/** Location declined: the first-use notice will show again, and the device has no GPS fix. */
internal fun noFix() {
    // With spStore null, the safe call leaves the flag as it was.
    app.config.ServerConfig.spStore?.put(com.dratetia.mall.util.KEY_LOCATION, 0)
    // Both managers lose their last GPS fix: the current app's and the SDK's, which can be
    // different objects.
    for (m in listOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java), sdkDevice())) shadowOf(m).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
    // The app's cached location is cleared too, so no earlier fix is reused.
    com.dratetia.mall.map.LocationManager.currentLocation = null
}

/** Gives the stand-in's device its fix back. */
internal fun refixDevice() = shadowOf(sdkDevice()).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 22.54; longitude = 114.05; time = System.currentTimeMillis() })
