package com.dratetia.mall.group

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.group.GroupGoodsDetailActivity
import com.dratetia.mall.ui.group.GroupGoodsMainActivity
import com.dratetia.mall.ui.group.GroupGoodsNoticeActivity
import com.dratetia.mall.ui.group.GroupOrderConfirmActivity
import com.dratetia.mall.ui.group.GroupOrderListActivity
import com.dratetia.mall.ui.group.GroupGoodsSearchActivity
import com.dratetia.mall.ui.group.GroupGoodsSearchResultActivity
import android.widget.EditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Issue 14, merchant group-buy goods: list, search, detail, notice, confirm order (the payment stand-in answers unpaid), orders. */
@RunWith(RobolectricTestRunner::class)
class GroupGoodsTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** A fresh login each test: a user logged in by an earlier class holds that class's server's token. */
    @Before fun reset() { AppDriver.reset(); AppDriver.login() }

    /** The texts of [activity], its lists laid out at phone size first (their wrap_content parents give them no height). */
    private fun shown(activity: Activity = AppDriver.top()): List<String> {
        fun layout(v: View) {
            if (v is RecyclerView) {
                v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                v.layout(0, 0, 1080, 2000)
            }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        layout(activity.window.decorView)
        return AppDriver.texts(activity)
    }

    private fun opens(root: View, id: Int): Activity {
        AppDriver.tap(root, id)
        AppDriver.settleAndDraw(1500)
        return AppDriver.top()
    }

    @Test
    fun aMerchantsGoodsAreOrderedAndTheOrderIsListedUnpaid() {
        val main = AppDriver.open(login = true) { it.startActivity(Intent(it, GroupGoodsMainActivity::class.java)) }   // nothing in the tree starts it
        AppDriver.allowLocation()   // the list loads once located
        assertTrue(shown(main).toString(), shown(main).contains("东湖钓场"))
        AppDriver.tapRow(main.findViewById(R.id.rv_list), 0)
        val detail = AppDriver.top()
        assertTrue("top is ${detail.javaClass.name}", detail is GroupGoodsDetailActivity)
        assertTrue(shown(detail).toString(), shown(detail).contains("黑坑四小时团购"))
        assertTrue(opens(detail.window.decorView, R.id.rl_content) is GroupGoodsNoticeActivity)
        val confirm = opens(AppDriver.top().window.decorView, R.id.btn_submit)
        assertTrue("top is ${confirm.javaClass.name}", confirm is GroupOrderConfirmActivity)
        AppDriver.tap(confirm.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals(confirm.getString(R.string.share_wx_not), AppDriver.lastToast())   // the WeChat stand-in: not paid
        assertTrue(AppDriver.top() === confirm)
        assertEquals("6800", server.store().all("black/order").single().get("totalAmount").asString)
        val orders = AppDriver.open { GroupOrderListActivity.start(it, 0) }   // nothing in the tree starts it
        assertTrue(shown(orders).toString(), shown(orders).any { it.contains("黑坑四小时团购") })
    }

    @Test
    fun aSearchListsTheMatchingMerchantsAndAnEmptyOneIsRefused() {
        val main = AppDriver.open(login = true) { it.startActivity(Intent(it, GroupGoodsMainActivity::class.java)) }
        AppDriver.allowLocation()
        val search = opens(main.window.decorView, R.id.rl_search)
        assertTrue("top is ${search.javaClass.name}", search is GroupGoodsSearchActivity)
        val keyword = search.findViewById<EditText>(R.id.et_search)
        keyword.setText("")
        keyword.hint = ""   // a screen opened without a suggested keyword
        AppDriver.tap(search.window.decorView, R.id.tvSearch)
        assertEquals(search.getString(R.string.search_null), AppDriver.lastToast())
        keyword.setText("东湖")
        val result = opens(search.window.decorView, R.id.tvSearch)
        assertTrue("top is ${result.javaClass.name}", result is GroupGoodsSearchResultActivity)
        AppDriver.allowLocation()
        assertTrue(shown(result).toString(), shown(result).contains("东湖钓场"))
    }
}
