/*
 * Drives the merchant group-buy screens under Robolectric against a stub server, checking what the
 * server stores under "black/order" and "user/comment". The flow runs from the merchant list
 * through the detail, notice and order confirmation to the order list, with search and comments
 * alongside. Most tests start the main list with an intent, call allowLocation so it loads, and
 * tap its first row to reach the detail. The opens helper taps a view and returns whatever
 * activity is then on top, so each step reads the next screen from the driver. Tests that change
 * seeded records restore or delete them in finally blocks, because the server outlives each test.
 */
package com.dratetia.mall.group

import com.dratetia.mall.AppDriver.shown
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.group.GroupGoodsDetailActivity
import com.dratetia.mall.ui.group.GroupGoodsMainActivity
import com.dratetia.mall.ui.group.GroupGoodsNoticeActivity
import com.dratetia.mall.ui.group.GroupOrderConfirmActivity
import com.dratetia.mall.ui.group.GroupOrderListActivity
import com.dratetia.mall.ui.group.GroupGoodsSearchActivity
import com.dratetia.mall.ui.group.GroupGoodsSearchResultActivity
import com.dratetia.mall.ui.group.GroupGoodsCommentPublishActivity
import com.dratetia.mall.ui.group.GroupGoodsCommentsActivity
import android.widget.TextView
import android.widget.EditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Merchant group-buy goods: list, search, detail, notice, confirm order (the payment stand-in answers unpaid), orders, comments. */
@RunWith(RobolectricTestRunner::class)
class GroupGoodsTest {
    /**
     * The server is started once and shared by every test, so orders and comments stored by one
     * test stay unless that test removes them.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** A fresh login each test: a user logged in by an earlier class holds that class's server's token. */
    @Before fun reset() { AppDriver.reset(); AppDriver.login() }

    /**
     * The 1500 ms settle and draw give the screen the tap opens time to start and load from the
     * server before the top activity is read.
     */
    private fun opens(root: View, id: Int): Activity {
        AppDriver.tap(root, id)
        AppDriver.settleAndDraw(1500)
        return AppDriver.top()
    }

    @Test
    fun aMerchantsGoodsAreOrderedAndTheOrderIsListedUnpaid() {
        val main = AppDriver.open(login = true) { it.startActivity(Intent(it, GroupGoodsMainActivity::class.java)) }   // nothing in the tree starts it
        AppDriver.allowLocation()   // the list loads once located
        assertTrue(shown(main).toString(), shown(main).contains("东湖钓场"))
        // Row 0 is the 东湖钓场 pond whose goods the detail shows.
        AppDriver.tapRow(main.findViewById(R.id.rv_list), 0)
        val detail = AppDriver.top()
        assertTrue("top is ${detail.javaClass.name}", detail is GroupGoodsDetailActivity)
        assertTrue(shown(detail).toString(), shown(detail).contains("黑坑四小时团购"))
        // The detail's content row opens the notice, and the notice's submit button, tapped on the
        // next line, opens the order confirmation.
        assertTrue(opens(detail.window.decorView, R.id.rl_content) is GroupGoodsNoticeActivity)
        val confirm = opens(AppDriver.top().window.decorView, R.id.btn_submit)
        assertTrue("top is ${confirm.javaClass.name}", confirm is GroupOrderConfirmActivity)
        AppDriver.tap(confirm.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals(confirm.getString(R.string.share_wx_not), AppDriver.lastToast())   // the WeChat stand-in: not paid
        // The unpaid answer leaves the confirmation on top instead of moving on.
        assertTrue(AppDriver.top() === confirm)
        // The amount is stored as whole cents: the goods' price of 68.0 gives "6800", and only one
        // order exists.
        assertEquals("6800", server.store().all("black/order").single().get("totalAmount").asString)
        val orders = AppDriver.open { GroupOrderListActivity.start(it, 0) }   // nothing in the tree starts it
        assertTrue(shown(orders).toString(), shown(orders).any { it.contains("黑坑四小时团购") })
    }

    /** Recreated (a turn of the phone, or its process brought back), the detail shows its goods again. */
    @Test
    fun theDetailIsRecreatedWithItsGoods() {
        val main = AppDriver.open(login = true) { it.startActivity(Intent(it, GroupGoodsMainActivity::class.java)) }
        AppDriver.allowLocation()
        AppDriver.tapRow(main.findViewById(R.id.rv_list), 0)
        // The last controller is the detail's; recreate destroys and rebuilds its activity, so the
        // check reads controller.get() again instead of keeping the old instance.
        val controller = AppDriver.controllers.last()
        assertTrue("top is ${controller.get().javaClass.name}", controller.get() is GroupGoodsDetailActivity)
        controller.recreate()
        AppDriver.settleAndDraw()
        assertTrue(shown(controller.get()).toString(), shown(controller.get()).contains("黑坑四小时团购"))
    }

    @Test
    fun aDoubleTappedSubmitMakesOneOrderAtTheShownPriceInCents() {
        // The P711 goods record is fetched once and changed in place, and the finally block puts
        // its price back.
        val goods = server.store().find("merchant/product", mapOf("productNo" to "P711"))
        val earlier = server.store().all("black/order")
        goods.addProperty("currentPrice", 8.7)   // 8.7 * 100 is 869.999… as a double
        try {
            val main = AppDriver.open(login = true) { it.startActivity(Intent(it, GroupGoodsMainActivity::class.java)) }
            AppDriver.allowLocation()
            AppDriver.tapRow(main.findViewById(R.id.rv_list), 0)
            opens(AppDriver.top().window.decorView, R.id.rl_content)
            val confirm = opens(AppDriver.top().window.decorView, R.id.btn_submit)
            assertTrue("top is ${confirm.javaClass.name}", confirm is GroupOrderConfirmActivity)
            AppDriver.tap(confirm.window.decorView, R.id.btn_submit)
            AppDriver.tap(confirm.window.decorView, R.id.btn_submit)   // a second tap before the server answers
            AppDriver.settle(1500)
            // Orders present before the test are left out, so only the ones this test made are
            // counted.
            val made = server.store().all("black/order").filter { it !in earlier }
            // Exactly one order means the second tap made none; 870 means the price becomes cents
            // by rounding, since truncating 869.999… would give 869.
            assertEquals(listOf("870"), made.map { it.get("totalAmount").asString })
        } finally {
            // 68.0 is the price the first test expects when it checks for 6800 cents.
            goods.addProperty("currentPrice", 68.0)
            server.store().all("black/order").filter { it !in earlier }.forEach { server.store().delete("black/order", it) }
        }
    }

    @Test @Config(qualifiers = "w360dp-h800dp")
    fun aFingerTapAtTheDetailsBackButtonAtPhoneSizeClosesIt() {
        val main = AppDriver.open(login = true) { it.startActivity(Intent(it, GroupGoodsMainActivity::class.java)) }   // nothing in the tree starts it
        AppDriver.allowLocation()
        AppDriver.tapRow(main.findViewById(R.id.rv_list), 0)
        val detail = AppDriver.top()
        assertTrue("top is ${detail.javaClass.name}", detail is GroupGoodsDetailActivity)
        // The detail's title is the merchant's name, not the goods' name.
        assertEquals("东湖钓场", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        detail.window.decorView.requestLayout()   // a real layout pass at phone size
        AppDriver.settleAndDraw()
        AppDriver.touch(detail.findViewById(R.id.include_back))
        AppDriver.settle()
        assertTrue("the back button closes the detail", detail.isFinishing)
    }

    @Test
    fun aSearchListsTheMerchantsWhoseNameHoldsItAndAnEmptyOneIsRefused() {
        // The check keeps this pond from being added twice when the test runs again against the
        // same server.
        if (server.store().find("merchant/business", mapOf("merchantNo" to "2")) == null)   // a second pond, which the search must leave out
            server.store().save("merchant/business", com.google.gson.JsonParser.parseString("""{"merchantNo": "2", "businessNo": "B702", "merchantName": "西丽竞技池",
                "city": "深圳市", "merchantStatus": 1, "price": 88.0, "merchantImg": [], "merchantType": ["河流"], "fishingType": ["鲤鱼"], "userId": "2"}""").asJsonObject)
        val main = AppDriver.open(login = true) { it.startActivity(Intent(it, GroupGoodsMainActivity::class.java)) }
        AppDriver.allowLocation()
        val search = opens(main.window.decorView, R.id.rl_search)
        assertTrue("top is ${search.javaClass.name}", search is GroupGoodsSearchActivity)
        val keyword = search.findViewById<EditText>(R.id.et_search)
        keyword.setText("")
        // Both text and hint are cleared, so neither gives the search a keyword.
        keyword.hint = ""   // a screen opened without a suggested keyword
        AppDriver.tap(search.window.decorView, R.id.tvSearch)
        // An empty keyword shows the search_null toast and no result screen opens.
        assertEquals(search.getString(R.string.search_null), AppDriver.lastToast())
        keyword.setText("东湖")
        val result = opens(search.window.decorView, R.id.tvSearch)
        assertTrue("top is ${result.javaClass.name}", result is GroupGoodsSearchResultActivity)
        // The result screen also loads only once located.
        AppDriver.allowLocation()
        assertTrue(shown(result).toString(), shown(result).contains("东湖钓场") && !shown(result).contains("西丽竞技池"))
    }

    /** The order row whose action button reads [text] (the all-orders tab). */
    private fun button(orders: Activity, text: Int): View {
        shown(orders)
        // The first row whose button reads the given string; first throws if no row matches.
        return AppDriver.rows(orders.window.decorView).first { it.findViewById<TextView>(R.id.rb_look).text == orders.getString(text) }
    }

    @Test
    fun aUsedOrderIsCommentedAndTheCommentIsListed() {
        server.store().save("black/order", com.google.gson.JsonParser.parseString("""{"tradeNo": "T900", "merchantNo": "1", "productNo": "P711",
            "productType": 1, "orderType": 1, "totalAmount": 6800, "status": 4, "userId": "1"}""").asJsonObject)   // the pond has written the order off
        val orders = AppDriver.open(login = true) { GroupOrderListActivity.start(it, 0) }
        // A written-off order's button offers to comment, and tapping it opens the publish screen.
        val publish = opens(button(orders, R.string.group_order_go_to_comment), R.id.rb_look)
        assertTrue("top is ${publish.javaClass.name}", publish is GroupGoodsCommentPublishActivity)
        AppDriver.tap(publish.window.decorView, R.id.btn_submit)
        // A submit with no score shows the select_score toast first.
        assertEquals(publish.getString(R.string.group_goods_comment_select_score), AppDriver.lastToast())
        AppDriver.tap(publish.window.decorView, R.id.iv_recommend_4)
        AppDriver.tap(publish.window.decorView, R.id.btn_submit)
        assertEquals(publish.getString(R.string.group_goods_comment_hint), AppDriver.lastToast())   // a score, but no text yet
        publish.findViewById<EditText>(R.id.etContent).setText("鱼情不错，老板热情")
        AppDriver.tap(publish.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertTrue(publish.isFinishing)
        // The stored comment's source is "4", the score tapped above, and it is the only comment
        // record.
        assertEquals("4", server.store().all("user/comment").single().get("source").asString)
        // After the comment, the same order's button offers to look at comments, which opens the
        // comment list.
        val comments = opens(button(orders, R.string.group_order_look_comment), R.id.rb_look)
        assertTrue("top is ${comments.javaClass.name}", comments is GroupGoodsCommentsActivity)
        assertTrue(shown(comments).toString(), shown(comments).contains("鱼情不错，老板热情"))
    }
}
