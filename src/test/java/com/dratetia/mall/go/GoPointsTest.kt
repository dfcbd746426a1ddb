/*
 * Drives the points screens against a stub server that is started once for the class, and each
 * test begins from a reset app with a fresh login. Badges and the points detail are checked by the
 * texts they show. The exchange helper opens the shop, opens an item's detail from the list and
 * presses its exchange, which leaves a confirmation dialog for the caller to act on. Some tests
 * reshape the server store before they confirm, either by adding a points spend or by removing
 * every address. Those tests put the store back in finally blocks.
 */
package com.dratetia.mall.go

import android.widget.EditText
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.go.AddressAddGoActivity
import com.dratetia.mall.ui.go.IntegralShopActivity
import com.dratetia.mall.ui.go.IntegralShopDetailActivity
import com.dratetia.mall.ui.go.IntegralRecordActivity
import com.dratetia.mall.ui.go.MyAchievementActivity
import com.dratetia.mall.ui.go.MyIntegralActivity
import com.dratetia.mall.util.AppNavManager
import org.junit.AfterClass
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** Achievements and points: badges, the points detail, the points shop with its address and exchange records. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoPointsTest {
    /**
     * One server serves every test in this class, so store records that a test does not remove are
     * still there for the tests after it.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * The login comes after the reset and after the delayed start-up work, so each test starts
     * logged in on a clean app.
     */
    @Before fun reset() {
        AppDriver.reset()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)   // the app's start-up work it delays by a second (the downloader the file helpers read)
        AppDriver.login()
    }

    @Test
    fun achievementsShowTheBadgesAndPointsTheirDetail() {
        val badges = AppDriver.open { AppNavManager().nav(it, "badge") }
        assertTrue(badges is MyAchievementActivity)
        assertTrue(AppDriver.texts(badges).toString(), AppDriver.texts(badges).any { it.contains("鲫鱼达人") })
        val points = AppDriver.open { AppNavManager().nav(it, "system-integral_detail") }
        assertTrue(points is MyIntegralActivity)
        assertTrue(AppDriver.texts(points).toString(), AppDriver.texts(points).any { it.contains("出钓奖励") })
        assertEquals("120", points.findViewById<android.widget.TextView>(R.id.tv_total).text.toString())   // the sum of the list's one +120
    }

    /** Opens the points shop (its own start method), then the item's detail from the list, and taps its exchange. */
    private fun exchange(): IntegralShopDetailActivity {
        // The number passed here is not what the shop's tv_count shows: a later reopen with 0
        // still reads 20, which is the server's balance.
        val shop = AppDriver.open { IntegralShopActivity.gotoThis(it, 120) }
        assertTrue(AppDriver.texts(shop).toString(), AppDriver.texts(shop).any { it.contains("路亚饵套装") })
        AppDriver.tapRow(shop.findViewById(R.id.rv_list))
        val detail = AppDriver.top() as IntegralShopDetailActivity
        AppDriver.tap(detail.window.decorView, R.id.btn_submit)
        // The settle lets the confirmation dialog appear, and callers then find it through
        // AppDriver.dialog().
        AppDriver.settle(1000)
        return detail
    }

    @Test
    fun thePointsShopTakesAnAddressAndAnOrderItsRecordsList() {
        exchange()
        // This is the exchange confirmation, whose tv_edit leads to the address form.
        val dialog = AppDriver.dialog()!!
        AppDriver.tap(dialog.window!!.decorView, R.id.tv_edit)
        AppDriver.settle(1000)
        val address = AppDriver.top() as AddressAddGoActivity
        address.findViewById<EditText>(R.id.et_name).setText("林")
        address.findViewById<EditText>(R.id.et_mobile).setText("13800000000")
        address.findViewById<EditText>(R.id.et_address).setText("科技园1号")
        AppDriver.tap(address.window.decorView, R.id.ll_city)
        AppDriver.settle(1000)
        val picker = AppDriver.dialog()!!.window!!.decorView
        // Picks a row in the province list, then the city list, then the area list, in that order.
        // The area chosen here shows as 南山区 in the dialog below.
        for (id in listOf(R.id.rv_provice, R.id.rv_city, R.id.rv_area)) AppDriver.tapRow(picker.findViewById(id))
        AppDriver.tap(address.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertTrue(address.isFinishing)
        // The confirmation dialog stayed open behind the address form, and it now shows the
        // address just saved.
        assertTrue(AppDriver.texts(dialog).toString(), AppDriver.texts(dialog).any { it.contains("南山区科技园1号") })
        AppDriver.tap(dialog.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals("兑换成功", AppDriver.lastToast())
        // The item's detail has finished, so the shop is the top activity again.
        val shop = AppDriver.top()   // the item's detail closes on the exchange
        assertTrue(shop is IntegralShopActivity)
        AppDriver.tap(shop.window.decorView, R.id.rl_record)
        AppDriver.settleAndDraw(1500)
        assertTrue(AppDriver.top() is IntegralRecordActivity)
        assertTrue(AppDriver.texts(AppDriver.top()).toString(), AppDriver.texts(AppDriver.top()).any { it.contains("路亚饵套装") })
        // the exchange took the item's 100 of the 120 points and one of its 10: a second one is refused for the points
        val again = AppDriver.open { IntegralShopActivity.gotoThis(it, 0) }
        assertEquals("20", again.findViewById<android.widget.TextView>(R.id.tv_count).text.toString())
        assertTrue(AppDriver.shown(again).toString(), AppDriver.shown(again).contains("还剩9份"))
        AppDriver.tapRow(again.findViewById(R.id.rv_list))
        // With 20 points against a price of 100, the detail's button reads 积分不足 instead of
        // offering the exchange.
        assertEquals("积分不足", AppDriver.top().findViewById<android.widget.TextView>(R.id.btn_submit).text.toString())
    }

    /** The points are spent elsewhere while the exchange waits for its confirmation: the server refuses it and the detail stays. */
    @Test
    fun anExchangeBeyondThePointsLeftIsRefused() {
        // An address is saved only when none exists, so that the confirmation gets as far as the
        // server. It is deleted afterwards only when this test made it, which is when address is
        // not null.
        val address = if (server.store().all("go/shop/goods/address").isEmpty())
            server.store().save("go/shop/goods/address", JsonParser.parseString("""{"name":"林","mobile":"13800000000","province":"广东省","city":"深圳市","area":"南山区","address":"科技园1号"}""").asJsonObject) else null
        // Counts the exchange records beforehand, so the test can show that the refused exchange
        // added none.
        val exchanges = server.store().all("go/shop/goods/record").size
        val detail = exchange()
        // Reads the point count shown by the most recently created shop activity. A "-" record of
        // that whole amount is then saved, so the balance drops to zero before the confirmation.
        // For example, a shown 120 gives a spend of 120, which leaves 0 points against the item's
        // price.
        val held = AppDriver.controllers.map { it.get() }.last { it is IntegralShopActivity }.findViewById<android.widget.TextView>(R.id.tv_count).text
        val spent = server.store().save("go/user/record/points", JsonParser.parseString("""{"userId":"1","points":$held,"symbol":"-"}""").asJsonObject)
        try {
            AppDriver.tap(AppDriver.dialog()!!.window!!.decorView, R.id.btn_submit)
            AppDriver.settle(1500)
            assertEquals("积分不足", AppDriver.lastToast())
            // The refusal leaves the detail open, ready for another try.
            assertFalse(detail.isFinishing)
            assertEquals(exchanges, server.store().all("go/shop/goods/record").size)
        } finally {
            server.store().delete("go/user/record/points", spent)
            address?.let { server.store().delete("go/shop/goods/address", it) }
        }
    }

    @Test
    fun anExchangeWithoutAnAddressAndAnAddressWithoutAnAreaAreRefused() {
        // Every address is taken out and kept for restoring later, so the confirmation meets the
        // case where no address exists.
        val kept = server.store().all("go/shop/goods/address")
        kept.forEach { server.store().delete("go/shop/goods/address", it) }
        try {
            val detail = exchange()
            AppDriver.tap(AppDriver.dialog()!!.window!!.decorView, R.id.btn_submit)
            // The toast is read without a settle, so this refusal comes straight from the tap.
            assertEquals("请选择收货地址", AppDriver.lastToast())
            detail.window.decorView.requestLayout()   // the confirm closed the dialog: a finger at the item's exchange opens it again
            AppDriver.settleAndDraw()
            AppDriver.touch(detail.findViewById(R.id.btn_submit))
            AppDriver.settle(1000)
            AppDriver.tap(AppDriver.dialog()!!.window!!.decorView, R.id.tv_edit)
            AppDriver.settle(1000)
            val address = AppDriver.top() as AddressAddGoActivity
            address.findViewById<EditText>(R.id.et_name).setText("林")
            address.findViewById<EditText>(R.id.et_mobile).setText("13800000000")
            address.findViewById<EditText>(R.id.et_address).setText("科技园1号")
            // No area was picked, so the form refuses to save and the store stays empty of
            // addresses.
            AppDriver.tap(address.window.decorView, R.id.btn_submit)
            assertEquals(address.getString(R.string.address_add_area_null), AppDriver.lastToast())
            assertTrue(server.store().all("go/shop/goods/address").isEmpty())
        } finally {
            kept.forEach { server.store().save("go/shop/goods/address", it) }
        }
    }
}
