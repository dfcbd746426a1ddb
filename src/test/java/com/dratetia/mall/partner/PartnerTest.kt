package com.dratetia.mall.partner

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.event.partner.PartnerAddEvent
import com.dratetia.mall.ui.dialog.partner.PartnerTimeDialog
import com.dratetia.mall.ui.partner.PartnerAddActivity
import com.dratetia.mall.ui.partner.PartnerCenterActivity
import com.dratetia.mall.util.AppNavManager
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Issue 13, partners: the centre (route "team"), a team published in PartnerAddActivity and listed by the centre. */
@RunWith(RobolectricTestRunner::class)
class PartnerTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() = AppDriver.reset()

    private fun firstList(v: View): RecyclerView? {
        if (v is RecyclerView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstList(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun aTeamPublishedFromTheCentreNeedsItsFieldsAndIsListedThere() {
        val centre = AppDriver.open(login = true) { AppNavManager().nav(it, "team") }
        assertTrue(centre is PartnerCenterActivity)
        AppDriver.tap(centre.window.decorView, R.id.iv_add)
        AppDriver.settle(500)
        val add = AppDriver.top() as PartnerAddActivity
        val root = add.window.decorView
        AppDriver.tap(root, R.id.btn_submit)
        assertEquals(add.findViewById<EditText>(R.id.et_title).hint?.toString() ?: "请输入标题", AppDriver.lastToast())
        add.findViewById<EditText>(R.id.et_title).setText("周六水库夜钓")
        add.findViewById<EditText>(R.id.et_content).setText("缺两人，自带装备")
        AppDriver.tap(root, R.id.btn_submit)
        assertEquals("请选择集合地点", AppDriver.lastToast())
        EventBus.getDefault().post(PartnerAddEvent(LocationEventBean(name = "东湖钓场", city = "深圳市", latitude = 22.5, longitude = 114.0)))
        AppDriver.tap(root, R.id.btn_submit)
        assertEquals("请选择出发时间", AppDriver.lastToast())
        AppDriver.tap(root, R.id.ll_time)
        val time = ShadowDialog.getShownDialogs().last { it is PartnerTimeDialog }
        AppDriver.tap(time.window!!.decorView, R.id.btn_submit)
        AppDriver.tap(root, R.id.btn_submit)
        AppDriver.settle(1500)
        assertTrue(add.isFinishing)
        assertTrue(server.store().all("team").any { it.get("title")?.asString == "周六水库夜钓" })
        val again = AppDriver.open { AppNavManager().nav(it, "team") }
        val teams = firstList(again.window.decorView)!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
        }
        assertTrue(AppDriver.texts(teams).toString(), AppDriver.texts(teams).contains("缺两人，自带装备"))
    }
}
