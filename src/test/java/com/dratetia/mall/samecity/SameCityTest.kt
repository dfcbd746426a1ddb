package com.dratetia.mall.samecity

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.samecity.SameCityInfoBean
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.ui.samecity.SameCityActivity
import com.dratetia.mall.ui.samecity.SameCityDealEditActivity
import com.dratetia.mall.ui.samecity.SameCityDealManageActivity
import com.dratetia.mall.ui.samecity.SameCityOrderSubmitActivity
import com.dratetia.mall.ui.samecity.SameCityShopApplyActivity
import com.dratetia.mall.ui.samecity.SameCityShopApplyProcessActivity
import com.dratetia.mall.ui.samecity.SameCityShopDetailActivity
import com.dratetia.mall.widget.common.TitleBar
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

/** Issue 13, nearby shops: the list by type, a shop's detail, the settle-in application and its progress. */
@RunWith(RobolectricTestRunner::class)
class SameCityTest {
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

    @Before fun reset() = AppDriver.reset()



    @Test
    fun aServiceOrderNeedsTheAgreementAndStaysUnpaid() {
        AppDriver.login()
        val order = Robolectric.buildActivity(SameCityOrderSubmitActivity::class.java, Intent(context, SameCityOrderSubmitActivity::class.java)).setup().get()
        AppDriver.settle(1500)
        assertTrue(AppDriver.texts(order.window.decorView).any { it.contains("年度商户套餐") })
        tap(order.window.decorView, R.id.btn_submit)
        assertEquals(order.getString(R.string.same_city_order_submit_alert), ShadowToast.getTextOfLatestToast())
        tap(order.window.decorView, R.id.llAgreement)
        tap(order.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // the payment stand-in has no WeChat: the order stays unpaid and the page open
        assertEquals(order.getString(R.string.share_wx_not), ShadowToast.getTextOfLatestToast())
        assertFalse(order.isFinishing)
    }

}
