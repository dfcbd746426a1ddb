/*
 * Robolectric tests for nearby shops as visitors, applicants and shop owners see them, run against
 * one stub server shared by the class. The areas covered are: the shop list by type and by city, a
 * shop's detail with its contact and navigation dialogs, the settle-in application with its checks
 * and progress screens, a service order, a shop post, a draft whose video is gone, and the
 * favourites list. Most tests open a screen through AppNavManager or the screen's own start
 * method, and seed or clear records in the server's store. They drive the views with AppDriver and
 * assert toasts, shown texts and stored records. Tests that change the login or the stored user
 * restore the default login in a finally block.
 */
package com.dratetia.mall.samecity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.samecity.SameCityEditBean
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.event.samecity.SameCityShopApplyEvent
import com.dratetia.mall.ui.samecity.SameCityOrderSubmitActivity
import com.dratetia.mall.ui.samecity.SameCityShopPublishActivity
import com.dratetia.mall.ui.samecity.SameCityShopApplyActivity
import com.dratetia.mall.ui.samecity.SameCityShopApplyProcessActivity
import com.dratetia.mall.ui.samecity.SameCityShopDetailActivity
import com.dratetia.mall.ui.samecity.fragment.SameCityShopFavoriteFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import com.dratetia.mall.ui.samecity.adapter.SameCityShopMultiAdapter
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.widget.common.TitleBar
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.common.CityActivity
import stubserver.StubServer
import java.io.File

/** Nearby shops: the list by type, a shop's detail, the settle-in application and its progress, a service order. */
@RunWith(RobolectricTestRunner::class)
class SameCityTest {
    /**
     * Started once before the class and stopped after it; every test shares this server and its
     * store.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Returns AppDriver to its reset state before each test.
     */
    @Before fun reset() = AppDriver.reset()

    /** Taps the shown label [text] (a pager title), as a user does. */
    private fun tapText(root: View, text: String) {
        AppDriver.freshTap()
        // Fails with a null pointer when no view under [root] shows [text].
        AppDriver.shownText(root, text)!!.performClick()
        // Settles and draws for 1500 ms so the chosen page is laid out before the next lookup.
        AppDriver.settleAndDraw(1500)
    }

    /** The shown shop lists under [root], one per type page, in page order. */
    private fun shopLists(root: View): List<RecyclerView> {
        // Walks the tree depth-first, parent before children, so the lists come out in view-tree
        // order.
        val out = mutableListOf<RecyclerView>()
        fun walk(v: View) {
            // Only RecyclerViews backed by SameCityShopMultiAdapter count; other lists are walked
            // through but not collected.
            if (v is RecyclerView && v.adapter is SameCityShopMultiAdapter) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Lets answers come back without creating the screens they start (a second main screen does not settle here). */
    private fun runLooper(millis: Long) {
        // Works on wall time with real 20 ms sleeps, so 1500 ms gives at most about 75 idles of
        // the main looper.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Submits through the title bar's more view, then waits 1500 ms for the check or the server's
     * reply.
     */
    private fun submitApply(apply: Activity) {
        AppDriver.freshTap()
        apply.findViewById<TitleBar>(R.id.titleBar).getMoreView().performClick()
        AppDriver.settle(1500)
    }

    /** Runs [block] with the logged-in user owning the seeded shop 1, as once its application is approved. */
    private fun withShop(block: () -> Unit) {
        // The stored user object is changed in place before login so the session carries shop 1;
        // finally undoes both even when the block fails.
        val user = server.store().all("user").first()
        user.add("sameCityInfo", JsonParser.parseString("""{"id":1,"targetName":"东湖钓场"}"""))
        try {
            AppDriver.login()
            block()
        } finally {
            user.remove("sameCityInfo")
            AppDriver.login()
        }
    }

    /** The main screen on its 广场 > 同城 page, with location allowed and the 钓场 type picked. */
    private fun openPondTab(): Activity {
        // Opens the nearby page as a signed-in user.
        val main = AppDriver.open(login = true) { AppNavManager().nav(it, AppNavManager.NAV_NEARBY) }
        tapText(main.window.decorView, main.getString(R.string.square_show))
        tapText(main.window.decorView, main.getString(R.string.square_same_city))
        // Location is allowed only once the 同城 page is showing, then a 2500 ms settle lets the
        // located content load.
        AppDriver.allowLocation()
        AppDriver.settleAndDraw(2500)
        val types = main.findViewById<RecyclerView>(R.id.rv_same_city)
        // Row 1 is scrolled into view before tapRow looks for it.
        types.scrollToPosition(1)
        AppDriver.tapRow(types, 1)   // 钓场
        return main
    }

    @Test
    fun theNearbyTabListsShopsByTypeAndOpensADetail() {
        val main = openPondTab()
        // lists[0] is the first shop list in view-tree order, the one the asserts read after the
        // type is picked.
        val lists = shopLists(main.window.decorView)
        // The adapter mixes kinds of rows; the first SameCityBean is the first shop row, and its
        // position is tapped below.
        val pond = (lists[0].adapter as SameCityShopMultiAdapter).data.indexOfFirst { it is com.dratetia.mall.bean.samecity.SameCityBean }
        // The pond type shows 东湖钓场 but not 老王渔具, so the list is narrowed by type.
        assertTrue(AppDriver.shown(lists[0]).contains("东湖钓场") && !AppDriver.shown(lists[0]).contains("老王渔具"))
        AppDriver.tapRow(lists[0], pond)
        val detail = AppDriver.top()
        assertTrue(detail is SameCityShopDetailActivity)
        // The failure message lists every text on the detail screen.
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.texts(detail).any { it.contains("深圳市龙岗区") })
    }

    @Test
    fun aSettleInApplicationIsSentAndItsProgressShowsPending() {
        // Stored applications are cleared first, so the later checks see only this test's one.
        server.store().all("sameCityInfoApplyTemp").toList().forEach { server.store().delete("sameCityInfoApplyTemp", it) }
        val apply = AppDriver.open(login = true) { AppNavManager().nav(it, AppNavManager.NAV_SAME_CITY_APPLY) }
        assertTrue(apply is SameCityShopApplyActivity)
        @Suppress("UNCHECKED_CAST")
        val images = SameCityShopApplyActivity::class.java.getDeclaredField("uploadImages").apply { isAccessible = true }.get(apply) as MutableList<UploadImageBean>
        // The image points at the stub server with upload = 1; with it in the list, the
        // missing-image check passes.
        images += UploadImageBean("/sdcard/pond.jpg", server.baseUrl() + "files/pond.jpg", upload = 1, width = 100, height = 100)
        apply.findViewById<EditText>(R.id.et_shop_name).setText("湖畔垂钓园")
        apply.findViewById<EditText>(R.id.et_mobile).setText("13800000000")
        apply.findViewById<EditText>(R.id.et_shop_wechat).setText("hupan01")
        // The shop's location reaches the form as a SameCityShopApplyEvent posted on EventBus.
        EventBus.getDefault().post(SameCityShopApplyEvent(LocationEventBean(name = "湖畔垂钓园", city = "深圳市", latitude = 22.5, longitude = 114.0)))
        submitApply(apply)
        // The application is stored under sameCityInfoApplyTemp and the form closes.
        assertTrue(server.store().all("sameCityInfoApplyTemp").any { it.get("targetName")?.asString == "湖畔垂钓园" })
        assertTrue(apply.isFinishing)
        val process = AppDriver.open { SameCityShopApplyProcessActivity.gotoThis(it) }
        // A freshly sent application shows the waiting title.
        assertEquals(process.getString(R.string.same_city_apply_process_wait), text(process, R.id.tvTitle))
    }

    @Test
    fun theApplicationFormRefusesMissingImagesAShortNameAndABadPhone() {
        val apply = AppDriver.open(login = true) { SameCityShopApplyActivity.start(it, null, 1) }
        // The checks run in a fixed order (images, then name, then phone), so each change below
        // uncovers the next refusal.
        submitApply(apply)
        assertEquals(apply.getString(R.string.same_city_shop_apply_img_null), AppDriver.lastToast())
        @Suppress("UNCHECKED_CAST")
        (SameCityShopApplyActivity::class.java.getDeclaredField("uploadImages").apply { isAccessible = true }.get(apply) as MutableList<UploadImageBean>)
            .add(UploadImageBean("/sdcard/a.jpg", server.baseUrl() + "files/a.jpg", upload = 1))
        // A one-character name is refused.
        apply.findViewById<EditText>(R.id.et_shop_name).setText("湖")
        submitApply(apply)
        assertEquals(apply.getString(R.string.same_city_shop_apply_name_alert), AppDriver.lastToast())
        apply.findViewById<EditText>(R.id.et_shop_name).setText("湖畔钓场")
        // Five digits fail the phone check.
        apply.findViewById<EditText>(R.id.et_mobile).setText("12345")
        submitApply(apply)
        assertEquals(apply.getString(R.string.app_mobile_error), AppDriver.lastToast())
        // None of the refusals closes the form.
        assertFalse(apply.isFinishing)
    }

    @Test
    fun aRejectedApplicationShowsTheRejectionAndOffersAResubmit() {
        server.store().all("sameCityInfoApplyTemp").toList().forEach { server.store().delete("sameCityInfoApplyTemp", it) }
        // The only stored application has auditStatus 2 and a reject cause, so the progress screen
        // must show the reject title.
        server.store().save("sameCityInfoApplyTemp", JsonParser.parseString("""{"targetName":"湖畔垂钓园","auditStatus":2,"rejectCause":"图片不清晰"}""").asJsonObject)
        val process = AppDriver.open(login = true) { SameCityShopApplyProcessActivity.gotoThis(it) }
        assertEquals(process.getString(R.string.same_city_apply_process_reject), text(process, R.id.tvTitle))
        // Resubmit leads back to the application form.
        AppDriver.tap(process.window.decorView, R.id.btnResubmit)
        AppDriver.settle(500)
        assertTrue(AppDriver.top() is SameCityShopApplyActivity)
    }

    @Test
    fun aServiceOrderNeedsTheAgreementAndStaysUnpaid() {
        val order = AppDriver.open(login = true) { it.startActivity(android.content.Intent(it, SameCityOrderSubmitActivity::class.java)) }
        assertTrue(AppDriver.shown(order).any { it.contains("年度商户套餐") })
        // Submitting before the agreement is ticked is refused.
        AppDriver.tap(order.window.decorView, R.id.btn_submit)
        assertEquals(order.getString(R.string.same_city_order_submit_alert), AppDriver.lastToast())
        // Tapping llAgreement ticks the agreement.
        AppDriver.tap(order.window.decorView, R.id.llAgreement)
        AppDriver.tap(order.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // the payment stand-in has no WeChat: the order stays unpaid and the page open
        assertEquals(order.getString(R.string.share_wx_not), AppDriver.lastToast())
        assertFalse(order.isFinishing)
    }

    @Test
    fun aShopPostNeedsTextAndAPictureThenIsPublished() = withShop {
        val main = AppDriver.open { AppNavManager().nav(it, AppNavManager.NAV_NEARBY) }
        tapText(main.window.decorView, main.getString(R.string.square_show))
        tapText(main.window.decorView, main.getString(R.string.square_same_city))
        // rl_tack opens the post editor for the shop owner that withShop set up.
        AppDriver.tap(main.window.decorView, R.id.rl_tack)
        AppDriver.settle(800)
        val publish = AppDriver.top() as SameCityShopPublishActivity
        val submit = publish.findViewById<TitleBar>(R.id.titleBar).getMoreView()
        AppDriver.freshTap(); submit.performClick()
        // Empty text is refused first.
        assertEquals(publish.getString(R.string.input_msg_dialog_con_null), AppDriver.lastToast())
        publish.findViewById<EditText>(R.id.etContent).setText("本周六黑坑放鱼")
        AppDriver.freshTap(); submit.performClick()
        // With text present, the missing picture or video is refused next.
        assertEquals(publish.getString(R.string.same_city_show_publish_select_video), AppDriver.lastToast())
        // An uploaded image is placed straight into the picker's selected list.
        publish.mViewBinding.videoView.selectedImageList += UploadImageBean("/sdcard/a.jpg", server.baseUrl() + "files/a.jpg", upload = 1, width = 100, height = 100)
        AppDriver.freshTap(); submit.performClick()
        // Publishing starts the main screen; runLooper lets the reply arrive without creating it,
        // and the next asserts read the started intent instead.
        runLooper(1500)
        assertEquals(publish.getString(R.string.app_commit_ok), AppDriver.lastToast())
        assertEquals(MainActivity::class.java.name, shadowOf(publish.application).nextStartedActivity.component?.className)
        // The post is stored with the shop's id 1 that withShop attached.
        assertTrue(server.store().all("sameCityCircle").any { it.get("content")?.asString == "本周六黑坑放鱼" && it.get("sameCityId")?.asInt == 1 })
        assertTrue(publish.isFinishing)
    }

    /** A saved draft whose video was deleted since (Android's retriever refuses a missing file): the screen opens with the cover error and the draft's text. */
    @Test
    fun aDraftWhoseVideoIsGoneReopensWithTheCoverErrorAndItsText() {
        // Creating and then deleting a temp file yields a path with no file behind it.
        val gone = File.createTempFile("draft", ".mp4").apply { delete() }
        // Registers an exception for that path so reading the draft's video fails.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(gone.path), IllegalArgumentException("${gone.path} does not exist"))
        // Saves the draft through a new view model before the screen opens, so the screen finds it
        // on start.
        SameCityViewModel().updateEdit(SameCityEditBean(mutableListOf(), "周末夜钓", "1", UploadImageBean(gone.path)))
        try {
            val publish = AppDriver.open(login = true) { it.startActivity(android.content.Intent(it, SameCityShopPublishActivity::class.java)) }
            assertTrue(publish is SameCityShopPublishActivity)
            assertEquals(publish.getString(R.string.upload_video_cover_error), AppDriver.lastToast())
            assertEquals("周末夜钓", publish.findViewById<EditText>(R.id.etContent).text.toString())
        } finally {
            // Clears the draft in finally so later tests open the editor without it.
            SameCityViewModel().clearCache()
        }
    }

    /** On a phone-sized screen, where the detail's address is on screen below its pictures. */
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun aTouchAtTheShopsAddressOpensTheNavigationAndItsDistanceIsFromTheUser() = withShop {
        // Sets the user's location directly; the distance asserted next is measured from this
        // point to shop 1.
        com.dratetia.mall.map.LocationManager.currentLocation = com.dratetia.mall.bean.map.MapLocationBean(city = "深圳市", latitude = 22.54, longitude = 114.05)
        val detail = AppDriver.open { SameCityShopDetailActivity.start(it, 1) }
        assertEquals("距离 24.9km", text(detail, R.id.tv_shop_dis))
        // A touch on the address opens the navigation dialog.
        AppDriver.touch(detail.findViewById(R.id.ll_address))
        AppDriver.settle(500)
        assertTrue(AppDriver.dialog() is com.dratetia.mall.ui.dialog.NavigationDialog)
        // The dialog must list all three map entries named here.
        assertTrue(AppDriver.shown(AppDriver.dialog()!!).containsAll(listOf("Baidu", "Gaode", "Tencent")))
    }

    /** The 同城 city picker narrows the shop tabs: a province's all-cities entry keeps that province's shops, a city only that city's. */
    @Test
    fun theCityPickerNarrowsTheShopTabsToThePickedCityElseItsProvince() {
        val main = openPondTab()
        // Only these pond names are kept from the list, so other shops shown do not affect the
        // comparison.
        val ponds = listOf("东湖钓场", "流溪河钓场", "橘子洲钓场")
        fun pick(city: String?): List<String> {
            AppDriver.tap(main.window.decorView, R.id.ll_same_city_location)
            AppDriver.settleAndDraw()
            val cities = (AppDriver.top() as CityActivity).findViewById<RecyclerView>(R.id.rv_city)
            // A null city taps row 0, the province's all-cities entry; a city name taps the first
            // row whose texts contain it.
            AppDriver.tapRow(cities, if (city == null) 0 else AppDriver.rows(cities).indexOfFirst { AppDriver.texts(it).contains(city) })
            AppDriver.settleAndDraw()
            // Returns the pond names in the order they are shown.
            return AppDriver.shown(shopLists(main.window.decorView)[0]).filter { it in ponds }
        }
        assertEquals(listOf("东湖钓场", "流溪河钓场"), pick(null))   // 广东省, all its cities: not 长沙市's 橘子洲钓场
        assertEquals(listOf("东湖钓场"), pick("深圳市"))
    }

    /** As a visitor (user 2) on a phone-sized screen: a current shop's call, WeChat and address answer a touch; an expired shop offers none. */
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun aVisitorReachesACurrentShopByCallWechatAndAddressButNotAnExpiredOne() {
        // Logs in as another account, so shop 1 is not the user's own; finally logs back in as the
        // default user.
        AppDriver.login("13900000000")
        try {
            val shop = AppDriver.open { SameCityShopDetailActivity.start(it, 1) }
            // The contact bar shows for a current shop.
            assertTrue(shop.findViewById<View>(R.id.small_city_detail_bottom).isShown)
            // Call must show the shop's phone and ll_wechat its id; each dialog is dismissed so
            // the next dialog() call returns the new one.
            for ((id, shown) in listOf(R.id.ll_call to "13712345678", R.id.ll_wechat to "donghu_fish")) {
                AppDriver.touch(shop.findViewById(id))
                AppDriver.settle(500)
                assertTrue(AppDriver.shown(AppDriver.dialog()!!).toString(), AppDriver.shown(AppDriver.dialog()!!).contains(shown))
                AppDriver.dialog()!!.dismiss()
            }
            AppDriver.touch(shop.findViewById(R.id.ll_address))
            AppDriver.settle(500)
            assertTrue(AppDriver.dialog() is com.dratetia.mall.ui.dialog.NavigationDialog)
            AppDriver.dialog()!!.dismiss()
            // Shop 2 is the expired one: it shows its name but no contact bar, and a touch on its
            // address opens no dialog.
            val expired = AppDriver.open { SameCityShopDetailActivity.start(it, 2) }
            assertTrue(AppDriver.texts(expired).contains("老王渔具"))
            assertFalse(expired.findViewById<View>(R.id.small_city_detail_bottom).isShown)
            AppDriver.touch(expired.findViewById(R.id.ll_address))
            AppDriver.settle(500)
            assertNull(AppDriver.dialog())
        } finally {
            AppDriver.login()
        }
    }

    @Test
    fun theFavouriteShopsListOpensAShop() {
        // Saves shop 1 as a favourite of user "1" before logging in.
        server.store().save("sameCityInfoFavorite", JsonParser.parseString("""{"userId":"1","sameCityId":1,"targetName":"东湖钓场","address":"深圳市龙岗区","city":"深圳市"}""").asJsonObject)
        AppDriver.login()
        // A bare FragmentActivity hosts the fragment, and its controller is added to
        // AppDriver.controllers next to the activities AppDriver opens.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { AppDriver.controllers += it }.get()
        // commitNow attaches the fragment at once, before the settle.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SameCityShopFavoriteFragment.newInstance()).commitNow()
        AppDriver.settleAndDraw(1500)
        assertTrue(AppDriver.shown(host).contains("东湖钓场"))
        // The first list under the host holds the favourites, and its first row opens the shop.
        AppDriver.tapRow(AppDriver.firstList(host.window.decorView)!!, 0)
        assertTrue(AppDriver.top() is SameCityShopDetailActivity)
    }
}
