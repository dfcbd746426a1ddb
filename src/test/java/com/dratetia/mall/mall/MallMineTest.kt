/*
 * Exercises the mall's personal page and the screens reached from it, against a stub server shared
 * by the class, with every test logged in. Each tap is followed by a settle-and-draw. The new top
 * activity is then checked by its type and by the texts its lists show once they are laid out.
 * Some tests seed the server's store directly, with balance log rows or a favourite, before
 * opening a screen. One test stops the server mid-run and restarts it on the same port.
 */
package com.dratetia.mall.mall

import com.dratetia.mall.AppDriver.shown
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config.AppLinks
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.SplashActivity
import com.dratetia.mall.ui.ad.AdRewardVideoActivity
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mall.AdvActivity
import com.dratetia.mall.ui.mall.MallBrowseActivity
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.mall.MallMainActivity
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.ui.mine.MyFavoriteActivity
import com.dratetia.mall.ui.wallet.WalletActivity
import com.dratetia.mall.ui.wallet.WalletAddActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.quaromex.klib.extension.goto
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** The mall's own page: H5 pages, the wallet, browse history and favourites, and the two ad screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MallMineTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() {
        AppDriver.reset()
        AppDriver.login()
    }

    /**
     * This is tab index 2 of the mall's main screen, the page whose order, coupon, points, wallet
     * and history entries the tests below tap.
     */
    private fun mine() = AppDriver.open { MallMainActivity.start(it, 2) }

    /**
     * A depth-first search of the view tree that returns the first WebView it meets, or null when
     * there is none. It reaches the page's WebView without looking it up by id.
     */
    private fun webView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webView(v.getChildAt(it)) }
        else -> null
    }

    /** Taps the view [id] inside row [row] of the lists under [root] that have one. */
    private fun clickInRow(root: View, row: Int, id: Int) {
        shown(root)
        // Only the rows holding [id] are counted, so [row] indexes among those rows, and an index
        // past them throws.
        AppDriver.tap(AppDriver.rows(root).filter { it.findViewById<View>(id) != null }[row], id)
        AppDriver.settleAndDraw(1500)
    }

    @Test
    fun ordersCouponsAndPointsOpenTheirH5Pages() {
        // Each button is paired with the URL its web screen must receive as the URL extra and also
        // start loading. A fresh page is opened for each pair, and the web screen is finished
        // afterwards.
        for ((button, url) in listOf(R.id.ll_order to AppLinks.orderListSts0Url, R.id.ll_coupon to AppLinks.couponCenterUrl, R.id.ll_point to AppLinks.memberIndexUrl)) {
            val mine = mine()
            AppDriver.tap(mine.window.decorView, button)
            AppDriver.settleAndDraw(1500)
            val web = AppDriver.top()
            assertTrue(web.javaClass.name, web is MallWebActivity)
            assertEquals(url, web.intent.getStringExtra("URL"))
            // The check uses startsWith, not equals, so the loaded URL may carry more after the
            // base URL.
            assertTrue(shadowOf(webView(web.window.decorView)!!).lastLoadedUrl, shadowOf(webView(web.window.decorView)!!).lastLoadedUrl.startsWith(url))
            web.finish()
        }
    }



    @Test
    fun walletShowsItsLogAndATopUpStaysUnpaid() {
        val mine = mine()
        AppDriver.tap(mine.window.decorView, R.id.ll_my_money)
        AppDriver.settleAndDraw(2000)
        val wallet = AppDriver.top()
        assertTrue(wallet.javaClass.name, wallet is WalletActivity)
        // Both a credit and a debit must appear in the log, each shown with its sign.
        assertTrue(shown(wallet).toString(), shown(wallet).contains("+50") && shown(wallet).contains("-19.9"))
        AppDriver.tap(wallet.window.decorView, R.id.btn_add)
        AppDriver.settleAndDraw(2000)
        val add = AppDriver.top()
        assertTrue(add.javaClass.name, add is WalletAddActivity)
        assertTrue(shown(add).toString(), shown(add).containsAll(listOf("100", "200").map { add.getString(R.string.wallet_add_price, it) }))
        AppDriver.tap(add.window.decorView, R.id.btn_submit)
        AppDriver.settleAndDraw(2000)
        // the top-up gets its WeChat order, which the stand-in never pays: the app's not-installed path runs
        assertEquals(add.getString(R.string.share_wx_not), ShadowToast.getTextOfLatestToast())
        // After the failed payment, the top-up screen stays open rather than closing.
        assertFalse(add.isFinishing)
    }

    /** The wallet's next page of its log that fails (the server gone) keeps the rows shown and offers that page again at the list's foot. */
    @Test
    fun aWalletsFailedNextPageKeepsItsLogAndOffersThePageAgain() {
        // Twenty rows are seeded so the first page is full, which the Complete status checked
        // below relies on.
        repeat(20) { n -> server.store().save("p/userBalanceLog", JsonParser.parseString("""{"createTime": "2026-11-10 12:00:00", "changeBalance": ${n + 1}.0, "type": 1, "ioType": 1}""").asJsonObject) }
        // The port is kept so the finally block can restart the server where the app already
        // points.
        val port = server.port()
        try {
            val wallet = AppDriver.open { it.goto(WalletActivity::class.java) }
            val list = wallet.findViewById<RecyclerView>(R.id.rv_list)
            val more = (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule
            val rows = list.adapter!!.itemCount
            assertEquals(LoadMoreStatus.Complete, more.loadMoreStatus)   // a full first page: a next one may follow
            // The server is stopped after the first page has loaded, so only the request for the
            // next page fails.
            server.stop()
            list.scrollToPosition(rows - 1)   // the list's foot asks for the next page
            shown(list)
            AppDriver.settleAndDraw(2000)
            assertEquals(LoadMoreStatus.Fail, more.loadMoreStatus)
            // The row count is unchanged: the failed page neither clears nor adds rows.
            assertEquals(rows, list.adapter!!.itemCount)
        } finally {
            // This runs even when an assertion fails. The result is stored back into the
            // companion's field, so the class's later tests and its AfterClass stop act on the
            // running server.
            server = StubServer.start(port)
        }
    }

    @Test
    fun browseHistoryListsVisitedGoodsAndFavouritesCanBeRemoved() {
        // Opening goods 102's detail first gives the history list a visit to show.
        AppDriver.open(millis = 3500) { MallGoodDetailActivity.start(it, 102) }
        val mine = mine()
        AppDriver.tap(mine.window.decorView, R.id.ll_history)
        AppDriver.settleAndDraw(2000)
        val history = AppDriver.top()
        assertTrue(history.javaClass.name, history is MallBrowseActivity)
        assertTrue(shown(history).toString(), shown(history).any { it.contains("PE编织鱼线100米") })
        // favourites are only listed and removed in the app; the server holds one
        server.store().save("favorite", JsonParser.parseString("""{"prodId": 101, "prodName": "碳素直柄路亚竿2.1米", "price": 199.0, "status": 1}""").asJsonObject)
        val favourites = AppDriver.open { it.goto(MyFavoriteActivity::class.java) }
        assertTrue(shown(favourites).toString(), shown(favourites).any { it.contains("碳素直柄路亚竿2.1米") })
        // Removing the favourite in the list must also delete the server's record, which is
        // checked right after.
        clickInRow(favourites.window.decorView, 0, R.id.tvCancelCollection)
        assertTrue(server.store().all("favorite").isEmpty())
    }

    @Test
    fun splashAdShowsAndItsSkipGoesOn() {
        // A bitmap is placed on the splash screen's static field before the ad screen opens, so
        // the ad's image view has a drawable.
        SplashActivity.adBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val adv = AppDriver.open(millis = 500) { it.goto(AdvActivity::class.java) }
        assertTrue(adv is AdvActivity)
        assertNotNull(adv.findViewById<android.widget.ImageView>(R.id.ivAdv).drawable)
        AppDriver.tap(adv.window.decorView, R.id.tvSkip)
        AppDriver.settleAndDraw(1000)
        assertTrue(adv.isFinishing)
        // Either destination passes. The test checks only that skipping leaves the ad screen for
        // one of them.
        assertTrue(AppDriver.top().javaClass.name, AppDriver.top() is MainActivity || AppDriver.top() is WechatLoginActivity)
    }

    @Test
    fun rewardVideoHostTakesItsNoAdBranch() {
        // The screen is started with a plain intent and no extras. The pager must then hold zero
        // items and the loading dialog must not be showing.
        val ad = AppDriver.open { it.startActivity(Intent(it, AdRewardVideoActivity::class.java)) }
        assertTrue(ad is AdRewardVideoActivity)
        assertEquals(0, ad.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        assertFalse((ad as AdRewardVideoActivity).loadingDialog.isShowing)
    }
}
