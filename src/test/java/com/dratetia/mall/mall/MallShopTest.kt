package com.dratetia.mall.mall

import com.dratetia.mall.AppDriver.shown
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.mall.MallBrandZoneActivity
import com.dratetia.mall.ui.mall.MallCategoryActivity
import com.dratetia.mall.ui.mall.MallSecondCategoryActivity
import com.dratetia.mall.ui.mall.MallShowListActivity
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.mall.MallMainActivity
import com.dratetia.mall.ui.mall.MallNoticeActivity
import com.dratetia.mall.ui.mall.MallNoticeDetailActivity
import com.dratetia.mall.ui.mall.MallSearchActivity
import com.dratetia.mall.ui.mall.MallSearchResultActivity
import com.dratetia.mall.ui.mall.SearchActivity
import com.dratetia.mall.ui.mall.SearchResultActivity
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import com.dratetia.mall.util.AppNavManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The mall's shop window (issue 8): home, categories, search, goods detail and notices, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MallShopTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** Taps the view [id] inside row [row] of the lists under [root] that have one. */
    private fun clickInRow(root: android.view.View, row: Int, id: Int) {
        shown(root)
        AppDriver.tap(AppDriver.rows(root).filter { it.findViewById<android.view.View>(id) != null }[row], id)
        AppDriver.settleAndDraw(1500)
    }

    /** Taps the innermost list row under [root] that shows [text]. */
    private fun tapRowWith(root: android.view.View, text: String) {
        shown(root)
        AppDriver.freshTap()
        AppDriver.rows(root).last { AppDriver.texts(it).contains(text) }.performClick()
        AppDriver.settleAndDraw(2000)
    }

    private fun webView(v: android.view.View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }

    @Before fun reset() {
        AppDriver.reset()
        AppDriver.login()
    }

    @Test
    fun mallHomeShowsCategoriesIconsNoticesAndGoods() {
        val home = AppDriver.open { MallMainActivity.start(it) }
        assertTrue(home is MallMainActivity)
        val texts = shown(home)
        for (t in listOf("路亚竿", "鱼线鱼钩", "新品上架", "双十二满减活动开始啦", "碳素直柄路亚竿2.1米")) assertTrue("$t in $texts", texts.any { it.contains(t) })
    }

    @Test
    fun categoriesLeadToTheSecondLevelListAndTheBrandZone() {
        val home = AppDriver.open { MallMainActivity.start(it) }
        AppDriver.tap(home.window.decorView, R.id.llMore)
        AppDriver.settleAndDraw(2000)
        val category = AppDriver.top()
        assertTrue(category.javaClass.name, category is MallCategoryActivity)
        assertTrue(shown(category).toString(), shown(category).containsAll(listOf("路亚竿", "直柄路亚竿", "2.1米短竿")))
        tapRowWith(category.window.decorView, "2.1米短竿")
        val second = AppDriver.top()
        assertTrue(second.javaClass.name, second is MallSecondCategoryActivity)
        assertTrue(shown(second).toString(), shown(second).any { it.contains("碳素直柄路亚竿2.1米") })
        // the goods' brand opens its zone, which lists the brand's goods and no other brand's
        val detail = AppDriver.open(millis = 3500) { MallGoodDetailActivity.start(it, 101) }
        AppDriver.tap(detail.window.decorView, R.id.ll_brand)
        AppDriver.settleAndDraw(2000)
        val zone = AppDriver.top()
        assertTrue(zone.javaClass.name, zone is MallBrandZoneActivity)
        assertTrue(shown(zone).toString(), shown(zone).contains("湖畔渔具") && shown(zone).any { it.contains("PE编织鱼线100米") })
        assertTrue(shown(zone).toString(), shown(zone).none { it.contains("碳钢伊势尼鱼钩") })
    }

    @Test
    fun searchKeepsItsHistoryAndShowsTheGoodsWhoseNameHoldsTheKeyword() {
        val search = AppDriver.open { MallSearchActivity.start(it, "") }
        // an empty keyword is refused with a toast and opens nothing
        AppDriver.tap(search.window.decorView, R.id.tv_search)
        assertEquals(search.getString(R.string.app_search_null), ShadowToast.getTextOfLatestToast())
        search.findViewById<EditText>(R.id.et_search).setText("路亚")
        AppDriver.tap(search.window.decorView, R.id.tv_search)
        AppDriver.settleAndDraw(2500)
        val result = AppDriver.top()
        assertTrue(result is MallSearchResultActivity)
        assertTrue(shown(result).toString(), shown(result).any { it.contains("碳素直柄路亚竿") })
        assertTrue(shown(result).toString(), shown(result).none { it.contains("PE编织鱼线100米") || it.contains("碳钢伊势尼鱼钩") })
        val again = AppDriver.open { MallSearchActivity.start(it, "") }
        assertTrue(shown(again).toString(), shown(again).contains("路亚"))
    }

    @Test
    fun aGoodsSearchListsTheGoodsWhoseNameHoldsItAndATouchAtPriceSortsThemByPrice() {
        val search = AppDriver.open { SearchActivity.gotoThis(it, "") }
        search.findViewById<EditText>(R.id.etSearch).setText("线")
        AppDriver.tap(search.window.decorView, R.id.tvSearch)
        AppDriver.settleAndDraw(2500)
        val result = AppDriver.top()
        assertTrue(result.javaClass.name, result is SearchResultActivity)
        val names = server.store().all("goods").map { it.get("goodsName").asString }
        val goods = { shown(result).filter { it in names } }
        assertEquals(listOf("尼龙主线100米", "碳素子线50米"), goods())
        // the first touch sorts the dearest first, the second the cheapest first
        AppDriver.touch(result.findViewById(R.id.llPrice))
        AppDriver.settleAndDraw(1500)
        assertEquals(listOf("碳素子线50米", "尼龙主线100米"), goods())
        AppDriver.touch(result.findViewById(R.id.llPrice))
        AppDriver.settleAndDraw(1500)
        assertEquals(listOf("尼龙主线100米", "碳素子线50米"), goods())
    }

    @Test
    fun aTouchAtAGoodsCardOfTheGoodsSearchOpensItsDetail() {
        val result = AppDriver.open { SearchResultActivity.gotoThis(it, "竿") }
        shown(result)
        val card = AppDriver.rows(result.window.decorView).first { it.findViewById<android.view.View>(R.id.llGoods) != null }
        AppDriver.touch(card.findViewById(R.id.tvGoodsName))
        AppDriver.settleAndDraw(2000)
        assertTrue(AppDriver.top().javaClass.name, AppDriver.top() is GoodsDetailActivity)
    }

    @Test
    fun goodsDetailShowsItsParamsCommentsShowsAndSkus() {
        // a show made with the goods (shows are published in the community area)
        server.store().save("show", com.google.gson.JsonParser.parseString("""{"content": "试竿效果不错", "imgPathList": [], "userId": "1", "nickname": "钓友小林", "goodsId": 101, "goodsName": "碳素直柄路亚竿2.1米"}""").asJsonObject)
        val detail = AppDriver.open(millis = 3500) { MallGoodDetailActivity.start(it, 101) }
        assertTrue(detail.javaClass.name, detail is MallGoodDetailActivity)
        val texts = shown(detail)
        assertTrue(texts.toString(), texts.any { it.contains("碳素直柄路亚竿2.1米") } && texts.any { it.contains("竿子很轻") })
        assertEquals(android.view.View.VISIBLE, detail.findViewById<android.view.View>(R.id.iv_share).visibility)
        assertEquals("199", detail.findViewById<android.widget.TextView>(R.id.tvGoodsPrice).text.toString())   // the price of its SKU in stock
        AppDriver.tap(detail.window.decorView, R.id.ll_params)
        assertTrue(shown(AppDriver.dialog()!!).toString(), shown(AppDriver.dialog()!!).contains("高碳素"))
        AppDriver.dialog()!!.dismiss()
        AppDriver.tap(detail.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw(1500)
        val sku = shown(AppDriver.dialog()!!)
        assertTrue(sku.toString(), sku.any { it.contains("2.4米") } && sku.any { it.contains("湖畔渔具旗舰店") })
        AppDriver.dialog()!!.dismiss()
        // the shows made with the goods are listed, and open in their own list
        assertEquals(1, detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvShow).adapter!!.itemCount)
        AppDriver.tap(detail.window.decorView, R.id.tv_show_title)
        AppDriver.settleAndDraw(2000)
        assertTrue(AppDriver.top().javaClass.name, AppDriver.top() is MallShowListActivity)
        assertEquals("101", AppDriver.top().intent.getStringExtra("GOODS_ID"))
        // the visit is kept in the browse history
        assertTrue(server.store().all("browseLog").any { it.get("prodId").asInt == 101 })
    }

    @Test
    fun noticesListAndOpenTheirDetail() {
        val notices = AppDriver.open { AppNavManager().nav(it, "system-notice") }
        assertTrue(notices is MallNoticeActivity)
        assertTrue(shown(notices).toString(), shown(notices).contains("春节发货安排"))
        clickInRow(notices.window.decorView, 1, R.id.rl_content)
        val detail = AppDriver.top()
        assertTrue(detail is MallNoticeDetailActivity)
        val html = shadowOf(webView(detail.findViewById(R.id.fl_container))!!).lastLoadDataWithBaseURL?.data.orEmpty()
        assertTrue(html, html.contains("春节期间暂停发货"))
    }
}
