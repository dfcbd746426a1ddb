/*
 * Drives the seller centre's money screens in Robolectric against one stub server shared by the
 * class, logged in as the seeded shop owner. Each test reaches its screen through asShop, which
 * resets the app and logs in before opening a host. The test then reads the views on screen, the
 * latest toast or the records the server stored. The withdrawal helper fills in and submits the
 * form, so its callers only check the outcome. The withdrawal screen is started by its intent, and
 * the records list is hosted in a bare FragmentActivity.
 */
package com.dratetia.mall.mallbiz

import com.dratetia.mall.AppDriver.shown
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.mallbiz.MallBizBillActivity
import com.dratetia.mall.ui.mallbiz.MallBizBillDetailActivity
import com.dratetia.mall.ui.mallbiz.MallBizMainActivity
import com.dratetia.mall.ui.mallbiz.MallBizNoticeActivity
import com.dratetia.mall.ui.mallbiz.MallBizWithdrawActivity
import com.dratetia.mall.ui.mallbiz.fragment.MallBizWithdrawRecordFragment
import com.dratetia.mall.util.AppNavManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** The money side of the seller centre: bills and their detail, withdrawal and its records, notices, the shop link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MerchantMoneyTest {
    companion object {
        private lateinit var server: StubServer

        /**
         * One stub server serves all tests of the class: it is started once before the first test
         * and stopped in stop() after the last.
         */
        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @After fun end() = AppDriver.reset()

    /** The seeded shop owner logs in (password 123456); [start] then opens a screen from a host. */
    private fun asShop(start: (Activity) -> Unit): Activity {
        // The reset comes first, so the login and the opened screen start from a fresh app state
        // whatever test ran before.
        AppDriver.reset()
        AppDriver.login("13900000000")
        return AppDriver.open(start = start)
    }

    /** The withdrawal screen, which no screen of the tree starts, opened by its intent. */
    private fun withdraw(amount: String, code: String): Activity {
        val withdraw = asShop { it.startActivity(Intent(it, MallBizWithdrawActivity::class.java)) }
        // The screen must show the seeded bank card's bank name before the form is filled; on
        // failure the message lists every text shown.
        assertTrue(shown(withdraw).toString(), shown(withdraw).contains("招商银行"))
        withdraw.findViewById<EditText>(R.id.et_amount).setText(amount)
        withdraw.findViewById<EditText>(R.id.et_verify_code).setText(code)
        AppDriver.tap(withdraw.window.decorView, R.id.btn_submit)
        // The submit is settled for 1500 ms, so callers can check the toast, the finishing state
        // or the stored record straight away.
        AppDriver.settle(1500)
        return withdraw
    }

    @Test
    fun billsAndTheirDetail() {
        val home = asShop { AppNavManager().nav(it, "sellerCenter") }
        assertTrue(home is MallBizMainActivity)
        val bill = AppDriver.tapTo(home, R.id.ll_bill)
        assertTrue(bill is MallBizBillActivity)
        // The bill screen's total must read exactly 1520.0, compared as text.
        assertEquals("1520.0", bill.findViewById<TextView>(R.id.tv_total_money).text.toString())
        val detail = AppDriver.tapTo(bill, R.id.tv_detail)
        assertTrue(detail is MallBizBillDetailActivity)
        // The detail passes if any shown text holds either the seeded order number or the goods
        // name.
        assertTrue(shown(detail).toString(), shown(detail).any { it.contains("202611150001") || it.contains("路亚饵套装") })
    }

    @Test
    fun aWithdrawalIsAppliedForAndListedInTheRecords() {
        val withdraw = withdraw("100", "1234")
        // A valid request of 100 with code 1234 finishes the withdrawal screen.
        assertTrue(withdraw.isFinishing)
        // Exactly one withdrawCash record must exist, and its amount must be 100.0; single() fails
        // on none or on more than one.
        assertEquals(100.0, server.store().all("apis/shop/withdrawCash").single().get("amount").asDouble, 0.0)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()   // nothing in the tree hosts the records list
        // commitNow adds the records fragment at once, so the settle that follows already sees it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MallBizWithdrawRecordFragment.newInstance()).commitNow()
        AppDriver.settleAndDraw(1500)
        assertTrue(shown(host).toString(), shown(host).contains("¥100.0"))
    }

    @Test
    fun aWithdrawalOverTheBalanceOrWithoutACodeIsRefused() {
        // The request for 600 is above the balance and gets the not-enough toast; the second
        // request uses 100 so that only its empty code is wrong.
        withdraw("600", "1234")
        assertEquals(AppDriver.top().getString(R.string.mall_biz_withdraw_not_enough), AppDriver.lastToast())
        withdraw("100", "")
        assertEquals(AppDriver.top().getString(R.string.app_phone_code_hint), AppDriver.lastToast())
        // The refused 600 request must leave no withdrawCash record with that amount.
        assertTrue(server.store().all("apis/shop/withdrawCash").none { it.get("amount").asDouble == 600.0 })
    }

    @Test
    fun noticesAndTheShopLink() {
        val home = asShop { AppNavManager().nav(it, "sellerCenter") }
        val notices = AppDriver.tapTo(home, R.id.ll_notice)
        assertTrue(notices is MallBizNoticeActivity)
        assertTrue(shown(notices).toString(), shown(notices).contains("年末结算时间调整"))
        // The copy action is tapped on the seller centre screen that stays under the notices, and
        // the clip must hold exactly the shop link shown in tv_url.
        AppDriver.tap(home.window.decorView, R.id.ll_copy)
        val clip = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(home.findViewById<TextView>(R.id.tv_url).text.toString(), clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(home.getString(R.string.mall_biz_main_url_copy), AppDriver.lastToast())
    }
}
