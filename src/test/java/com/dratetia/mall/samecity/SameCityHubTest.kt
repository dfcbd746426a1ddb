/*
 * Robolectric tests that drive a shop owner's merchant hub against one stub server shared by the
 * whole class. Each test attaches a shop to the first stored user through withShop, opens the hub
 * or a screen directly, and taps through it with AppDriver. It then checks toasts, whether the
 * screen is finishing, the shown texts and the records in the server's store. Records seeded with
 * save are read again after the screens act, and the tests expect the stored changes to show on
 * those same objects.
 */
package com.dratetia.mall.samecity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.mallbiz.MerchantCenterHubActivity
import com.dratetia.mall.ui.samecity.SameCityDealEditActivity
import com.dratetia.mall.ui.samecity.SameCityDealManageActivity
import com.dratetia.mall.ui.samecity.SameCityDealVerifyActivity
import com.dratetia.mall.ui.samecity.SameCityAlbumManageActivity
import com.dratetia.mall.ui.samecity.SameCityBookingManageActivity
import com.dratetia.mall.ui.samecity.SameCityReviewManageActivity
import com.dratetia.mall.ui.samecity.SameCityShopHoursActivity
import com.dratetia.mall.ui.samecity.SameCityShopShareActivity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import com.dratetia.mall.widget.common.TitleBar
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The merchant hub of a settled shop: deals, bookings, reviews, album, hours, stats and the share poster. */
@RunWith(RobolectricTestRunner::class)
class SameCityHubTest {
    /**
     * The stub server is started once before the class and stopped after it, so one server and its
     * store serve every test here.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Runs before every test to return AppDriver to its reset state, while the class's server
     * keeps running.
     */
    @Before fun reset() = AppDriver.reset()

    /**
     * Reads the text of the TextView with [id] in [a] as a plain String; if no such view exists
     * the call fails with a null pointer.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Runs [block] with the logged-in user owning the seeded shop 1 ([shop]), as once its application is approved. */
    private fun withShop(shop: String = """{"id":1,"targetName":"东湖钓场"}""", block: () -> Unit) {
        // The stored user object is changed in place before logging in, so the login that follows
        // can carry the shop.
        val user = server.store().all("user").first()
        user.add("sameCityInfo", JsonParser.parseString(shop))
        try {
            AppDriver.login()
            block()
        } finally {
            // Runs in finally, so a failing block still drops the shop and logs in again, and
            // later tests do not start as a shop owner.
            user.remove("sameCityInfo")
            AppDriver.login()
        }
    }

    /** Opens the merchant hub and taps its store entry at [position] (0 bookings, 2 verify, 3 reviews, 4 album, 7 hours, 9 share). */
    private fun hubEntry(position: Int): Activity {
        // Waits 1000 ms after opening so the hub's list can fill before a row is tapped.
        val hub = AppDriver.open(millis = 1000) { MerchantCenterHubActivity.gotoThis(it) }
        AppDriver.tapRow(hub.findViewById(R.id.rv_group), position)
        // Returns whatever activity the tap started; callers check or cast its type.
        return AppDriver.top()
    }

    /**
     * Depth-first search that returns the first EditText at or under [v], or null when there is
     * none; it finds a dialog's input without knowing its id.
     */
    private fun editIn(v: View): EditText? =
        v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editIn(g.getChildAt(it)) } }

    /**
     * Parses [json] as a JSON object and stores it under [kind]; tests keep the result to read
     * fields the screens change later.
     */
    private fun save(kind: String, json: String) = server.store().save(kind, JsonParser.parseString(json).asJsonObject)

    /**
     * Takes the most recently shown AlertDialog that is still showing; if there is none, last
     * throws NoSuchElementException.
     */
    private fun alert() = ShadowDialog.getShownDialogs().last { it is AlertDialog && it.isShowing } as AlertDialog

    @Test
    fun theMerchantHubManagesDealsAndANewDealNeedsTitleAndPrice() = withShop {
        val hub = AppDriver.open { MerchantCenterHubActivity.gotoThis(it) }
        // Position 1 of the hub's group list opens deal management.
        AppDriver.tapRow(hub.findViewById(R.id.rv_group), 1)
        val manage = AppDriver.top() as SameCityDealManageActivity
        AppDriver.freshTap()
        manage.findViewById<TitleBar>(R.id.titleBar).getMoreView().performClick()
        AppDriver.settle(800)
        val edit = AppDriver.top() as SameCityDealEditActivity
        // The first submit has neither title nor price, so the form refuses it and stays open.
        AppDriver.tap(edit.window.decorView, R.id.btnSubmit)
        assertEquals("请填写标题和价格", AppDriver.lastToast())
        edit.findViewById<EditText>(R.id.etTitle).setText("午后垂钓券")
        edit.findViewById<EditText>(R.id.etPrice).setText("39")
        // With both title and price filled, the submit goes through and the edit screen finishes
        // within the 1500 ms settle.
        AppDriver.tap(edit.window.decorView, R.id.btnSubmit)
        AppDriver.settle(1500)
        assertTrue(edit.isFinishing)
        // Opening the list again from the same hub must show the new deal, so the deal was both
        // saved and listed.
        AppDriver.tapRow(hub.findViewById(R.id.rv_group), 1)
        assertTrue(AppDriver.texts(AppDriver.top()).any { it.contains("午后垂钓券") })
        // the footer's data tab opens the shop's stats
        AppDriver.tap(hub.window.decorView, R.id.llFooterData)
        AppDriver.settle(1000)
        // Activity class checked by its full name.
        assertTrue(AppDriver.top() is com.dratetia.mall.ui.samecity.SameCityBizStatActivity)
    }

    @Test
    fun aDealsNoticeOfTwoLinesComesBackToItsOwnFieldWhenTheDealIsEditedAgain() = withShop {
        val edit = AppDriver.open { SameCityDealEditActivity.gotoThis(it) }
        edit.findViewById<EditText>(R.id.etTitle).setText("夜钓券")
        edit.findViewById<EditText>(R.id.etPrice).setText("59")
        // The notice holds a line break; after a save and reload it must come back whole in
        // etNotice.
        edit.findViewById<EditText>(R.id.etNotice).setText("需提前预约\n节假日通用")
        AppDriver.tap(edit.window.decorView, R.id.btnSubmit)
        AppDriver.settle(1500)
        // Finds the saved deal in the store by its title; last takes the newest match.
        val deal = server.store().all("sameCityDeal").last { it.get("title")?.asString == "夜钓券" }
        // The stored JSON is parsed into the bean the edit screen takes, so the screen opens as an
        // edit of that deal.
        val again = AppDriver.open { SameCityDealEditActivity.gotoThis(it, com.dratetia.mall.util.JsonUtil.parseObject(deal.toString(), com.dratetia.mall.bean.samecity.SameCityDealBean::class.java)) }
        assertTrue(text(again, R.id.etNotice), text(again, R.id.etNotice).contains("节假日通用"))
        // etDesc must stay empty, so no part of the notice spills into the description.
        assertEquals("", text(again, R.id.etDesc))
    }

    @Test
    fun theHubListsTheShopsBookingsAndConfirmsOne() = withShop("""{"id":1,"targetName":"东湖钓场","comboId":2}""") {
        // Seeded with status 0 for shop 1; confirming it must change that status to 1.
        val booking = save("sameCityBooking", """{"sameCityId":1,"status":0,"nickname":"钓友阿明","phone":"13900000000","people":2,"bookDate":"2026-12-20"}""")
        val manage = hubEntry(0)
        assertTrue(manage is SameCityBookingManageActivity)
        assertTrue(AppDriver.shown(manage).toString(), AppDriver.shown(manage).any { it.contains("钓友阿明") })
        // Tapping the first row confirms the booking directly, with no dialog in between.
        AppDriver.tapRow(manage.findViewById(R.id.rvList), 0)
        // Read from the seeded object, so the stored change is seen without fetching again.
        assertEquals(1, booking.get("status").asInt)
        assertTrue(AppDriver.shown(manage).contains(manage.getString(R.string.same_city_biz_status_confirmed)))
    }

    @Test
    fun theHubListsTheShopsReviewsAndAReplyShowsUnderOne() = withShop {
        save("sameCityInfoComment", """{"sameCityId":1,"score":5,"nickname":"钓友小李","content":"鱼情很好，老板热情"}""")
        val reviews = hubEntry(3)
        assertTrue(reviews is SameCityReviewManageActivity)
        assertTrue(AppDriver.shown(reviews).contains("鱼情很好，老板热情"))
        // Tapping a review opens an AlertDialog with a text field for the reply.
        AppDriver.tapRow(reviews.findViewById(R.id.rvList), 0)
        val dialog = alert()
        editIn(dialog.window!!.decorView)!!.setText("欢迎再来")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settleAndDraw(1500)
        assertEquals("已回复", AppDriver.lastToast())
        // The reply shows in the list behind the reply-prefix string resource.
        assertTrue(AppDriver.shown(reviews).contains(reviews.getString(R.string.same_city_biz_reply_prefix) + "欢迎再来"))
    }

    @Test
    fun theHubShowsTheShopsAlbumAndAPictureIsDeleted() = withShop {
        // One picture belongs to shop 1, so the album list starts with exactly one row.
        val picture = save("sameCityAlbum", """{"sameCityId":1,"url":"files/pond.jpg","mediaType":0,"sortNo":0}""")
        val album = hubEntry(4)
        assertTrue(album is SameCityAlbumManageActivity)
        val list = album.findViewById<RecyclerView>(R.id.rvList)
        AppDriver.shown(album)
        assertEquals(1, list.adapter!!.itemCount)
        AppDriver.freshTap()
        // Each row's ivDelete button asks for confirmation in an AlertDialog before deleting.
        AppDriver.rows(list)[0].findViewById<View>(R.id.ivDelete).performClick()
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settleAndDraw(1500)
        // Both the store and the list must lose the picture.
        assertFalse(server.store().all("sameCityAlbum").contains(picture))
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun theShopHoursNeedBothTimesAndAreSavedForTheShop() = withShop {
        val hours = hubEntry(7)
        assertTrue(hours is SameCityShopHoursActivity)
        // Submitting before any time is picked is refused with the hours-required toast.
        AppDriver.tap(hours.window.decorView, R.id.btn_submit)
        assertEquals(hours.getString(R.string.same_city_shop_hours_required), AppDriver.lastToast())
        // Each time field opens a picker, and its OK button accepts the time the picker shows.
        for (id in listOf(R.id.ll_start, R.id.ll_end)) {
            AppDriver.tap(hours.window.decorView, id)
            AppDriver.shownText(hours.window.decorView, hours.getString(android.R.string.ok))!!.performClick()
        }
        // The test never sets a time, so the expected start is read from the screen.
        val start = text(hours, R.id.tv_start)
        AppDriver.tap(hours.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals(hours.getString(R.string.app_commit_ok), AppDriver.lastToast())
        assertTrue(hours.isFinishing)
        // Opening the hours screen again must show the saved start time.
        val again = hubEntry(7)
        assertEquals(start, text(again, R.id.tv_start))
        // The hours are stored under openHours as the start text, a hyphen and the end text.
        assertTrue(server.store().all("sameCityFishCondition").any { it.get("openHours")?.asString == "$start-${text(again, R.id.tv_end)}" })
    }

    @Test
    fun theSharePageShowsTheShopsLinkAndSavesItsPoster() = withShop {
        val share = hubEntry(9)
        assertTrue(share is SameCityShopShareActivity)
        assertEquals("东湖钓场", text(share, R.id.tv_shop_name))
        // The shown link must carry the shop's id as id=1.
        assertTrue(text(share, R.id.tv_link).contains("id=1"))
        AppDriver.settle(800)
        AppDriver.tap(share.window.decorView, R.id.btn_save_poster)
        assertEquals(share.getString(R.string.same_city_shop_share_saved), AppDriver.lastToast())
    }

    @Test
    fun aDealOrderIsVerifiedByItsCodeAndAWrongCodeIsRefused() = withShop {
        val order = save("sameCityDealOrder", """{"sameCityId":1,"dealTitle":"夜钓畅玩券","verifyCode":"884512","verifyStatus":0,"amount":39}""")
        val verify = hubEntry(2)
        assertTrue(verify is SameCityDealVerifyActivity)
        assertTrue(AppDriver.shown(verify).contains("夜钓畅玩券"))
        // Verifying with the code field empty is refused with the hint toast.
        AppDriver.tap(verify.window.decorView, R.id.btnVerify)
        assertEquals(verify.getString(R.string.same_city_biz_verify_hint), AppDriver.lastToast())
        // Types [code], taps verify, then settles and draws for 1200 ms so the reply and the list
        // update are done before asserting.
        fun enter(code: String) {
            verify.findViewById<EditText>(R.id.etCode).setText(code)
            AppDriver.tap(verify.window.decorView, R.id.btnVerify)
            AppDriver.settleAndDraw(1200)
        }
        // A code that matches no order is refused with this message.
        enter("000000")
        assertEquals("核销码无效或已使用", AppDriver.lastToast())
        // The seeded order's own code succeeds: verifyStatus goes from 0 to 1 and the list shows
        // the done label.
        enter("884512")
        assertEquals(verify.getString(R.string.same_city_biz_verify_success), AppDriver.lastToast())
        assertEquals(1, order.get("verifyStatus").asInt)
        assertTrue(AppDriver.shown(verify).contains(verify.getString(R.string.same_city_biz_verify_done)))
    }
}
