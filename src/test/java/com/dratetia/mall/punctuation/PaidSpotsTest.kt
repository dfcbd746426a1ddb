package com.dratetia.mall.punctuation

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.R
import com.dratetia.mall.ui.membership.MembershipOfflineActivity
import com.dratetia.mall.ui.professio.PunctuationProActivateActivity
import com.dratetia.mall.ui.professio.PunctuationProAddActivity
import com.dratetia.mall.ui.professio.PunctuationProMyActivity
import com.dratetia.mall.ui.professio.PunctuationProSaleActivity
import com.dratetia.mall.ui.professio.PunctuationProAlipayBindActivity
import com.dratetia.mall.ui.professio.PunctuationProDetailActivity
import com.dratetia.mall.ui.professio.PunctuationProPayActivity
import com.dratetia.mall.ui.professio.PunctuationProPaySuccessActivity
import com.dratetia.mall.ui.professio.PunctuationProWalletActivity
import com.dratetia.mall.ui.professio.PunctuationProWithdrawActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** Issue 11, paid spots: browse, detail and an unpaid purchase, membership, wallet and Alipay, the members' offline list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaidSpotsTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }


    @Test
    fun membershipRouteShowsNotAMember() {
        AppDriver.reset()
        val activate = AppDriver.open(login = true) { AppNavManager().nav(it, "paidPointMember") }.also { AppDriver.allowLocation() }
        assertTrue("top is ${activate.javaClass.name}", activate is PunctuationProActivateActivity)
        assertEquals(activate.getString(R.string.pun_road_v_not_open), activate.findViewById<TextView>(R.id.tv_state).text.toString())
    }


    @Test
    fun offlineSpotListAsksANonMemberToSubscribe() {
        AppDriver.reset()
        val top = AppDriver.open(login = true) {}
        top.startActivity(Intent(top, MembershipOfflineActivity::class.java))   // nothing in the program starts it
        AppDriver.settle(2000)
        val offline = AppDriver.top()
        assertTrue(offline is MembershipOfflineActivity)
        assertEquals(offline.getString(R.string.membership_offline_need_pro), offline.findViewById<TextView>(R.id.tv_empty).text.toString())
    }

    @Test
    fun addPaidSpotRefusesAFormWithoutTitleOrDescription() {
        AppDriver.reset()
        val add = AppDriver.open(login = true) { AppNavManager().nav(it, "paidPointPulish") }.also { AppDriver.allowLocation() }
        assertTrue("top is ${add.javaClass.name}", add is PunctuationProAddActivity)
        AppDriver.tap(add.window.decorView, R.id.tv_more)
        assertEquals("请输入标题", AppDriver.lastToast())
        add.findViewById<EditText>(R.id.et_title).setText("大沙河夜钓")
        AppDriver.tap(add.window.decorView, R.id.tv_more)
        assertEquals("请输入环境描述/经验分享", AppDriver.lastToast())
        assertEquals(1, server.store().all("signPostInfo").size)
    }

}
