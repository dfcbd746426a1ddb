package com.dratetia.mall.market

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.ui.market.MarketDetailActivity
import com.dratetia.mall.ui.market.MarketGoldActivity
import com.dratetia.mall.ui.market.MarketGoldRechargeActivity
import com.dratetia.mall.ui.market.MarketMainActivity
import com.dratetia.mall.ui.market.MarketPublishActivity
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Issue 13, market: publish, list, detail; gold coins balance and an unpaid recharge. */
@RunWith(RobolectricTestRunner::class)
class MarketTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** A tap as a user makes it, a while after the last (the app's SingleClick drops taps within 500 ms). */
    private fun tap(root: android.view.View, id: Int) {
        com.quaromex.klib.click.SingleClick::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        AppDriver.click(root, id)
    }

    /** An activity to start screens from, as the app's own screens do (their start methods add no NEW_TASK flag). */
    private fun host(): android.app.Activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    @Before fun reset() {
        AppDriver.reset()
        LocationManager.currentLocation = MapLocationBean(city = "深圳市", province = "广东省", latitude = 22.5, longitude = 114.0)
    }


    @Test
    fun goldShowsTheBalanceAndARechargeStaysUnpaid() {
        AppDriver.login()
        val gold = Robolectric.buildActivity(MarketGoldActivity::class.java, Intent(context, MarketGoldActivity::class.java)).setup().get()
        AppDriver.settle(1500)
        assertEquals("100", gold.findViewById<android.widget.TextView>(R.id.tv_total_num).text.toString())
        val recharge = Robolectric.buildActivity(MarketGoldRechargeActivity::class.java, Intent(context, MarketGoldRechargeActivity::class.java)).setup().get()
        AppDriver.settle(1500)
        tap(recharge.window.decorView, R.id.btn_submit)
        assertEquals(recharge.getString(R.string.same_city_order_submit_alert), ShadowToast.getTextOfLatestToast())
        tap(recharge.window.decorView, R.id.llAgreement)
        tap(recharge.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals(recharge.getString(R.string.share_wx_not), ShadowToast.getTextOfLatestToast())
        assertFalse(recharge.isFinishing)
        assertEquals("100", com.dratetia.mall.mvvm.repository.UserRepository.currentUser?.coins)
    }

    private fun firstList(v: android.view.View): androidx.recyclerview.widget.RecyclerView? {
        if (v is androidx.recyclerview.widget.RecyclerView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) firstList(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun aPostNeedsTextAndIsPublishedToTheMarketList() {
        val publish = AppDriver.open(login = true) { MarketPublishActivity.start(it, null, 1, 2) } as MarketPublishActivity
        publish.mViewBinding.videoView.selectedImageList += com.dratetia.mall.bean.UploadImageBean("/sdcard/a.jpg", server.baseUrl() + "files/a.jpg", upload = 1, width = 100, height = 100)
        val submit = publish.findViewById<com.dratetia.mall.widget.common.TitleBar>(R.id.titleBar).getMoreView()
        AppDriver.freshTap(); submit.performClick()
        assertEquals(publish.getString(R.string.market_publish_content_null), ShadowToast.getTextOfLatestToast())
        publish.findViewById<android.widget.EditText>(R.id.etContent).setText("出九成新路亚竿一支")
        org.greenrobot.eventbus.EventBus.getDefault().post(com.dratetia.mall.event.market.MarketPublishEvent(
            com.dratetia.mall.bean.event.LocationEventBean(name = "东湖钓场", city = "深圳市", province = "广东省", latitude = 22.5, longitude = 114.0)))
        AppDriver.tapRow(publish.findViewById(R.id.rv_money_type), 2)
        AppDriver.freshTap(); submit.performClick()
        val confirm = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it is com.dratetia.mall.ui.dialog.market.MarketRefreshDialog }
        AppDriver.tap(confirm.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertTrue(server.store().all("market/postInfo").any { it.get("content")?.asString == "出九成新路亚竿一支" })
        assertTrue(publish.isFinishing)
        val market = AppDriver.open { com.dratetia.mall.util.AppNavManager().nav(it, "market") }
        AppDriver.settleAndDraw(1500)
        val posts = firstList(market.window.decorView)!!.apply {
            measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
        }
        assertTrue(AppDriver.texts(posts).toString(), AppDriver.texts(posts).any { it.contains("出九成新路亚竿一支") })
    }
}
