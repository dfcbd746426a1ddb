/*
 * Drives the merchant screens under Robolectric against a server started once for the class, then
 * checks both what the screens show and what the server's store holds afterwards. Most tests begin
 * with home(), which resets the app, restores the seeded order and after-sale in the store, logs
 * in as the shop owner and opens the seller centre by its route. From there, tests move through
 * the screens with AppDriver taps and settle after each step so loaded data can appear. The store
 * persists across tests, so the tests that add orders first check whether those orders already
 * exist, and the test that renames an order puts the name back.
 */
package com.dratetia.mall.mallbiz

import com.dratetia.mall.AppDriver.shown
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizAddressBean
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.mallbiz.MallBizAddressAddActivity
import com.dratetia.mall.ui.mallbiz.MallBizMainActivity
import com.dratetia.mall.ui.mallbiz.MallBizOrderActivity
import com.dratetia.mall.ui.mallbiz.MallBizOrderSearchResultActivity
import com.dratetia.mall.ui.mallbiz.MallBizOrderSendActivity
import com.dratetia.mall.ui.mallbiz.MallBizProdActivity
import com.dratetia.mall.ui.mallbiz.MallBizProdNewSearchActivity
import com.dratetia.mall.ui.mallbiz.MallBizProdSkuActivity
import com.dratetia.mall.ui.mallbiz.MallBizSaleActivity
import com.dratetia.mall.ui.mallbiz.MallBizSaleDetailActivity
import com.dratetia.mall.ui.mallbiz.fragment.MallBizSaleFragment
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.util.JsonUtil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Merchant home (seller centre) of the seeded shop 老王渔具: products and SKUs, orders searched and shipped, after-sale. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MerchantHomeTest {
    /**
     * The whole class shares one server. Edits to its store carry from test to test unless home()
     * or the test itself undoes them.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Runs after every test, including the long-order test, which never calls home(). home() also
     * resets at its own start.
     */
    @After fun end() = AppDriver.reset()

    /** Logs the seeded shop owner in (password 123456) as the login screen does, and opens the seller centre route. */
    private fun home(): Activity {
        // Resetting first means the login and route below start from a fresh app, not from the
        // screens an earlier test left open.
        AppDriver.reset()
        // the seeded order waits to be shipped and the seeded after-sale waits to be handled, whatever an earlier test did
        server.store().find("apis/order/order", mapOf("orderNumber" to "202612010001")).addProperty("status", 2)
        // Removing refundSts, rather than setting it, gives the state that
        // anAfterSaleIsNotRejectedWithoutProof checks with has("refundSts"). Agreeing to the
        // refund later sets it to 2.
        server.store().find("apis/order/refund", mapOf("refundSn" to "R202612020001")).remove("refundSts")
        AppDriver.login("13900000000")
        // AppNavManager resolves the route name. The assertion below fails the test if the route
        // leads to any screen other than MallBizMainActivity.
        val home = AppDriver.open { AppNavManager().nav(it, "sellerCenter") }
        assertTrue("top is ${home.javaClass.name}", home is MallBizMainActivity)
        return home
    }

    @Test
    fun aProductIsPutOnSaleWithItsSkusAndTheirPricesAreEdited() {
        val home = home()
        val prods = AppDriver.tapTo(home, R.id.ll_goods)
        assertTrue(prods is MallBizProdActivity)
        val search = AppDriver.tapTo(prods, R.id.btn_add)
        assertTrue(search is MallBizProdNewSearchActivity)
        assertTrue(shown(search).toString(), shown(search).contains("碳素直柄路亚竿2.1米"))
        AppDriver.tapRow(search.findViewById(R.id.rv_list))
        AppDriver.settleAndDraw(1000)
        // The new-product search opens the goods detail, and its rl_sell button leads to the SKU
        // editor. The also block checks the detail screen without keeping a reference to it.
        val sku = AppDriver.tapTo(AppDriver.top().also { assertTrue(it is MallGoodDetailActivity) }, R.id.rl_sell)
        assertTrue(sku is MallBizProdSkuActivity)
        AppDriver.tap(sku.window.decorView, R.id.tv_gen)        // price matching with no amount: each SKU at its base price
        // Dialogs shown earlier in the test are still recorded, so last picks the newest price
        // dialog.
        val price = ShadowDialog.getShownDialogs().last { it is app.dialog.BizProdPriceDialog }
        AppDriver.tap(price.window!!.decorView, R.id.btn_sumit)
        // The title bar's tv_more saves the SKUs. The store is read only after the settle below.
        AppDriver.tap(sku.findViewById(R.id.titleBar), R.id.tv_more)
        AppDriver.settleAndDraw(1200)
        // With no amount entered, the two SKUs of prodId 101 are stored at their base prices,
        // 199.0 and 219.0, in that order.
        assertEquals(listOf(199.0, 219.0), server.store().list("apis/shop/bid/sku", mapOf("prodId" to "101")).map { it.get("price").asDouble })
        // the product list of the shop now shows it
        val mine = AppDriver.tapTo(home, R.id.ll_goods)
        assertTrue(shown(mine).toString(), shown(mine).contains("碳素直柄路亚竿2.1米"))
        // and its SKUs are edited from there: ten more on each price
        AppDriver.tap(AppDriver.rows(mine.window.decorView).first { it.findViewById<View>(R.id.tv_option) != null }, R.id.tv_option)
        AppDriver.settleAndDraw(1200)
        val edit = AppDriver.top()
        assertTrue("top is ${edit.javaClass.name}", edit is MallBizProdSkuActivity)
        AppDriver.tap(edit.window.decorView, R.id.tv_gen)
        val more = ShadowDialog.getShownDialogs().last { it is app.dialog.BizProdPriceDialog }
        // With 10 entered, the stored prices become 199 + 10 = 209 and 219 + 10 = 229.
        more.findViewById<EditText>(R.id.et_price).setText("10")
        AppDriver.tap(more.window!!.decorView, R.id.btn_sumit)
        AppDriver.tap(edit.findViewById(R.id.titleBar), R.id.tv_more)
        AppDriver.settleAndDraw(1200)
        assertEquals(listOf(209.0, 229.0), server.store().list("apis/shop/bid/sku", mapOf("prodId" to "101")).map { it.get("price").asDouble })
    }

    @Test
    fun anOrderIsFoundByItsNumberWithItsCountOfGoodsAndShipped() {
        // The null check means this order is saved at most once while the server runs.
        if (server.store().find("apis/order/order", mapOf("orderNumber" to "202612030002")) == null)   // another order of the shop, of three lures
            server.store().save("apis/order/order", com.google.gson.JsonParser.parseString("""{"orderNumber": "202612030002", "status": 2, "actualTotal": 87.0,
                "shopId": 3001, "orderItems": [{"orderItemId": 8021, "prodId": 42, "prodName": "路亚饵套装", "skuName": "五枚装", "prodCount": 3, "price": 29.0, "pic": ""}]}""").asJsonObject)
        val orders = AppDriver.tapTo(home(), R.id.ll_order)
        assertTrue(orders is MallBizOrderActivity)
        // "共3件" comes from the added order's single line with prodCount 3. The seeded order
        // supplies the 碳素台钓竿3.6米 row.
        assertTrue(shown(orders).toString(), shown(orders).contains("碳素台钓竿3.6米") && shown(orders).any { it.startsWith("共3件") })
        // The title bar's ll_more opens the order search screen.
        AppDriver.tap(orders.findViewById(R.id.titleBar), R.id.ll_more)
        AppDriver.settle(1000)
        val found = AppDriver.top()
        assertTrue(found is MallBizOrderSearchResultActivity)
        found.findViewById<EditText>(R.id.et_search).setText("202612010001")
        // Sending IME_ACTION_SEARCH to the field acts like pressing search on the keyboard; no
        // search button is tapped.
        found.findViewById<EditText>(R.id.et_search).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        AppDriver.settleAndDraw(1200)
        // The seeded order shows one item and a 158 total. The added order's lures must be absent,
        // which shows that the search filters by number.
        assertTrue(shown(found).toString(), shown(found).any { it.startsWith("共1件 ¥158") } && shown(found).none { it.contains("路亚饵套装") })
        AppDriver.tap(found.window.decorView, R.id.tv_send)
        AppDriver.settleAndDraw(1200)
        val send = AppDriver.top()
        assertTrue(send is MallBizOrderSendActivity)
        AppDriver.tap(send.window.decorView, R.id.ll_name)
        AppDriver.settleAndDraw(1000)
        // Shipping needs a courier from this dialog, a tracking number, and the items selected
        // before submitting.
        AppDriver.tapRow(AppDriver.dialog()!!.findViewById(R.id.rv_list))
        send.findViewById<EditText>(R.id.et_number).setText("SF100200300")
        AppDriver.tap(send.window.decorView, R.id.ll_select_all)
        AppDriver.tap(send.window.decorView, R.id.btn_submit)
        AppDriver.settle(1200)
        // The status was 2 before shipping (home() sets it) and is 3 after.
        assertEquals(3, server.store().find("apis/order/order", mapOf("orderNumber" to "202612010001")).get("status").asInt)
    }

    /** A long order scrolled through when shipping: the rows below its line in after-sale (locked) can still change their count. */
    @Test
    fun aLongOrdersRowsBelowOneInAfterSaleKeepTheirCountButtons() {
        if (server.store().find("apis/order/order", mapOf("orderNumber" to "202612060003")) == null)   // twelve lures of two each, the first in after-sale
            server.store().save("apis/order/order", com.google.gson.JsonParser.parseString("""{"orderNumber": "202612060003", "status": 2, "actualTotal": 696.0, "shopId": 3001,
                "orderItems": [${(0 until 12).joinToString(",") { n -> """{"orderItemId": ${8031 + n}, "prodId": 42, "skuId": ${4201 + n}, "prodName": "路亚饵${n + 1}号", "skuName": "五枚装",
                "prodCount": 2, "changeNum": 2, "price": 29.0, "pic": ""${if (n == 0) ", \"returnMoneySts\": 1" else ""}}""" }}]}""").asJsonObject)
        // This test skips home(). It logs in directly and opens shipping for the added order by
        // its number.
        AppDriver.login("13900000000")
        val send = AppDriver.open { MallBizOrderSendActivity.start(it, "202612060003") }
        val list = send.findViewById<RecyclerView>(R.id.rv_list)
        // Sizing and laying out the list by hand gives the RecyclerView a 1080×1200 area to fill,
        // so it binds rows and recycles them as it scrolls.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1200)
        repeat(15) {   // a finger's strokes down to the list's foot: the rows that come in take the views of those gone out
            // Fifteen strokes of 200 px scroll 3000 px in total.
            list.scrollBy(0, 200)
            for (i in 0 until list.childCount) {
                val row = list.getChildAt(i)
                val position = list.getChildAdapterPosition(row)
                // Position 0 is the after-sale row, so it is skipped. Every other bound row must
                // have tv_add enabled, even when its view was reused from the locked row.
                if (position > 0) assertTrue("row $position", row.findViewById<View>(R.id.tv_add).isEnabled)
            }
        }
    }

    @Test
    fun anAfterSaleIsAgreed() {
        val sale = AppDriver.tapTo(home(), R.id.ll_sale)
        assertTrue(sale is MallBizSaleActivity)
        assertTrue(shown(sale).toString(), shown(sale).contains("碳素台钓竿3.6米"))
        AppDriver.tap(sale.window.decorView, R.id.tv_look_detail)
        AppDriver.settleAndDraw(1200)
        val detail = AppDriver.top()
        assertTrue(detail is MallBizSaleDetailActivity)
        // The detail's submit opens MallBizSaleDialog. Submitting that dialog without choosing
        // ll_no agrees to the refund.
        AppDriver.tap(detail.window.decorView, R.id.btn_submit)
        val dialog = ShadowDialog.getShownDialogs().last { it is com.dratetia.mall.ui.dialog.mall.MallBizSaleDialog }
        AppDriver.tap(dialog.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1200)
        // On success the detail closes, and refundSts goes from absent (after home()) to 2.
        assertTrue(detail.isFinishing)
        assertEquals(2, server.store().find("apis/order/refund", mapOf("refundSn" to "R202612020001")).get("refundSts").asInt)
    }

    /** The goods of the after-sales on the tab shown (its fragment resumed), in list order. */
    private fun refundGoods(sale: Activity): List<String> {
        // single fails unless exactly one MallBizSaleFragment is resumed. Only the shown tab's
        // fragment should be resumed.
        val page = (sale as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.single { it is MallBizSaleFragment && it.isResumed }.requireView()
        shown(sale)
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Only visible tv_title views count, so rows that are hidden or off screen add
            // nothing.
            if (v.id == R.id.tv_title && v is android.widget.TextView && v.isShown) out += v.text.toString()
            // A depth-first walk collects titles in layout order, which matches list order.
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(page)
        return out
    }

    @Test
    fun theAfterSaleTabsListTheRefundsInTheirState() {
        val sale = AppDriver.tapTo(home(), R.id.ll_sale)
        // The default tab, 全部, lists both seeded after-sales.
        assertEquals(listOf("碳素台钓竿3.6米", "路亚饵套装"), refundGoods(sale))
        for ((tab, goods) in listOf("待处理" to listOf("碳素台钓竿3.6米"), "待收货" to listOf("路亚饵套装"), "全部" to listOf("碳素台钓竿3.6米", "路亚饵套装"))) {
            AppDriver.freshTap()
            // Tab titles may carry a count, such as "全部(2)". The full title is found by its
            // prefix, then that exact shown text is clicked.
            AppDriver.texts(sale.findViewById<View>(R.id.magic_indicator)).first { it.startsWith(tab) }   // the tab's title, with its count if any
                .let { title -> AppDriver.shownText(sale.findViewById(R.id.magic_indicator), title)!!.performClick() }
            AppDriver.settleAndDraw(1500)
            assertEquals(tab, goods, refundGoods(sale))
        }
    }

    @Test
    fun theAfterSaleTabsCountTheRefundsInTheirState() {
        val sale = AppDriver.tapTo(home(), R.id.ll_sale)
        // With two seeded after-sales, one in each state, the counts read 2, 1 and 1.
        assertEquals(listOf("全部(2)", "待处理(1)", "待收货(1)"), shown(sale.findViewById<View>(R.id.magic_indicator)))   // the seeded after-sales: one to handle, one to receive
    }

    @Test
    fun shippingWantsACompanyThenATrackingNumberAndTheServersRefusalShows() {
        val orders = AppDriver.tapTo(home(), R.id.ll_order)
        shown(orders)
        // Opens shipping from the tv_send of the first order row that has one.
        val send = AppDriver.tapTo(orders, R.id.tv_send)
        // Validation runs in order: submitting empty asks for a courier first, and only once a
        // courier is chosen does it ask for the tracking number.
        AppDriver.tap(send.window.decorView, R.id.btn_submit)
        assertEquals(send.getString(R.string.mall_biz_order_send_name_null), AppDriver.lastToast())
        AppDriver.tap(send.window.decorView, R.id.ll_name)
        AppDriver.settleAndDraw(1000)
        AppDriver.tapRow(AppDriver.dialog()!!.findViewById(R.id.rv_list))
        AppDriver.tap(send.window.decorView, R.id.btn_submit)
        assertEquals(send.getString(R.string.mall_biz_order_send_number_null), AppDriver.lastToast())
        // an order the server no longer knows: its refusal shows and the screen stays
        val order = server.store().find("apis/order/order", mapOf("orderNumber" to "202612010001")).apply { addProperty("orderNumber", "gone") }
        send.findViewById<EditText>(R.id.et_number).setText("SF100200300")
        AppDriver.tap(send.window.decorView, R.id.ll_select_all)
        AppDriver.tap(send.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        order.addProperty("orderNumber", "202612010001")
        assertEquals("订单不存在", AppDriver.lastToast())
        // The screen stays open with submit enabled, so shipping can be tried again.
        assertTrue(!send.isFinishing && send.findViewById<View>(R.id.btn_submit).isEnabled)
        // The refused shipment leaves the status at 2.
        assertEquals(2, order.get("status").asInt)
    }

    @Test
    fun anOrderWithEmptyRemarksShowsThatItHasNone() {
        val orders = AppDriver.tapTo(home(), R.id.ll_order)
        AppDriver.settleAndDraw(1500)
        assertTrue(shown(orders).toString(), shown(orders).contains("碳素台钓竿3.6米"))
        // mapNotNull skips rows that have no tv_remarks view, such as headers or footers.
        val remarks = AppDriver.rows(orders.window.decorView).mapNotNull { it.findViewById<TextView>(R.id.tv_remarks)?.text?.toString() }
        // isNotEmpty keeps all() from passing on an empty list when no order rows were found.
        assertTrue(remarks.toString(), remarks.isNotEmpty() && remarks.all { it == orders.getString(R.string.app_not) })   // the seeded order's remarks are ""
    }

    @Test
    fun anAfterSaleWithoutADeliveryOffersNoTracking() {
        val sale = AppDriver.tapTo(home(), R.id.ll_sale)
        shown(sale)
        // Rows with tv_look_detail are the after-sale rows. tv_look is their tracking link.
        val rows = AppDriver.rows(sale.window.decorView).filter { it.findViewById<View>(R.id.tv_look_detail) != null }
        assertTrue(rows.isNotEmpty() && rows.none { it.findViewById<View>(R.id.tv_look).isShown })   // neither seeded after-sale has a delivery
    }

    @Test
    fun anAfterSaleIsNotRejectedWithoutProof() {
        val sale = AppDriver.tapTo(home(), R.id.ll_sale)
        shown(sale)
        val detail = AppDriver.tapTo(sale, R.id.tv_look_detail)
        AppDriver.tap(detail.window.decorView, R.id.btn_submit)
        val dialog = ShadowDialog.getShownDialogs().last { it is com.dratetia.mall.ui.dialog.mall.MallBizSaleDialog }
        // ll_no picks rejection. Submitting without uploading proof only shows a toast.
        AppDriver.tap(dialog.window!!.decorView, R.id.ll_no)
        AppDriver.tap(dialog.window!!.decorView, R.id.btn_submit)
        assertEquals("请上传凭证", AppDriver.lastToast())
        // The refund still has no refundSts key, so the rejection never reached the server.
        assertTrue(!detail.isFinishing && !server.store().find("apis/order/refund", mapOf("refundSn" to "R202612020001")).has("refundSts"))
    }

    @Test
    fun aRefundAddressIsAddedThenEditedInPlace() {
        home()
        val kind = "apis/shop/refundAddr"
        // Deletes every refund address so the counts below start from none.
        server.store().all(kind).forEach { server.store().delete(kind, it) }
        // the merchant's region picker reads the regions the mall's does
        if (server.store().all("apis/admin/area").isEmpty()) server.store().all("p/area").forEach { server.store().save("apis/admin/area", it.deepCopy()) }
        // the after-sale dialog's add button opens the form without an address
        val add = AppDriver.open { MallBizAddressAddActivity.startActivity(it) }
        assertTrue(add is MallBizAddressAddActivity)
        add.findViewById<EditText>(R.id.et_name).setText("王老板")
        add.findViewById<EditText>(R.id.et_mobile).setText("13900000000")
        AppDriver.tap(add.window.decorView, R.id.ll_city)
        AppDriver.settleAndDraw(800)
        val region = AppDriver.dialog()!!.window!!.decorView
        // Picks the first entry in the province, city and area lists in turn, settling after each
        // pick before the next list is read.
        for (list in listOf(R.id.rv_provice, R.id.rv_city, R.id.rv_area)) {
            region.findViewById<RecyclerView>(list).getChildAt(0).performClick()
            AppDriver.settleAndDraw(500)
        }
        add.findViewById<EditText>(R.id.et_address).setText("科技园南路88号")
        AppDriver.tap(add.window.decorView, R.id.btn_submit)
        AppDriver.settle(1200)
        assertTrue(add.isFinishing)
        // After the first save, the store holds exactly one address.
        assertEquals(listOf("科技园南路88号"), server.store().all(kind).map { it.get("addr").asString })
        // editing it changes that one and adds none
        val kept = JsonUtil.parseObject(server.store().all(kind)[0].toString(), MallBizAddressBean::class.java)
        val edit = AppDriver.open { MallBizAddressAddActivity.startActivity(it, kept) }
        edit.findViewById<EditText>(R.id.et_address).setText("科技园南路99号")
        AppDriver.tap(edit.window.decorView, R.id.btn_submit)
        AppDriver.settle(1200)
        assertTrue(edit.isFinishing)
        // Still one record, with its street text replaced.
        assertEquals(listOf("科技园南路99号"), server.store().all(kind).map { it.get("addr").asString })
    }
}
