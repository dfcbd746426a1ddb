package com.dratetia.mall.mall

import com.dratetia.mall.AppDriver.shown
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.mall.BrandZoneActivity
import com.dratetia.mall.ui.mall.MallBrandZoneActivity
import com.dratetia.mall.ui.mall.MallSecondListActivity
import com.dratetia.mall.ui.mall.MallShowActivity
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The mall's shop window: home, categories, search, goods detail and notices, against the stand-in server. */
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

    /** The page of [screen]'s pager (vpContent) that shows. */
    private fun page(screen: android.app.Activity): android.view.View {
        val pager = screen.findViewById<ViewPager>(R.id.vpContent)
        return (pager.adapter as CommonViewPageAdapter).fragmentList[pager.currentItem]!!.requireView()
    }

    /** A fresh tap on the shown text [text] under [root] (a tab, a choice), then lets the list load. */
    private fun tapText(root: android.view.View, text: String) {
        shown(root)
        AppDriver.freshTap()
        AppDriver.shownText(root, text)!!.performClick()
        AppDriver.settleAndDraw(1500)
    }

    /** The names of [names] on the goods cards of the list [id] under [root], row by row as it scrolls (a card there is as tall as the list). */
    private fun listed(root: android.view.View, id: Int, names: List<String>): List<String> {
        val list = root.findViewById<androidx.recyclerview.widget.RecyclerView>(id)
        return (0 until list.adapter!!.itemCount).flatMap { row ->
            list.scrollToPosition(row)
            shown(list)
            list.findViewHolderForAdapterPosition(row)?.let { AppDriver.texts(it.itemView) }.orEmpty()
        }.filter { it in names }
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
    fun mallShowsCategoryTabsKeepTheirGoodsAndTheFilterBarSortsThem() {
        val names = server.store().all("prod").map { it.get("prodName").asString }
        val mall = AppDriver.open { MallShowActivity.start(it) }
        val goods = { shown(page(mall)).filter { it in names } }
        assertEquals(listOf("碳素直柄路亚竿2.1米"), goods())   // 路亚竿: the rod of its sub-category
        tapText(mall.window.decorView, "鱼线鱼钩")
        assertEquals(listOf("PE编织鱼线100米", "碳钢伊势尼鱼钩50枚", "氟碳前导线50米"), goods())
        // sales: most sold first, then fewest; price: dearest first, then cheapest; 综合排序: the default order again
        for ((control, order) in listOf(
            R.id.llSaleCount to listOf("碳钢伊势尼鱼钩50枚", "PE编织鱼线100米", "氟碳前导线50米"),
            R.id.llSaleCount to listOf("氟碳前导线50米", "PE编织鱼线100米", "碳钢伊势尼鱼钩50枚"),
            R.id.llPrice to listOf("PE编织鱼线100米", "氟碳前导线50米", "碳钢伊势尼鱼钩50枚"),
            R.id.llPrice to listOf("碳钢伊势尼鱼钩50枚", "氟碳前导线50米", "PE编织鱼线100米"),
            R.id.llDefault to listOf("PE编织鱼线100米", "碳钢伊势尼鱼钩50枚", "氟碳前导线50米"))) {
            AppDriver.tap(page(mall), control)
            AppDriver.settleAndDraw(1500)
            assertEquals(order, goods())
        }
        // 新品, on the brand zone's bar: the newest goods first
        val zone = AppDriver.open { MallBrandZoneActivity.start(it, 1) }
        assertEquals(listOf("碳素直柄路亚竿2.1米", "PE编织鱼线100米", "氟碳前导线50米"), shown(zone).filter { it in names })
        AppDriver.tap(zone.window.decorView, R.id.ll_new)
        AppDriver.settleAndDraw(1500)
        assertEquals(listOf("氟碳前导线50米", "PE编织鱼线100米", "碳素直柄路亚竿2.1米"), shown(zone).filter { it in names })
    }

    /** On a phone-sized screen, laid out for real: a finger tap at the brand zone's 新品 puts the newest goods first, one at 筛选 opens the drawer. */
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun aTouchAtTheBrandZonesNewOrdersItsGoodsNewestFirstAndAtFilterOpensTheDrawer() {
        val names = server.store().all("prod").map { it.get("prodName").asString }
        val zone = AppDriver.open { MallBrandZoneActivity.start(it, 1) }
        assertEquals(listOf("碳素直柄路亚竿2.1米", "PE编织鱼线100米", "氟碳前导线50米"), shown(zone).filter { it in names })
        zone.window.decorView.requestLayout()
        AppDriver.settleAndDraw(300)
        AppDriver.touch(zone.findViewById(R.id.ll_new))
        AppDriver.settleAndDraw(1500)
        assertEquals(listOf("氟碳前导线50米", "PE编织鱼线100米", "碳素直柄路亚竿2.1米"), shown(zone).filter { it in names })
        val brand = AppDriver.open { BrandZoneActivity.gotoThis(it, "湖畔渔具", 1, 1) }
        brand.window.decorView.requestLayout()
        AppDriver.settleAndDraw(300)
        AppDriver.touch(brand.findViewById(R.id.llFilter))
        AppDriver.settleAndDraw(500)
        assertTrue(AppDriver.dialog() is com.dratetia.mall.ui.dialog.GoodsFilterConditionDialog)
    }

    /** A brand zone's next page that fails (the server gone) keeps the goods shown and offers that page again at the list's foot. */
    @Test
    fun aBrandZonesFailedNextPageKeepsItsGoodsAndOffersThePageAgain() {
        val rod = server.store().all("prod").first { it.get("prodId").asInt == 101 }
        repeat(20) { n -> server.store().save("prod", rod.deepCopy().apply { remove("id"); addProperty("prodId", 900 + n); addProperty("prodName", "路亚竿$n") }) }
        val port = server.port()
        try {
            val zone = AppDriver.open { MallBrandZoneActivity.start(it, 1) }
            val list = zone.findViewById<RecyclerView>(R.id.rvGoodsList)
            val more = (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule
            val rows = list.adapter!!.itemCount
            assertEquals(LoadMoreStatus.Complete, more.loadMoreStatus)   // a full first page: a next one may follow
            server.stop()
            list.scrollToPosition(rows - 1)   // the list's foot asks for the next page
            shown(list)
            AppDriver.settleAndDraw(2000)
            assertEquals(LoadMoreStatus.Fail, more.loadMoreStatus)
            assertEquals(rows, list.adapter!!.itemCount)
        } finally {
            server = StubServer.start(port)
        }
    }

    @Test
    fun theMallSearchBoxSuggestsTheGoodsNamesThatHoldTheTypedText() {
        val search = AppDriver.open { MallSearchActivity.start(it, "") }
        for ((typed, names) in listOf("碳" to listOf("碳素直柄路亚竿2.1米", "碳钢伊势尼鱼钩50枚", "氟碳前导线50米"), "鱼" to listOf("PE编织鱼线100米", "碳钢伊势尼鱼钩50枚"))) {
            search.findViewById<EditText>(R.id.et_search).setText(typed)
            AppDriver.settleAndDraw(1500)
            assertEquals(names, shown(search.findViewById<android.view.View>(R.id.rv_search_key)))
        }
    }

    @Test
    fun theBrandZonesSubCategoryAndTheSecondListsTagTabsKeepTheirGoods() {
        val names = server.store().all("goods").map { it.get("goodsName").asString }
        val zone = AppDriver.open { BrandZoneActivity.gotoThis(it, "湖畔渔具", 1, 1) }
        for ((sub, kept) in listOf("台钓竿" to listOf("碳素台钓竿4.5米"), "路亚竿" to listOf("枪柄路亚竿2.1米"))) {   // 湖畔渔具's goods only
            AppDriver.tap(zone.window.decorView, R.id.llFilter)
            AppDriver.settleAndDraw(1500)
            val drawer = AppDriver.dialog()!!
            tapText(drawer.window!!.decorView, sub)
            AppDriver.tap(drawer.window!!.decorView, R.id.llConfirm)
            AppDriver.settleAndDraw(1500)
            assertEquals(kept, listed(zone.window.decorView, R.id.rvGoodsList, names))
        }
        // 路亚竿's tag tabs: 全部, then each tag's goods
        val list = AppDriver.open { MallSecondListActivity.gotoThis(it, "路亚竿", "1", "12") }
        assertEquals(listOf("直柄路亚竿1.98米", "枪柄路亚竿2.1米"), listed(page(list), R.id.rvGoodsList, names))
        for ((tag, kept) in listOf("直柄" to listOf("直柄路亚竿1.98米"), "枪柄" to listOf("枪柄路亚竿2.1米"))) {
            tapText(list.window.decorView, tag)
            assertEquals(kept, listed(page(list), R.id.rvGoodsList, names))
        }
    }

    @Test
    fun aCategorysBrandGridListsItsBrandsAndABrandOpensItsZoneWithOnlyItsGoods() {
        val names = server.store().all("goods").map { it.get("goodsName").asString }
        val list = AppDriver.open { MallSecondListActivity.gotoThis(it, "鱼竿", "1", "12") }
        val grid = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvBrand)
        assertEquals(listOf("湖畔渔具", "钓友", "更多"), shown(grid))   // the goods of 鱼竿 are of these two brands
        AppDriver.tapRow(grid, 1)
        AppDriver.settleAndDraw(1500)
        val zone = AppDriver.top()
        assertTrue("top is ${zone.javaClass.name}", zone is BrandZoneActivity)
        assertEquals(listOf("直柄路亚竿1.98米"), listed(zone.window.decorView, R.id.rvGoodsList, names))   // 钓友's goods of 鱼竿 only, not its 尼龙主线100米 of 鱼线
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

    /** A jump of the article type is no brand jump, in either copy of the jump types. */
    @Test
    fun theArticleAndBrandJumpTypesDiffer() {
        assertTrue(com.dratetia.mall.constants.JumpType.isArticle(2) && !com.dratetia.mall.constants.JumpType.isBrand(2))
        assertTrue(com.dratetia.mall.constans.JumpType.isArticle(2) && !com.dratetia.mall.constans.JumpType.isBrand(2))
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

    /** A SKU value with only a large image (no small icon) shows that image in its large picture. */
    @Test
    fun aSkuValueWithOnlyALargeImageShowsItInItsLargePicture() {
        val host = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().also { AppDriver.controllers += it }.get()
        val value = com.dratetia.mall.widget.mall.sku.MallSkuValueView(host)
        val photo = AppDriver.photo().path
        value.setIcon(null, photo)
        AppDriver.settle(1000)
        val large = (value.findViewById<android.widget.ImageView>(R.id.iv_max_icon).drawable as? com.makeramen.roundedimageview.RoundedDrawable)?.sourceBitmap
        assertEquals(android.graphics.Color.BLUE, large?.let { it.getPixel(it.width / 2, it.height / 2) })   // the photo, not the default icon
        value.setMaxPic(true)
        value.findViewById<android.view.View>(R.id.iv_show).performClick()   // and its preview opens on that image
        assertEquals(listOf(photo), org.robolectric.Shadows.shadowOf(host).nextStartedActivity?.getStringArrayExtra("URL_LIST")?.toList())
    }

    /** On a phone-sized screen, laid out for real: a finger at the goods detail's back button (over the top of its scrolling body) closes it. */
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun aFingerAtTheGoodsDetailsBackButtonClosesIt() {
        val detail = AppDriver.open(millis = 3500) { MallGoodDetailActivity.start(it, 101) }
        assertTrue(detail.javaClass.name, detail is MallGoodDetailActivity)
        detail.window.decorView.requestLayout()
        AppDriver.settleAndDraw(300)
        AppDriver.touch(detail.findViewById(R.id.iv_back))
        AppDriver.settle()
        assertTrue("the back button closes the detail", detail.isFinishing)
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
