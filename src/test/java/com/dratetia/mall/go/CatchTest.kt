package com.dratetia.mall.go

import android.Manifest
import android.app.Activity
import android.widget.EditText
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.event.go.FishAddEvent
import com.dratetia.mall.mvvm.viewmodel.IdentifyFishModel
import com.dratetia.mall.ui.go.FishAddActivity
import com.dratetia.mall.ui.go.FishBriefActivity
import com.dratetia.mall.ui.go.FishDetailActivity
import com.dratetia.mall.ui.go.GoCommonSuccessActivity
import com.dratetia.mall.ui.go.MyFishActivity
import com.dratetia.mall.ui.go.MyFishImgActivity
import com.dratetia.mall.ui.identifyfish.IdentifyFishHistoryActivity
import com.dratetia.mall.ui.identifyfish.IdentifyFishResultActivity
import com.dratetia.mall.ui.identifyfish.IdentifyFishScanActivity
import com.dratetia.mall.util.AppNavManager
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionConfig
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** Catches: record and publish a catch, my catches, its detail and comments, the broadcast and rankings, fish identification. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatchTest {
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

    /** Records a catch through the add screen [add] (by default opened with a photo): the species the server names (with its confidence), weight and place; [public] off switches it private. */
    private fun recordCatch(weight: String = "2.5", public: Boolean = true, add: Activity = AppDriver.open { FishAddActivity.start(it, AppDriver.photo().path, 1) }) {
        assertTrue(AppDriver.texts(add).toString(), AppDriver.texts(add).containsAll(listOf("鲫鱼", confidence())))
        add.findViewById<EditText>(R.id.et_weight).setText(weight)
        if (!public) AppDriver.tap(add.window.decorView, R.id.iv_state)
        EventBus.getDefault().post(FishAddEvent(LocationEventBean(name = "东湖", city = "深圳市", province = "广东省", latitude = 22.5, longitude = 114.1)))
        AppDriver.tap(add.window.decorView, R.id.btn_submit)
        AppDriver.settle(2000)
    }

    /** The identification's confidence as the screens show it: no recognition, so each of the server's species is as likely. */
    private fun confidence() = "可信度 ${100 / server.store().all("fingerling").size}%"

    /** Today (China time, as the server stamps) in [pattern]. */
    private fun today(pattern: String) = SimpleDateFormat(pattern).apply { timeZone = TimeZone.getTimeZone("GMT+08:00") }.format(Date())

    /** The user's recorded catches, which the basket and the rankings count. */
    private fun myCatches() = server.store().all("go/fish").count { it.get("userId").asString == "1" }

    @Test
    fun broadcastListsOnlyThePublicCatchAndTheRankingsRankTheAnglersByTheirCatches() {
        recordCatch("6.5")
        recordCatch("7.5", public = false)
        val broadcast = AppDriver.open { AppNavManager().nav(it, "broadcast") }
        val rows = AppDriver.shown(broadcast)
        assertTrue(rows.toString(), rows.contains("钓友小林") && rows.any { it.endsWith("鲫鱼(重量 6.5 斤)") })   // the angler's latest catch first
        assertTrue(rows.toString(), rows.none { it.contains("7.5 斤") })
        assertTrue(rows.toString(), rows.none { it.startsWith("距离") })   // no catch has a distance, so none shows one
        val fish = AppDriver.open {
            com.dratetia.mall.map.LocationManager(it).startLocation()   // the ranking asks once the user is located
            it.startActivity(android.content.Intent(it, com.dratetia.mall.ui.go.FishRakingActivity::class.java))
        }
        assertTrue(fish is com.dratetia.mall.ui.go.FishRakingActivity)
        assertTrue(AppDriver.shown(fish).toString(), AppDriver.shown(fish).containsAll(listOf("我的排名：1", "钓友小林", "${myCatches()} 条")))
        val people = AppDriver.open { it.startActivity(android.content.Intent(it, com.dratetia.mall.ui.go.PeopleRakingActivity::class.java)) }
        assertTrue(people is com.dratetia.mall.ui.go.PeopleRakingActivity)
        assertTrue(AppDriver.shown(people).toString(), AppDriver.shown(people).containsAll(listOf("广东省", "1")))
    }

    @Test
    fun aPhotoTheServerNamesNoFishForIsRefused() {
        val fish = server.store().all("fingerling")
        fish.forEach { server.store().delete("fingerling", it) }
        try {
            val scan = AppDriver.open { AppNavManager().nav(it, "fishIdentify") } as FragmentActivity
            ViewModelProvider(scan)[IdentifyFishModel::class.java].identify(AppDriver.photo().path, 1)
            AppDriver.settle(2000)
            assertEquals(scan.getString(R.string.identify_look_error), ShadowToast.getTextOfLatestToast())
            // the catch screen gets no species, so it can't be submitted
            val add = AppDriver.open { FishAddActivity.start(it, AppDriver.photo().path, 1) }
            AppDriver.tap(add.window.decorView, R.id.btn_submit)
            AppDriver.settle(1000)
            assertTrue(AppDriver.top() is FishAddActivity)
        } finally {
            fish.forEach { server.store().save("fingerling", it) }
        }
    }

    @Test
    fun recordTwoCatchesThenFindTheSpeciesCountedAndUnlockedInMyCatches() {
        recordCatch()
        assertTrue(AppDriver.top() is GoCommonSuccessActivity)
        recordCatch("3.5")
        val mine = AppDriver.open { AppNavManager().nav(it, "fishCatch") }
        assertTrue(mine is MyFishActivity)
        val texts = AppDriver.shown(mine)
        assertTrue(texts.toString(), texts.any { it.contains("鲫鱼") } && texts.containsAll(listOf("${myCatches()} 条", "${today("yyyy/MM/dd")} 解锁")))
    }

    /** The basket's Tack opens the catch camera (none here: binding fails, so its shutter is disabled), whose album takes a picked photo to the add screen. */
    @Test
    fun aPhotoPickedInTheBasketsCatchCameraIsRecordedAsACatch() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionConfig.getReadPermissionArray(app, SelectMimeType.ofImage()), Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
        val basket = AppDriver.open { AppNavManager().nav(it, "fishCatch") }
        AppDriver.touch(basket.findViewById(R.id.btn_tack))
        AppDriver.settle(300)
        AppDriver.dialog()?.let { AppDriver.touch(AppDriver.shownText(it.window!!.decorView, "同意")!!) }   // the permission notice (it shows once)
        AppDriver.settleAndDraw()
        val scan = AppDriver.top() as IdentifyFishScanActivity
        val shutter = scan.findViewById<android.view.View>(R.id.mBtnRecord)
        AppDriver.touch(shutter)
        AppDriver.settle(500)
        assertTrue(!shutter.isEnabled && AppDriver.top() === scan)
        AppDriver.touch(scan.findViewById(R.id.iv_select))
        AppDriver.settle(500)
        val photo = AppDriver.photo().path
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(app, photo)))   // the album's pick
        AppDriver.settleAndDraw()
        val add = AppDriver.top() as FishAddActivity
        assertEquals(photo, add.intent.getStringExtra("PARAMS"))
        val before = myCatches()
        recordCatch(add = add)
        assertEquals(before + 1, myCatches())
        assertTrue(AppDriver.shown(AppDriver.open { AppNavManager().nav(it, "fishCatch") }).contains("${myCatches()} 条"))
    }

    @Test
    fun catchDetailTakesACommentAndShowsTheShareImage() {
        recordCatch("3")
        val id = server.store().all("go/fish").last().get("id").asString
        val detail = AppDriver.open { FishDetailActivity.start(it, id) }
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.texts(detail).any { it.contains("东湖") })
        assertTrue(detail.findViewById<android.widget.TextView>(R.id.tv_time).text.startsWith(today("yyyy/MM/dd")))
        AppDriver.tap(detail.window.decorView, R.id.ll_msg_publish)
        val dialog = AppDriver.dialog()!!
        dialog.findViewById<EditText>(R.id.etContent).setText("好大的鲫鱼")
        AppDriver.tap(dialog.window!!.decorView, R.id.btn_confirm)
        AppDriver.settle(2000)
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.texts(detail).contains("好大的鲫鱼"))
        // an empty comment is refused by the dialog and never sent
        AppDriver.tap(detail.window.decorView, R.id.ll_msg_publish)
        AppDriver.tap(AppDriver.dialog()!!.window!!.decorView, R.id.btn_confirm)
        assertEquals(detail.getString(R.string.input_msg_dialog_con_null), ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.store().all("go/fish/comment").count { it.get("fishCatchId").asString == id })
        val image = AppDriver.open { MyFishImgActivity.start(it, com.dratetia.mall.util.JsonUtil.toJSONString(server.store().all("go/fish").last())) }
        assertTrue(image is MyFishImgActivity)
        assertTrue(AppDriver.texts(image).toString(), AppDriver.texts(image).contains(today(image.getString(R.string.app_date_time_YYYY_MM_dd_ch))))
    }

    /** A catch the server holds no time for: the detail's share image leaves the time blank, not the word "null". */
    @Test
    fun aCatchWithNoTimeSharesAnImageWithoutATime() {
        val fish = server.store().save("go/fish", com.google.gson.JsonParser.parseString("""{"userId":"1","content":"鳜鱼"}""").asJsonObject)
        try {
            val detail = AppDriver.open { FishDetailActivity.start(it, fish.get("id").asString) }
            assertEquals("鳜鱼", detail.findViewById<android.widget.TextView>(R.id.tv_share_name).text.toString())   // the share image is filled
            assertEquals("", detail.findViewById<android.widget.TextView>(R.id.tv_share_time).text.toString())
        } finally {
            server.store().delete("go/fish", fish)
        }
    }

    @Test
    fun identifyAPhotoShowsTheServersFishAndKeepsItInTheHistory() {
        val identify = AppDriver.open { AppNavManager().nav(it, "fishIdentify") } as FragmentActivity
        // the picked image goes to the identification as the screen's album pick does
        ViewModelProvider(identify)[IdentifyFishModel::class.java].identify(AppDriver.photo().path, 1)
        AppDriver.settle(2000)
        val result = AppDriver.top()
        assertTrue(result is IdentifyFishResultActivity)
        assertTrue(AppDriver.shown(result).toString(), AppDriver.shown(result).containsAll(listOf("鲫鱼", confidence())))
        result.finish()
        AppDriver.tap(identify.window.decorView, R.id.tv_right)
        AppDriver.settle(2000)
        val history = AppDriver.top()
        assertTrue(history is IdentifyFishHistoryActivity)
        assertTrue(AppDriver.texts(history).toString(), AppDriver.texts(history).any { it.contains("鲫鱼") })
    }

    /** A fish species stored after a hundred others: its brief shows the server's name and alias for it. */
    @Test
    fun theBriefOfAFishPastTheListsFirstHundredShowsItsNameAndAlias() {
        val added = (1..101).map { n -> server.store().save("fingerling", JsonObject().apply { addProperty("content", "石斑$n"); addProperty("alias", "斑$n") }) }
        try {
            val brief = AppDriver.open { FishBriefActivity.gotoThis(it, added.last().get("id").asInt) }
            assertTrue(AppDriver.texts(brief).toString(), AppDriver.texts(brief).containsAll(listOf("石斑101", "别称 斑101")))
        } finally {
            added.forEach { server.store().delete("fingerling", it) }
        }
    }
}
