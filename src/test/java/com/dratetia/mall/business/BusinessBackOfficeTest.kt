package com.dratetia.mall.business

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.business.BusinessBillActivity
import com.dratetia.mall.ui.business.BusinessGoodsActivity
import com.dratetia.mall.ui.business.BusinessGoodsPublishActivity
import com.dratetia.mall.ui.business.BusinessInfoActivity
import com.dratetia.mall.ui.business.BusinessMainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** Issue 9, the older merchant back office of the seeded pond 东湖钓场 (no screen of the tree starts its home: opened by its intent). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessBackOfficeTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @After fun end() = AppDriver.reset()

    private fun home(): Activity {
        AppDriver.reset()
        AppDriver.login()
        val home = AppDriver.open { it.startActivity(Intent(it, BusinessMainActivity::class.java)) }
        assertTrue("top is ${home.javaClass.name}", home is BusinessMainActivity)
        return home
    }

    /** The shown texts of [activity] after a layout pass at phone size (lists make their rows only when laid out). */
    private fun shown(activity: Activity): List<String> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        fun lay(v: View) {
            if (v is RecyclerView) v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)).also { v.layout(0, 0, 1080, 2000) }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) lay(v.getChildAt(i))
        }
        lay(root)
        return AppDriver.texts(root)
    }

    private fun tapTo(from: Activity, id: Int): Activity {
        AppDriver.tap(from.window.decorView, id)
        AppDriver.settleAndDraw(2000)
        return AppDriver.top()
    }

    @Test
    fun thePondItsInfoItsGoodsAndItsBill() {
        val home = home()
        assertTrue(shown(home).toString(), shown(home).contains("东湖钓场"))
        val info = tapTo(home, R.id.rb_edit)
        assertTrue(info is BusinessInfoActivity)
        val goods = tapTo(home, R.id.ll_goods)
        assertTrue(goods is BusinessGoodsActivity)
        assertTrue(shown(goods).toString(), shown(goods).contains("黑坑四小时团购"))
        assertTrue(tapTo(home, R.id.ll_bill) is BusinessBillActivity)
    }

    @Test
    fun goodsWithoutPicturesAreNotPublished() {
        home()
        BusinessGoodsPublishActivity.start(AppDriver.top(), merchantNo = "1", businessNo = "B701")
        AppDriver.settleAndDraw(1500)
        val publish = AppDriver.top()
        AppDriver.tap(publish.window.decorView, R.id.btn_submit)
        assertEquals(publish.getString(R.string.business_apply_null_pic), AppDriver.lastToast())
        assertEquals(1, server.store().all("merchant/product").size)
    }
}
