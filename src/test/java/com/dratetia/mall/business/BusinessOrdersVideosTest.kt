/*
 * Walks the back office's orders, videos and withdrawal account against a StubServer shared by the
 * class. Each flow leaves a record with the server, either a buyer's order, a video or a card with
 * a withdrawal. The test then checks that record both in the store and in the list screens.
 * cardDialog() leads both card tests to an open BusinessAccountDialog from a fresh home screen,
 * and home() logs in again each time it is called.
 */
package com.dratetia.mall.business

import com.dratetia.mall.AppDriver.shown
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.ui.business.BusinessBillActivity
import com.dratetia.mall.ui.business.BusinessMainActivity
import com.dratetia.mall.ui.business.BusinessOrderActivity
import com.dratetia.mall.ui.business.BusinessOrderSearchActivity
import com.dratetia.mall.ui.business.BusinessVideoActivity
import com.dratetia.mall.ui.business.BusinessVideoPublishActivity
import com.dratetia.mall.ui.business.BusinessWithdrawalAccountActivity
import com.dratetia.mall.ui.dialog.group.BusinessAccountDialog
import com.dratetia.mall.ui.group.GroupOrderConfirmActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The older merchant back office of the seeded pond 东湖钓场: its orders and their search, its videos, its withdrawal account. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessOrdersVideosTest {
    /**
     * One server for the class, started before the first test and stopped after the last.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Resets after each test so that the next one starts without open screens or toasts.
     */
    @After fun end() = AppDriver.reset()

    /** The back office home (MineBusinessView, which would start it, is in no layout: opened by its intent). */
    private fun home(): Activity {
        // A fresh login, so that the back office belongs to the merchant account.
        AppDriver.reset()
        AppDriver.login()
        return AppDriver.open { it.startActivity(Intent(it, BusinessMainActivity::class.java)) }
    }

    @Test
    fun aBuyersOrderIsListedAndFoundBySearchAndAnEmptySearchIsRefused() {
        AppDriver.reset()
        // The buyer's order on group-buy P711 is placed first, so the merchant's order list has a
        // row for 黑坑四小时团购.
        val confirm = AppDriver.open(login = true) { GroupOrderConfirmActivity.start(it, "P711") }   // a buyer orders the pond's group-buy (left unpaid)
        AppDriver.tap(confirm.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // home() resets again, so the merchant screens start from a new stack while the order
        // stays on the server.
        val orders = AppDriver.tapTo(home(), R.id.ll_order)
        assertTrue("top is ${orders.javaClass.name}", orders is BusinessOrderActivity)
        assertTrue(shown(orders).toString(), shown(orders).contains("黑坑四小时团购"))
        // With the search box empty, btn_search only toasts business_order_search_alert and opens
        // nothing.
        AppDriver.tap(orders.window.decorView, R.id.btn_search)
        assertEquals(orders.getString(R.string.business_order_search_alert), AppDriver.lastToast())
        orders.findViewById<EditText>(R.id.et_search).setText("黑坑")
        // With a keyword entered, the same button starts BusinessOrderSearchActivity, which tapTo
        // returns.
        val found = AppDriver.tapTo(orders, R.id.btn_search)
        assertTrue("top is ${found.javaClass.name}", found is BusinessOrderSearchActivity)
        assertTrue(shown(found).toString(), shown(found).contains("黑坑四小时团购"))
        found.findViewById<EditText>(R.id.et_search).setText("夜钓")
        // Searches again from the search screen's own tvSearch with a keyword that does not match
        // the order's title.
        AppDriver.tap(found.window.decorView, R.id.tvSearch)
        AppDriver.settleAndDraw(1500)
        // After the redraw the order must be gone from the results.
        assertFalse(shown(found).toString(), shown(found).contains("黑坑四小时团购"))
    }

    @Test
    fun aVideoIsPublishedAndListed() {
        // ll_video opens the merchant's video list, which is checked again at the end for the new
        // video.
        val videos = AppDriver.tapTo(home(), R.id.ll_video)
        assertTrue("top is ${videos.javaClass.name}", videos is BusinessVideoActivity)
        val publish = AppDriver.tapTo(videos, R.id.iv_publish)
        assertTrue("top is ${publish.javaClass.name}", publish is BusinessVideoPublishActivity)
        // The empty form is refused first with business_video_null_content.
        AppDriver.tap(publish.window.decorView, R.id.btn_submit)
        assertEquals(publish.getString(R.string.business_video_null_content), AppDriver.lastToast())
        publish.findViewById<EditText>(R.id.etContent).setText("东湖清晨出鱼")
        // what the gallery pick and the saved first frame leave behind (the video picker and the frame grab are outside UI)
        for ((field, file) in listOf("videoBean" to AppDriver.photo(), "coverBean" to AppDriver.photo()))
            // videoBean and coverBean are private, so both are set through reflection to the test
            // photo's path.
            BusinessVideoPublishActivity::class.java.getDeclaredField(field).apply { isAccessible = true }.set(publish, UploadImageBean(file.path))
        AppDriver.tap(publish.window.decorView, R.id.btn_submit)
        // Waits for the upload and save so that the publish screen can finish and the list can
        // redraw.
        AppDriver.settleAndDraw(2000)
        assertTrue(publish.isFinishing)
        // single() expects exactly one record in "merchant/media", the one this test published.
        assertEquals("东湖清晨出鱼", server.store().all("merchant/media").single().get("mediaDescribe").asString)
        assertTrue(shown(videos).toString(), shown(videos).contains("东湖清晨出鱼"))
    }

    /** The bill's withdrawal account screen with its card dialog open; the dialog's root. */
    private fun cardDialog(): Pair<Activity, android.view.View> {
        // From the bill, rb_reflect opens the withdrawal account screen.
        val account = AppDriver.tapTo(AppDriver.tapTo(home(), R.id.ll_bill), R.id.rb_reflect)
        assertTrue("top is ${account.javaClass.name}", account is BusinessWithdrawalAccountActivity)
        // rb_bind opens BusinessAccountDialog; the last one still showing is taken, and its root
        // is returned with the screen.
        AppDriver.tap(account.window.decorView, R.id.rb_bind)
        return account to ShadowDialog.getShownDialogs().filterIsInstance<BusinessAccountDialog>().last { it.isShowing }.window!!.decorView
    }

    @Test
    fun aCardIsBoundAndTheBalanceWithdrawnThenListedInTheBill() {
        val (account, root) = cardDialog()
        // Fills the card number, holder name, phone and verification code in the dialog.
        for ((id, text) in listOf(R.id.et_card to "6222020000000001", R.id.et_user_name to "林一", R.id.et_number to "13800000000", R.id.et_code to "123456"))
            root.findViewById<EditText>(id).setText(text)
        // Binds the card and waits for the reply, after which the account screen shows the card
        // number.
        AppDriver.tap(root, R.id.btn_submit)
        AppDriver.settle(1500)
        assertTrue(shown(account).toString(), shown(account).contains("6222020000000001"))
        // The account screen's btn_submit then withdraws the balance to that card.
        AppDriver.tap(account.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals(account.getString(R.string.submit_success), AppDriver.lastToast())
        // After the withdrawal the bill screen is on top again.
        val bill = AppDriver.top()
        assertTrue("top is ${bill.javaClass.name}", bill is BusinessBillActivity)
        // Page 1 of view_page is the withdrawal records tab.
        bill.findViewById<ViewPager>(R.id.view_page).currentItem = 1   // the withdrawal records tab
        AppDriver.settleAndDraw(1500)
        // The new record shows the business_withdrawal_in text.
        assertTrue(shown(bill).toString(), shown(bill).contains(bill.getString(R.string.business_withdrawal_in)))
    }

    @Test
    fun aCardWithoutItsNumberOrItsCodeIsNotBound() {
        val (account, root) = cardDialog()
        // An empty dialog is refused first with business_withdrawal_card_null.
        AppDriver.tap(root, R.id.btn_submit)
        assertEquals(account.getString(R.string.business_withdrawal_card_null), AppDriver.lastToast())
        // Every field is filled except the code, so the next refusal must be update_code_hint.
        for ((id, text) in listOf(R.id.et_card to "6222020000000001", R.id.et_user_name to "林一", R.id.et_number to "13800000000"))
            root.findViewById<EditText>(id).setText(text)
        AppDriver.tap(root, R.id.btn_submit)
        assertEquals(account.getString(R.string.update_code_hint), AppDriver.lastToast())
        // Waits for any reply before checking that no card number was shown.
        AppDriver.settle(500)
        assertFalse(shown(account).toString(), shown(account).contains("6222020000000001"))
    }
}
