package com.dratetia.mall.mall

import com.dratetia.mall.AppDriver.shown
import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.event.GoodsBrandEvent
import com.dratetia.mall.ui.mall.GoodsBrandListActivity
import com.dratetia.mall.ui.mall.MallGoodCommentActivity
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.mall.MallMainActivity
import com.dratetia.mall.ui.mall.MallSecondListActivity
import com.dratetia.mall.ui.mall.MallShopOrderSubmitActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import stubserver.StubServer

/** The mall's cart, and the rules an order rests on: goods off the shelf, a balance too low; a goods' comments and a category's brands. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MallCartTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** Taps the view [id] inside row [row] of the lists under [root] that have one. */
    private fun clickInRow(root: android.view.View, row: Int, id: Int) {
        shown(root)
        AppDriver.tap(AppDriver.rows(root).filter { it.findViewById<android.view.View>(id) != null }[row], id)
        AppDriver.settleAndDraw(800)
    }

    @Before fun reset() {
        AppDriver.reset()
        AppDriver.login()
        // each test starts with no addresses, cart lines or orders of an earlier one
        for (kind in listOf("p/address", "p/shopCart", "p/order")) server.store().all(kind).forEach { server.store().delete(kind, it) }
    }

    /** Opens the goods' SKU dialog from its detail page ([add]: the add-to-cart button, else buy now). */
    private fun skuDialog(add: Boolean): android.view.View {
        val detail = AppDriver.open(millis = 2000) { MallGoodDetailActivity.start(it, 101) }
        AppDriver.tap(detail.window.decorView, if (add) R.id.ll_add else R.id.btn_submit)
        AppDriver.settleAndDraw(1000)
        return AppDriver.dialog()!!.window!!.decorView
    }

    /** The texts of the shown views [id] under [root], its lists laid out first, in layout order. */
    private fun textsOf(root: android.view.View, id: Int): List<String> {
        shown(root)
        val out = mutableListOf<String>()
        fun walk(v: android.view.View) {
            if (v.id == id && v is android.widget.TextView && v.isShown) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    @Test
    fun theCommentsImageFilterListsOnlyTheCommentsWithPictures() {
        val detail = AppDriver.open(millis = 2000) { MallGoodDetailActivity.start(it, 101) }
        val comments = AppDriver.tapTo(detail, R.id.ll_comment)
        assertTrue("top is ${comments.javaClass.name}", comments is MallGoodCommentActivity)
        assertEquals(listOf("钓友阿明", "路亚老李"), textsOf(comments.window.decorView, R.id.tv_name))
        AppDriver.tap(comments.window.decorView, R.id.btn_img)
        AppDriver.settleAndDraw(1500)
        assertEquals(listOf("路亚老李"), textsOf(comments.window.decorView, R.id.tv_name))
        AppDriver.tap(comments.window.decorView, R.id.btn_all)
        AppDriver.settleAndDraw(1500)
        assertEquals(listOf("钓友阿明", "路亚老李"), textsOf(comments.window.decorView, R.id.tv_name))
    }

    @Test
    fun aCategorysMoreBrandsListsItsBrandsByLetterAndTheSearchKeepsTheOneNamed() {
        val second = AppDriver.open { MallSecondListActivity.gotoThis(it, "鱼竿", "1", "12") }
        val grid = second.findViewById<RecyclerView>(R.id.rvBrand)
        AppDriver.tapRow(grid, grid.adapter!!.itemCount - 1)   // the last cell, 更多
        AppDriver.settleAndDraw(1500)
        val brands = AppDriver.top()
        assertTrue("top is ${brands.javaClass.name}", brands is GoodsBrandListActivity)
        // each row: its letter header (tvBrandIndex) or its brand (tvBrandName)
        val rows = { shown(brands); AppDriver.rows(brands.findViewById(R.id.rvBrand)).map { row -> textsOf(row, R.id.tvBrandIndex).firstOrNull { it.isNotEmpty() } ?: textsOf(row, R.id.tvBrandName).single() } }
        assertEquals(listOf("热门", "湖畔渔具", "D", "钓友", "H", "湖畔渔具"), rows())   // the goods of 鱼竿 are of these two brands; 湖畔渔具 is hot
        brands.findViewById<EditText>(R.id.etSearch).setText("友")
        AppDriver.tap(brands.window.decorView, R.id.tvSearch)
        AppDriver.settleAndDraw(1500)
        assertEquals(listOf("D", "钓友"), rows())
    }

    /** Keeps the brands a brand list hands back, as a category page does. */
    class BrandPicks {
        val picked = mutableListOf<GoodsBrandEvent>()
        @Subscribe fun onBrand(event: GoodsBrandEvent) { picked += event }
    }

    /** A brand list opened for a category page with no id still hands the tapped brand back (for no category) and closes. */
    @Test
    fun aBrandListOfNoCategoryHandsTheTappedBrandBack() {
        val picks = BrandPicks()
        EventBus.getDefault().register(picks)
        try {
            val brands = AppDriver.open { GoodsBrandListActivity.gotoThis(it, 0, null) }
            shown(brands)
            val hot = AppDriver.rows(brands.findViewById(R.id.rvBrand)).mapNotNull { it.findViewById<android.widget.TextView>(R.id.tvBrandName) }.first { it.text == "湖畔渔具" }
            AppDriver.freshTap()
            hot.performClick()
            AppDriver.settleAndDraw(800)
            assertEquals(1, picks.picked.size)
            assertEquals(null, picks.picked.single().categoryId)
            assertTrue(picks.picked.single().id.isNotEmpty())
            assertTrue(brands.isFinishing)
        } finally {
            EventBus.getDefault().unregister(picks)
        }
    }

    @Test
    fun cartAddChangeCountAndRemove() {
        clickInRow(skuDialog(true), 0, R.id.btn_add)
        assertEquals(1, server.store().all("p/shopCart").single().get("prodCount").asInt)
        val cart = AppDriver.open(millis = 1500) { MallMainActivity.start(it, 1) }
        assertTrue(shown(cart).toString(), shown(cart).any { it.contains("碳素直柄路亚竿2.1米") })
        clickInRow(cart.window.decorView, 0, R.id.tv_add)
        assertEquals(2, server.store().all("p/shopCart").single().get("prodCount").asInt)
        clickInRow(cart.window.decorView, 0, R.id.tv_del)
        assertTrue(server.store().all("p/shopCart").isEmpty())
        assertFalse(shown(cart).toString(), shown(cart).any { it.contains("碳素直柄路亚竿2.1米") })
    }

    @Test
    fun aCountTypedPastTheLargestNumberIsCappedAtTheCartsMost() {
        clickInRow(skuDialog(true), 0, R.id.btn_add)
        val cart = AppDriver.open(millis = 1500) { MallMainActivity.start(it, 1) }
        shown(cart)
        val numView = AppDriver.rows(cart.window.decorView).first { it.findViewById<android.view.View>(R.id.goods_num_view) != null }
            .findViewById<android.view.View>(R.id.goods_num_view)
        AppDriver.tap(numView, R.id.rl_parent)
        val dialog = AppDriver.dialog()!!
        dialog.findViewById<EditText>(R.id.et_num).setText("12345678901")
        AppDriver.tap(dialog.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals(99, server.store().all("p/shopCart").single().get("prodCount").asInt)
    }

    @Test
    fun goodsTakenOffTheShelfAndATooLowBalanceShowTheServersReason() {
        // the goods leave the shelf while their SKU dialog is open: the order preview answers a failing code
        val dialog = skuDialog(false)
        val prod = server.store().find("prod", mapOf("prodId" to "101"))
        server.store().delete("prod", prod)
        try {
            clickInRow(dialog, 0, R.id.btn_submit)
            assertTrue(AppDriver.top().javaClass.name, AppDriver.top() is MallShopOrderSubmitActivity)
            assertEquals("商品已下架", ShadowToast.getTextOfLatestToast())
            AppDriver.top().finish()
        } finally {
            server.store().save("prod", prod)
        }
        // paid from the balance, the order is refused with the server's message and the screen stays (the
        // user has an address: entering one is MallOrderTest's)
        server.store().save("p/address", JsonParser.parseString("""{"receiver": "林小钓", "mobile": "13800000000", "province": "广东省", "city": "深圳市", "area": "南山区", "addr": "科技园南路88号", "commonAddr": 1}""").asJsonObject).let { it.add("addrId", it.get("id")) }
        clickInRow(skuDialog(false), 0, R.id.btn_submit)
        val submit = AppDriver.top()
        AppDriver.tap(submit.window.decorView, R.id.ll_balance)
        AppDriver.tap(submit.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw(1000)
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertFalse(submit.isFinishing)
    }

    @Test
    fun theSkuDialogPreselectsTheCheapestSkuInStockWhenASkuWithoutPropertiesComesFirst() {
        // a SKU without properties is left out of the selector, and the cheapest one in stock comes last
        val prod = server.store().find("prod", mapOf("prodId" to "101"))
        val skus = prod.get("skuList").deepCopy()
        val listed = com.google.gson.JsonArray()
        listed.add(JsonParser.parseString("""{"skuId": 1010, "prodId": 101, "price": 259.0, "skuName": "赠品", "properties": "", "pic": "", "status": 1, "stocks": 5}"""))
        listed.add(skus.asJsonArray[1])
        listed.add(skus.asJsonArray[0])
        prod.add("skuList", listed)
        try {
            assertEquals(listOf("已选：2.1米 ML调"), textsOf(skuDialog(true), R.id.tv_select))
        } finally {
            prod.add("skuList", skus)
        }
    }
}
