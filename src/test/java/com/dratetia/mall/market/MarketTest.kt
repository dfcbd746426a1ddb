/*
 * Drives the market and gold-coin screens in Robolectric against one class-wide stub server. Each
 * test starts from a reset app, with 100 coins on the store's first user and a fixed location in
 * 深圳市. Screens are opened through the app's routes, through a bare host activity or directly with
 * Robolectric, and are then tapped by id, by row or by shown text. Taps that bypass AppDriver's
 * tap helpers first clear the click guard, so they are not dropped. Posts are seeded straight into
 * the server store by post(). Outcomes are read from toasts, shown texts, dialogs, and the records
 * and coin counts the server keeps.
 */
package com.dratetia.mall.market

import com.dratetia.mall.AppDriver.firstList
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.ui.market.MarketCategoryActivity
import com.dratetia.mall.ui.market.MarketDetailActivity
import com.dratetia.mall.ui.market.MarketGoldActivity
import com.dratetia.mall.ui.market.MarketGoldRechargeActivity
import com.dratetia.mall.ui.market.MarketMainActivity
import com.dratetia.mall.ui.market.MarketPublishActivity
import com.dratetia.mall.ui.market.MarketSearchActivity
import com.dratetia.mall.ui.market.MarketMsgInputActivity
import com.dratetia.mall.ui.market.MarketMyActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Market: publish, list, search, detail, contact, my posts; gold coins: balance, an unpaid recharge, a refresh paid with coins; messages received on my post, unlocked with coins. */
@RunWith(RobolectricTestRunner::class)
class MarketTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * The application context, used to build intents and to grant permissions.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** A tap as a user makes it, a while after the last (the app's SingleClick drops taps within 500 ms). */
    private fun tap(root: android.view.View, id: Int) {
        // lastClickTime is a static field, so setLong gets a null receiver; setting it to 0 makes
        // the next tap look far from the last one.
        com.quaromex.klib.click.SingleClick::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        AppDriver.click(root, id)
    }

    /** An activity to start screens from, as the app's own screens do (their start methods add no NEW_TASK flag). */
    private fun host(): android.app.Activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    @Before fun reset() {
        AppDriver.reset()
        // Coins are stored as a string, and the tests compare them as strings such as 95 and 80.
        server.store().all("user").first().addProperty("coins", "100")
        // The fixed location is 深圳市 in 广东省, the located city the city-tab test expects.
        LocationManager.currentLocation = MapLocationBean(city = "深圳市", province = "广东省", latitude = 22.5, longitude = 114.0)
    }


    @Test
    fun goldShowsTheBalanceAndARechargeStaysUnpaid() {
        AppDriver.login()
        // Built straight from Robolectric with setup(), so the screen is created and resumed
        // without a host; the settle comes before tv_total_num is read.
        val gold = Robolectric.buildActivity(MarketGoldActivity::class.java, Intent(context, MarketGoldActivity::class.java)).setup().get()
        AppDriver.settle(1500)
        assertEquals("100", gold.findViewById<android.widget.TextView>(R.id.tv_total_num).text.toString())
        val recharge = Robolectric.buildActivity(MarketGoldRechargeActivity::class.java, Intent(context, MarketGoldRechargeActivity::class.java)).setup().get()
        AppDriver.settle(1500)
        tap(recharge.window.decorView, R.id.btn_submit)
        // Submitting before the agreement is ticked is stopped with the
        // same_city_order_submit_alert toast.
        assertEquals(recharge.getString(R.string.same_city_order_submit_alert), ShadowToast.getTextOfLatestToast())
        tap(recharge.window.decorView, R.id.llAgreement)
        tap(recharge.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // With the agreement ticked, the submit ends on the share_wx_not toast and the screen
        // stays open.
        assertEquals(recharge.getString(R.string.share_wx_not), ShadowToast.getTextOfLatestToast())
        assertFalse(recharge.isFinishing)
        // The app's cached user still holds 100 coins, so the unpaid recharge added nothing.
        assertEquals("100", com.dratetia.mall.mvvm.repository.UserRepository.currentUser?.coins)
    }

    @Test
    fun aPostOfAPickedSubTypeNeedsTextAndIsPublishedToTheMarketListUnderItsSubType() {
        // the market's publish button opens the categories, whose picked sub-type goes on to the publish screen
        val tab = AppDriver.open(login = true) { com.dratetia.mall.util.AppNavManager().nav(it, "market") }
        AppDriver.tap(tab.window.decorView, R.id.llMine)
        AppDriver.settleAndDraw(1500)
        val categories = AppDriver.top() as MarketCategoryActivity
        assertTrue(AppDriver.shown(categories).toString(), AppDriver.shown(categories).containsAll(listOf("渔具", "饵料", "鱼竿", "渔轮")))
        // The category list is taken from under fl_content, and the row index is looked up by
        // categoryName, so the test does not depend on row order.
        val types = firstList(categories.findViewById(R.id.fl_content))!!
        AppDriver.tapRow(types, (types.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.indexOfFirst { (it as com.dratetia.mall.bean.market.MarketCategoryBean).categoryName == "渔轮" })
        // freshTap comes before each bare performClick, which bypasses AppDriver's tap helpers;
        // the title bar's more view then moves on with the picked sub-type.
        AppDriver.freshTap(); categories.findViewById<com.dratetia.mall.widget.common.TitleBar>(R.id.titleBar).getMoreView().performClick()
        AppDriver.settleAndDraw(1500)
        val publish = AppDriver.top() as MarketPublishActivity
        // An already uploaded image (upload = 1, with a server URL) is put straight into the
        // selected list, so publishing needs no gallery or upload step.
        publish.mViewBinding.videoView.selectedImageList += com.dratetia.mall.bean.UploadImageBean("/sdcard/a.jpg", server.baseUrl() + "files/a.jpg", upload = 1, width = 100, height = 100)
        val submit = publish.findViewById<com.dratetia.mall.widget.common.TitleBar>(R.id.titleBar).getMoreView()
        AppDriver.freshTap(); submit.performClick()
        // With an image but no text, the submit stops at the content-null toast.
        assertEquals(publish.getString(R.string.market_publish_content_null), ShadowToast.getTextOfLatestToast())
        publish.findViewById<android.widget.EditText>(R.id.etContent).setText("出九成新路亚竿一支")
        // The location is posted on the EventBus as a MarketPublishEvent, the way the screen
        // receives a picked place.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.dratetia.mall.event.market.MarketPublishEvent(
            com.dratetia.mall.bean.event.LocationEventBean(name = "东湖钓场", city = "深圳市", province = "广东省", latitude = 22.5, longitude = 114.0)))
        // The third money-type row is picked, so the form is complete apart from what each test
        // leaves out.
        AppDriver.tapRow(publish.findViewById(R.id.rv_money_type), 2)
        AppDriver.freshTap(); submit.performClick()
        // A complete post asks for confirmation in a MarketRefreshDialog; the newest such dialog
        // is the one confirmed.
        val confirm = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is com.dratetia.mall.ui.dialog.market.MarketRefreshDialog }
        AppDriver.tap(confirm.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // The server keeps the new post, found by its text, and the publish screen finishes.
        assertTrue(server.store().all("market/postInfo").any { it.get("content")?.asString == "出九成新路亚竿一支" })
        assertTrue(publish.isFinishing)
        // the market screen is still running (singleTask) with the list loaded before the post: the user pulls it down
        val market = AppDriver.open { com.dratetia.mall.util.AppNavManager().nav(it, "market") }
        // The list's parents are walked up until the SwipeRefreshLayout that holds it is reached.
        var pull: android.view.ViewParent = firstList(market.window.decorView)!!.parent
        while (pull !is androidx.swiperefreshlayout.widget.SwipeRefreshLayout) pull = pull.parent
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(pull) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppDriver.settleAndDraw(1500)
        val posts = firstList(market.window.decorView)!!.apply {
            // The list is measured and laid out at 1080 by 2000 px, so its rows exist as child
            // views that rows() can read.
            measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
        }
        val row = AppDriver.rows(posts).first { r -> AppDriver.texts(r).any { it.contains("出九成新路亚竿一支") } }
        // The new post's row begins with its sub-type, as in 渔轮 · followed by the rest of the
        // line.
        assertTrue(AppDriver.texts(row).toString(), AppDriver.texts(row).any { it.startsWith("渔轮 · ") })
    }

    @Test
    fun aPostWithoutAPickedSubTypeIsRefusedAndNotPublished() {
        // The screen is opened straight by MarketPublishActivity.start, so no sub-type was picked
        // on a category screen.
        val publish = AppDriver.open(login = true) { MarketPublishActivity.start(it) } as MarketPublishActivity
        publish.mViewBinding.videoView.selectedImageList += com.dratetia.mall.bean.UploadImageBean("/sdcard/a.jpg", server.baseUrl() + "files/a.jpg", upload = 1, width = 100, height = 100)
        publish.findViewById<android.widget.EditText>(R.id.etContent).setText("出一只钓箱")
        org.greenrobot.eventbus.EventBus.getDefault().post(com.dratetia.mall.event.market.MarketPublishEvent(
            com.dratetia.mall.bean.event.LocationEventBean(name = "东湖钓场", city = "深圳市", province = "广东省", latitude = 22.5, longitude = 114.0)))
        AppDriver.tapRow(publish.findViewById(R.id.rv_money_type), 2)
        AppDriver.freshTap(); publish.findViewById<com.dratetia.mall.widget.common.TitleBar>(R.id.titleBar).getMoreView().performClick()
        AppDriver.settle(1000)
        // Image, text, location and money type are all set, so the only refusal left is the
        // missing category.
        assertEquals(publish.getString(R.string.market_publish_category_null), ShadowToast.getTextOfLatestToast())
        // The refused post must not reach the server store.
        assertTrue(server.store().all("market/postInfo").none { it.get("content")?.asString == "出一只钓箱" })
    }

    @Test
    fun theCityTabAndPickerKeepThePostsOfThatPlaceAndTheFilterThoseOfAnyPickedSubCategory() {
        // the seeded posts: 鱼竿 in 深圳市, 渔轮 in 广州市 (广东省), 商品饵 in 杭州市 (浙江省); posts of other tests are left out
        val seeded = listOf("出一支碳素鱼竿", "出一个水滴轮", "出三包商品饵")
        val market = AppDriver.open { com.dratetia.mall.util.AppNavManager().nav(it, "market") } as MarketMainActivity
        // The market fragment's child fragments are its list tabs; each tab's KEY_TYPE argument
        // tells which list it is.
        val tabs = market.supportFragmentManager.fragments.filterIsInstance<com.dratetia.mall.ui.market.fragment.MarketFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<com.dratetia.mall.ui.market.fragment.MarketListFragment>()
        // posts(type) reads the shown texts of the tab with that type and keeps only the seeded
        // post contents, in the order shown.
        fun posts(type: Int) = AppDriver.shown(tabs.single { it.requireArguments().getInt(com.dratetia.mall.ui.market.fragment.MarketListFragment.KEY_TYPE) == type }.requireView())
            .filter { it in seeded }
        fun tapText(text: String) {
            AppDriver.touch(AppDriver.shownText(market.window.decorView, text)!!)
            AppDriver.settleAndDraw(1500)
        }
        // 同城: the posts of the located city (深圳市)
        tapText("同城")
        assertEquals(listOf("出一支碳素鱼竿"), posts(com.dratetia.mall.ui.market.fragment.MarketListFragment.TYPE_LOCATION))
        tapText("最新")
        // latest is a lambda, so each call rereads the TYPE_CITY tab after the last change.
        val latest = { posts(com.dratetia.mall.ui.market.fragment.MarketListFragment.TYPE_CITY) }
        assertEquals(seeded, latest())
        // the city picker: the whole of 广东省, then 深圳市, then 全国
        fun pick(province: Int, city: Int) {
            AppDriver.tap(market.window.decorView, R.id.ll_city)
            AppDriver.settleAndDraw(1500)
            val picker = AppDriver.top() as com.dratetia.mall.ui.common.CityActivity
            AppDriver.tapRow(picker.findViewById(R.id.rv_provice), province)
            AppDriver.tapRow(picker.findViewById(R.id.rv_city), city)
            AppDriver.settleAndDraw(1500)
        }
        // Province row 1 is 广东省, and city row 0 takes the whole province: the 深圳市 and 广州市 posts
        // stay and the 杭州市 one goes.
        pick(1, 0)
        assertEquals("广东省", market.findViewById<android.widget.TextView>(R.id.tv_city).text.toString())
        assertEquals(listOf("出一支碳素鱼竿", "出一个水滴轮"), latest())
        // City row 1 of 广东省 is 深圳市, which leaves only the rod post.
        pick(1, 1)
        assertEquals("深圳市", market.findViewById<android.widget.TextView>(R.id.tv_city).text.toString())
        assertEquals(listOf("出一支碳素鱼竿"), latest())
        // Province row 0 with city row 0 is 全国, which brings back all three seeded posts.
        pick(0, 0)
        assertEquals(seeded, latest())
        // 筛选: 鱼竿 under 渔具 and 商品饵 under 饵料
        AppDriver.tap(market.window.decorView, R.id.ll_select)
        AppDriver.settleAndDraw(1500)
        // The filter is the newest MarketSelectDialog still showing; its sub-type list lies under
        // include_fragment.
        val filter = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is com.dratetia.mall.ui.dialog.market.MarketSelectDialog && it.isShowing }
        val subTypes = filter.findViewById<android.view.View>(R.id.include_fragment).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        // tick finds the sub-type row whose texts hold the name and taps it, so row order does not
        // matter.
        fun tick(name: String) = AppDriver.tapRow(subTypes, AppDriver.shown(filter).let { AppDriver.rows(subTypes).indexOfFirst { AppDriver.texts(it).contains(name) } })
        tick("鱼竿")
        AppDriver.tapRow(filter.findViewById(R.id.rv_left), 1)   // 饵料
        AppDriver.settleAndDraw(1000)
        // After the left column switches to 饵料 its sub-types load, and 商品饵 is ticked while 鱼竿
        // stays ticked.
        tick("商品饵")
        AppDriver.tap(filter.window!!.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw(1500)
        // The list then holds the posts of either picked sub-category, so the 渔轮 post drops out.
        assertEquals(listOf("出一支碳素鱼竿", "出三包商品饵"), latest())
    }

    /** A post of [userId] (seeded user 2 is another seller), on offer, in Shenzhen. */
    private fun post(content: String, userId: String = "2") = server.store().save("market/postInfo", com.google.gson.JsonParser.parseString(
        """{"content":"$content","userId":"$userId","creator":"$userId","userName":"渔具店老王","status":0,"province":"广东省","city":"深圳市","price":"80"}""").asJsonObject)

    @Test
    fun theSearchNeedsAKeywordAndListsOnlyThePostsHoldingIt() {
        // Two posts of user 2 are seeded, and only the first holds the keyword 路亚竿.
        post("出一支碳素路亚竿")
        post("收二手钓箱一个")
        val market = AppDriver.open { com.dratetia.mall.util.AppNavManager().nav(it, "market") }
        AppDriver.tap(market.window.decorView, R.id.iv_search)
        AppDriver.settle(800)
        val search = AppDriver.top() as MarketSearchActivity
        AppDriver.tap(search.window.decorView, R.id.tv_search)
        // A search with an empty box is refused with the app_search_null toast.
        assertEquals(search.getString(R.string.app_search_null), ShadowToast.getTextOfLatestToast())
        search.findViewById<android.widget.EditText>(R.id.et_search).setText("路亚竿")
        AppDriver.tap(search.window.decorView, R.id.tv_search)
        AppDriver.settleAndDraw(1500)
        val shown = AppDriver.shown(search)
        assertTrue(shown.toString(), shown.any { it.contains("出一支碳素路亚竿") } && shown.none { it.contains("收二手钓箱一个") })
    }

    @Test
    fun aPostOfTheMarketListOpensItsDetail() {
        val offer = post("出九成新水滴轮")
        val market = AppDriver.open(login = true) { com.dratetia.mall.util.AppNavManager().nav(it, "market") }
        val list = firstList(market.window.decorView)!!
        AppDriver.shown(market)
        // BaseQuickAdapter counts header rows before the data, so the row position is the post's
        // data index plus headerLayoutCount; for example, with one header, data index 2 is row 3.
        AppDriver.tapRow(list, (list.adapter as com.dratetia.mall.ui.market.adapter.MarketAdapter).data.indexOfFirst { it.id == offer.get("id").asInt } + (list.adapter as com.dratetia.mall.ui.market.adapter.MarketAdapter).headerLayoutCount)
        val detail = AppDriver.top()
        assertTrue(detail is MarketDetailActivity)
        val shown = AppDriver.shown(detail)
        // The detail must show the post text and the contact button, whose label is
        // market_msg_input_submit.
        assertTrue(shown.toString(), shown.any { it.contains("出九成新水滴轮") } && shown.contains(detail.getString(R.string.market_msg_input_submit)))
    }

    /**
     * The qualifiers run this test on a 360dp by 800dp screen.
     */
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun withTheStoragePermissionAFingerAtShareOnAnotherUsersPostThenAtReportOpensTheReportScreen() {
        // The read permissions that the picture library asks for with images are granted up front,
        // so sharing does not stop at the system request.
        org.robolectric.Shadows.shadowOf(context).grantPermissions(*com.luck.picture.lib.permissions.PermissionConfig.getReadPermissionArray(context,
            com.luck.picture.lib.config.SelectMimeType.ofImage()))
        val offer = post("出一盒路亚假饵")
        val detail = AppDriver.open(login = true) { MarketDetailActivity.start(it, offer.get("id").asInt) }
        // A fresh layout pass and a draw come before the touch, so ll_share has a place on screen
        // to be touched.
        detail.window.decorView.requestLayout()
        AppDriver.settleAndDraw(300)
        AppDriver.touch(detail.findViewById(R.id.ll_share))
        AppDriver.settle(300)
        AppDriver.dialog()?.takeIf { it is app.dialog3.PermissionDialog }?.let { AppDriver.touch(AppDriver.shownText(it.window!!.decorView, "同意")!!) }   // the storage notice (it shows once)
        AppDriver.settleAndDraw(300)
        val share = AppDriver.dialog()
        assertTrue(share.toString(), share is com.dratetia.mall.ui.dialog.common.ShareDialog)
        // The share dialog's report entry is found by its text.
        AppDriver.touch(AppDriver.shownText(share!!.window!!.decorView, "举报")!!)
        AppDriver.settleAndDraw(1000)
        assertTrue(AppDriver.top() is com.dratetia.mall.ui.show.ShowReportActivity)
    }

    @Test
    fun contactingASellerNeedsAMessageAndSendsItWithTheContact() {
        val offer = post("出全新鱼护")
        val detail = AppDriver.open(login = true) { MarketDetailActivity.start(it, offer.get("id").asInt) }
        // The detail's contact button opens the message input screen.
        AppDriver.tap(detail.window.decorView, R.id.btn_submit)
        AppDriver.settle(1000)
        val input = AppDriver.top() as MarketMsgInputActivity
        AppDriver.tap(input.window.decorView, R.id.btn_submit)
        // An empty message is refused with the input_msg_dialog_con_null toast.
        assertEquals(input.getString(R.string.input_msg_dialog_con_null), ShadowToast.getTextOfLatestToast())
        input.findViewById<android.widget.EditText>(R.id.et_content).setText("还在吗？周末可以自提")
        AppDriver.tap(input.window.decorView, R.id.btn_submit)
        // A filled-in message asks for confirmation in a MarketRefreshDialog before it is sent.
        val confirm = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is com.dratetia.mall.ui.dialog.market.MarketRefreshDialog }
        AppDriver.tap(confirm.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // The stored apply record ties the post id to the sender's phone, 13800000000.
        assertTrue(server.store().all("market/apply").any { it.get("postId")?.asInt == offer.get("id").asInt && it.get("phone")?.asString == "13800000000" })
        assertTrue(input.isFinishing)
        // Sending the contact cost 5 coins: 100 at the start, 95 after.
        assertEquals("95", server.store().all("user").first().get("coins").asString)
    }

    @Test
    fun aMessageOnMyPostShowsInMyReceivedListAndUnlocksForCoinsToItsContact() {
        // The post belongs to user 1, so the messages it receives are user 1's.
        val offer = post("出两支手竿", userId = "1")
        // the seeded seller (user 2) leaves a message on user 1's post
        AppDriver.login("13900000000")
        val detail = AppDriver.open { MarketDetailActivity.start(it, offer.get("id").asInt) }
        AppDriver.tap(detail.window.decorView, R.id.btn_submit)
        AppDriver.settle(1000)
        val input = AppDriver.top() as MarketMsgInputActivity
        input.findViewById<android.widget.EditText>(R.id.et_content).setText("手竿多长？")
        AppDriver.tap(input.window.decorView, R.id.btn_submit)
        AppDriver.tap(org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is com.dratetia.mall.ui.dialog.market.MarketRefreshDialog }.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // user 1 opens the messages received on their posts, as the app's route does, and looks at it
        AppDriver.login()
        val received = AppDriver.open { com.dratetia.mall.util.AppNavManager().nav(it, "marketApply") }
        val shown = AppDriver.shown(received)
        // The received list shows the post and the message text, and no text holds null, so each
        // shown field was filled in.
        assertTrue(shown.toString(), shown.contains("出两支手竿") && shown.contains("手竿多长？") && shown.none { it.contains("null") })
        // The row is found by the message text, and its btn_look opens the message detail.
        val row = AppDriver.rows(received.window.decorView).first { r -> AppDriver.texts(r).contains("手竿多长？") }
        AppDriver.touch(row.findViewById(R.id.btn_look))
        AppDriver.settleAndDraw(1500)
        val message = AppDriver.top() as com.dratetia.mall.ui.market.MarketMsgDetailActivity
        // its sender's phone stays masked until it is unlocked
        assertTrue(AppDriver.shown(message).toString(), AppDriver.shown(message).containsAll(listOf("手竿多长？", "139****0000", "20 金币")))
        // unlocking its contact costs user 1 the unlock coins; the unlock bar goes, the phone shows in full and the call button opens the call dialog
        AppDriver.touch(message.findViewById(R.id.btn_submit))
        AppDriver.settle(500)
        AppDriver.tap(org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is com.dratetia.mall.ui.dialog.market.MarketRefreshDialog && it.isShowing }.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // Unlocking took the 20 coins the bar showed: 100 became 80.
        assertEquals("80", server.store().all("user").first().get("coins").asString)
        // After the unlock the bottom bar is gone, and no Submit text is left on screen.
        assertEquals(android.view.View.GONE, message.findViewById<android.view.View>(R.id.ll_bottom).visibility)
        assertFalse(AppDriver.shown(message).contains("Submit"))
        assertTrue(AppDriver.shown(message).toString(), AppDriver.shown(message).contains("13900000000"))
        AppDriver.touch(message.findViewById(R.id.tv_call))
        AppDriver.settle(500)
        // The call button opens a CallDialog whose text names the full number.
        assertTrue(AppDriver.dialog() is app.dialog3.CallDialog)
        assertTrue(AppDriver.shown(AppDriver.dialog()!!).contains("拨打电话 13900000000"))
    }

    @Test
    fun myPostsListOnlyTheUsersOwnPosts() {
        post("出自家钓椅", userId = "1")
        post("出路亚饵一盒")
        val market = AppDriver.open(login = true) { com.dratetia.mall.util.AppNavManager().nav(it, "market") }
        AppDriver.tap(market.window.decorView, R.id.llOption)
        AppDriver.settleAndDraw(1000)
        val options = market.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_post)
        // The option whose type is 23 in MarketUserAdapter's data opens the user's own posts.
        AppDriver.tapRow(options, (options.adapter as com.dratetia.mall.ui.market.adapter.MarketUserAdapter).data.indexOfFirst { it.type == 23 })
        val mine = AppDriver.top() as MarketMyActivity
        val shown = AppDriver.shown(mine)
        // Only the post of user 1, the logged-in user, is listed; user 2's post is not.
        assertTrue(shown.toString(), shown.any { it.contains("出自家钓椅") } && shown.none { it.contains("出路亚饵一盒") })
    }

    @Test
    fun refreshingAPostCostsCoinsAndTooFewCoinsRefuseIt() {
        // The store's first user is kept, so its coins can be set and read directly.
        val user = server.store().all("user").first()
        post("出远投竿一支", userId = "1")
        AppDriver.login()
        try {
            // My posts is started from a host by its intent inside try, so the finally restores
            // the coins even when an assertion fails.
            val mine = AppDriver.open(login = true) { it.startActivity(Intent(it, MarketMyActivity::class.java)) }
            fun refresh() {
                AppDriver.shown(mine)
                AppDriver.freshTap()
                // Each refresh rereads the screen, clears the click guard and taps btn_refresh on
                // the row that holds the post's text.
                AppDriver.rows(mine.window.decorView).first { r -> AppDriver.texts(r).any { it.contains("出远投竿一支") } }.findViewById<android.view.View>(R.id.btn_refresh).performClick()
                AppDriver.settle(800)
                // The newest MarketRefreshDialog still showing is the confirmation, and its submit
                // sends the refresh.
                val confirm = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is com.dratetia.mall.ui.dialog.market.MarketRefreshDialog && it.isShowing }
                AppDriver.tap(confirm.window!!.decorView, R.id.btn_submit)
                AppDriver.settle(1200)
            }
            refresh()
            // One refresh costs 10 coins: 100 became 90.
            assertEquals("90", user.get("coins").asString)
            user.addProperty("coins", "5")
            // With 5 coins, fewer than the 10 a refresh costs, the second refresh is refused with
            // the top-up toast and the balance stays at 5.
            refresh()
            assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast())
            assertEquals("5", user.get("coins").asString)
        } finally {
            // The coins go back to 100 whether or not the assertions passed.
            user.addProperty("coins", "100")
        }
    }
}
