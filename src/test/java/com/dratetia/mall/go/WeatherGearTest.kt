package com.dratetia.mall.go

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.event.equipment.EquipmentAddEvent
import com.dratetia.mall.ui.equipment.EquipmentActivity
import com.dratetia.mall.ui.equipment.EquipmentAddActivity
import com.dratetia.mall.ui.equipment.EquipmentSelectActivity
import com.dratetia.mall.ui.go.FishAddActivity
import com.dratetia.mall.ui.ranking.RankingActivity
import com.dratetia.mall.ui.weather.WeatherActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Weather, my gear and combos, and the show ranking (issue 10). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeatherGearTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() {
        AppDriver.reset()
        AppDriver.login()
    }



    /** Adds one piece of gear as the add screen does once the product picker answers. */
    private fun addGear(name: String) {
        val gear = AppDriver.open { AppNavManager().nav(it, "myEquipment") }
        assertTrue(gear is EquipmentActivity)
        gear.findViewById<ViewPager>(R.id.vp_content).currentItem = 1   // single items
        AppDriver.tap(gear.window.decorView, R.id.iv_add)
        AppDriver.settle(1000)
        val add = AppDriver.controllers.map { it.get() }.last { it is EquipmentAddActivity }
        AppDriver.tapRow(add.findViewById(R.id.rv_list))   // the empty row's picture opens the product picker
        add.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_img).performClick()
        EventBus.getDefault().post(EquipmentAddEvent(prodId = 7, skuId = 70, price = 99.0, prodName = name, skuName = "2.7米"))
        AppDriver.tap(add.window.decorView, R.id.tv_more)
        AppDriver.settle(1500)
        assertTrue(add.isFinishing)
    }


    @Test
    fun gearWithoutAProductIsRefused() {
        val add = AppDriver.open { EquipmentAddActivity.start(it, false) }
        AppDriver.tap(add.window.decorView, R.id.tv_more)
        assertEquals(add.getString(R.string.equipment_add_alert), ShadowToast.getTextOfLatestToast())
        assertTrue(!add.isFinishing)
    }

}
