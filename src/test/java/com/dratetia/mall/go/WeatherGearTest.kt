/*
 * Drives the app's weather, gear and ranking screens under Robolectric against a stub server,
 * checking both what each screen shows and what the server stores. The companion object starts the
 * server once for the class and stops it after the last test. Before each test the driver resets
 * the app, idles the main looper past its delayed start-up work and logs in. The addGear helper
 * walks the my-gear add flow and answers the product picker by posting an EquipmentAddEvent on the
 * default EventBus. Later tests reuse the gear it stores and tell what a screen saved by counting
 * the server's "p/equipment" and "go/fish" records before and after.
 */
package com.dratetia.mall.go

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.weather.dialog.FishWeatherDialog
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Weather, my gear and combos, and the show ranking. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeatherGearTest {
    /**
     * Every test in the class shares one server, so records stored by one test stay visible to
     * later ones, and assertions compare counts taken before and after rather than fixed sizes.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Login comes after the reset and the idle, so each test starts with a new session on this
     * class's server.
     */
    @Before fun reset() {
        AppDriver.reset()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)   // the app's start-up work it delays by a second (the downloader the file helpers read)
        AppDriver.login()
    }

    /** Adds one piece of gear as the add screen does once the product picker answers. */
    private fun addGear(name: String) {
        val gear = AppDriver.open { AppNavManager().nav(it, "myEquipment") }
        assertTrue(gear is EquipmentActivity)
        gear.findViewById<ViewPager>(R.id.vp_content).currentItem = 1   // single items
        AppDriver.tap(gear.window.decorView, R.id.iv_add)
        AppDriver.settle(1000)
        // The add screen is taken from the driver's activity controllers, as the latest
        // EquipmentAddActivity, rather than assumed to be the top screen.
        val add = AppDriver.controllers.map { it.get() }.last { it is EquipmentAddActivity }
        AppDriver.tapRow(add.findViewById(R.id.rv_list))   // the empty row's picture opens the product picker
        // The picture on row 0 is clicked before the event is posted, in the order the screen
        // receives them when the product picker answers.
        add.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_img).performClick()
        // The event names product 7, SKU 70 at price 99.0 and carries [name], which the stored
        // gear and the my-gear list later show.
        EventBus.getDefault().post(EquipmentAddEvent(prodId = 7, skuId = 70, price = 99.0, prodName = name, skuName = "2.7米"))
        add.window.decorView.requestLayout()   // a real layout pass: the title's 保存 has its place
        AppDriver.settleAndDraw()
        val save = add.findViewById<android.widget.TextView>(R.id.tv_more)
        assertTrue(save.isShown)
        // The action must read the equipment_add_submit string, so the touch below lands on the
        // save and not on some other title action.
        assertEquals(add.getString(R.string.equipment_add_submit), save.text.toString())
        AppDriver.touch(save)
        AppDriver.settle(1500)
        // A finishing add screen is the only sign of a successful save that this helper checks;
        // callers read the server's records for the rest.
        assertTrue(add.isFinishing)
    }

    @Test
    fun gearWithoutAProductIsRefused() {
        val add = AppDriver.open { EquipmentAddActivity.start(it, false) }
        AppDriver.tap(add.window.decorView, R.id.tv_more)
        // With no product picked, the save shows the equipment_add_alert toast and leaves the
        // screen open.
        assertEquals(add.getString(R.string.equipment_add_alert), ShadowToast.getTextOfLatestToast())
        assertTrue(!add.isFinishing)
    }

    /** Only the rows with a picked product are stored: a second row left empty is not saved as gear. */
    @Test
    fun anEmptyRowBesideAPickedProductIsNotSaved() {
        val before = server.store().all("p/equipment").size
        val add = AppDriver.open { EquipmentAddActivity.start(it, false) }
        AppDriver.tap(add.window.decorView, R.id.btn_add)   // 添加一行, left empty
        // Only row 0, the first row, gets a product; the row added above stays empty.
        AppDriver.tapRow(add.findViewById(R.id.rv_list))
        add.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_img).performClick()
        EventBus.getDefault().post(EquipmentAddEvent(prodId = 7, skuId = 70, price = 99.0, prodName = "海竿", skuName = "3.6米"))
        AppDriver.tap(add.window.decorView, R.id.tv_more)
        AppDriver.settle(1500)
        assertTrue(add.isFinishing)
        // Two rows exist, but the count rises by exactly one, so the empty row is not stored.
        assertEquals(before + 1, server.store().all("p/equipment").size)
    }

    @Test
    fun weatherShowsNowHoursDaysAndIndices() {
        AppDriver.fix()
        val weather = AppDriver.open { AppNavManager().nav(it, "weather") }
        assertTrue(weather is WeatherActivity)
        val texts = AppDriver.texts(weather)
        // The weather texts come from the server's data, and 多云 must appear among them.
        assertTrue(texts.toString(), texts.contains("多云"))
        assertEquals(weather.getString(R.string.weather_level_jsy), weather.findViewById<android.widget.TextView>(R.id.tv_yd).text.toString())
        AppDriver.tapRow(weather.findViewById(R.id.rv_hours))
        assertTrue(AppDriver.dialog() != null)
        // The hour's dialog is dismissed first, so the check below sees a dialog opened by the day
        // row and not the one still open from the hour row.
        AppDriver.dialog()!!.dismiss()
        AppDriver.tapRow(weather.findViewById(R.id.rv_day))
        assertTrue(AppDriver.dialog() != null)
    }

    @Test @Config(qualifiers = "w360dp-h800dp")
    fun aFingerTapAtTheFishIndexAtPhoneSizeOpensItsDialog() {
        AppDriver.fix()
        val weather = AppDriver.open { AppNavManager().nav(it, "weather") }
        weather.window.decorView.requestLayout()   // a real layout pass at phone size: the weather GIFs keep their own size
        AppDriver.settleAndDraw()
        AppDriver.touch(weather.findViewById(R.id.rl_fish))   // 钓鱼指数
        AppDriver.settleAndDraw()
        assertTrue("the fish weather dialog opens", AppDriver.dialog() is FishWeatherDialog)
    }

    /** A title's text action takes a finger: 保存 on the add screen stores the gear, which my gear lists. */
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun aFingerAtTheTitlesSaveStoresTheGearAndMyGearListsIt() {
        val before = server.store().all("p/equipment").size
        addGear("矶钓竿")
        // The save in addGear adds exactly one record to "p/equipment".
        assertEquals(before + 1, server.store().all("p/equipment").size)
        val gear = AppDriver.open { AppNavManager().nav(it, "myEquipment") }
        gear.findViewById<ViewPager>(R.id.vp_content).currentItem = 1   // single items
        AppDriver.settleAndDraw()
        assertTrue(AppDriver.shown(gear).toString(), AppDriver.shown(gear).contains("矶钓竿"))
    }

    @Test
    fun addGearThenSelectItForACatch() {
        addGear("路亚竿")
        // The catch saved at the end must carry this equipmentId, the id of the gear addGear just
        // stored.
        val gearId = server.store().all("p/equipment").last().get("equipmentId").asInt
        val add = AppDriver.open { FishAddActivity.start(it, AppDriver.photo().path, 1) }
        AppDriver.tap(add.window.decorView, R.id.ll_equipment)
        AppDriver.settle(1500)
        val select = AppDriver.top()
        assertTrue(select is EquipmentSelectActivity)
        select.findViewById<ViewPager>(R.id.vp_content).currentItem = 1   // single items
        AppDriver.settle(1000)
        assertTrue(AppDriver.texts(select).toString(), AppDriver.texts(select).any { it.contains("路亚竿") })
        // The list is looked up in the EquipmentSelectFragment's own view, so the row tap lands on
        // the select page's rows.
        val page = (select as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .first { it is com.dratetia.mall.ui.equipment.fragment.EquipmentSelectFragment }
        AppDriver.tapRow(page.requireView().findViewById(R.id.rv_list))
        AppDriver.tap(select.window.decorView, R.id.tv_more)
        AppDriver.settle(1000)
        // Once a piece is picked and confirmed, the add screen's equipment line reads 已选择装备.
        assertEquals("已选择装备", add.findViewById<android.widget.TextView>(R.id.tv_equipment).text.toString())
        AppDriver.tap(add.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // The new "go/fish" record's equipmentId is an array, and its first entry must be the
        // picked gear's id.
        assertEquals(gearId, server.store().all("go/fish").last().getAsJsonArray("equipmentId")[0].asInt)
    }

    @Test
    fun aComboListsItsRodsAndWheelsNamesAndSpecs() {
        val gear = AppDriver.open { AppNavManager().nav(it, "myEquipment") }   // opens on the combos
        AppDriver.tap(gear.window.decorView, R.id.iv_add)
        AppDriver.settle(1000)
        val add = AppDriver.controllers.map { it.get() }.last { it is EquipmentAddActivity }
        // each half's picture opens the mall's product picker, whose SKU dialog posts the pick (rod: the seeded rod, wheel: the seeded line)
        for ((part, pick) in listOf(R.id.iv_img_rod to EquipmentAddEvent(101, 1011, 199.0, "碳素直柄路亚竿2.1米", "", "2.1米 ML调", "长度:2.1米;调性:ML"),
                                    R.id.iv_img_wheel to EquipmentAddEvent(102, 1021, 39.9, "PE编织鱼线100米", "", "1.0号", "线号:1.0"))) {
            val list = add.findViewById<RecyclerView>(R.id.rv_list_combo)
            AppDriver.tapRow(list)
            AppDriver.freshTap()
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(part).performClick()
            EventBus.getDefault().post(pick)
        }
        AppDriver.tap(add.window.decorView, R.id.tv_more)
        AppDriver.settle(1500)
        assertTrue(add.isFinishing)
        val combos = AppDriver.shown(AppDriver.open { AppNavManager().nav(it, "myEquipment") })
        assertTrue(combos.toString(), combos.containsAll(listOf("碳素直柄路亚竿2.1米", "PE编织鱼线100米")))
        // Each half's spec line is 规格： followed by the event's sixth argument, which is 2.1米 ML调
        // for the rod and 1.0号 for the line.
        assertTrue(combos.toString(), combos.any { it.startsWith("规格：2.1米 ML调") } && combos.any { it.startsWith("规格：1.0号") })
    }

    @Test
    fun theShowRankingRanksTheRecommendedShows() {
        val ranking = AppDriver.open { it.startActivity(android.content.Intent(it, RankingActivity::class.java)) }   // as the home ranking card opens it
        assertTrue(ranking is RankingActivity)
        // one ranked row per recommended show the server lists (the rows' texts are the screen's own)
        assertEquals(server.store().all("show").size, AppDriver.texts(ranking).count { it == "科迈龙 纺车轮" })
    }
}
