/*
 * Drives the gear collocation screens under Robolectric against a StubServer. Each test seeds
 * records by kind into the server's store, opens a screen through AppDriver, taps or selects, lets
 * the main looper run, and then checks shown texts, toasts, view state or the records the server
 * saved. The companion starts one server for the whole class, and reset and login run before every
 * test, so each test begins logged in on that server. Texts are read through texts(), which lays
 * lists out first, because a RecyclerView that was never measured binds no rows.
 */
package com.dratetia.mall.show

import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.ui.collocation.CollocationActivity
import com.dratetia.mall.ui.collocation.CollocationResultActivity
import com.google.gson.JsonParser
import com.quaromex.klib.extension.goto
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Gear collocation, opened as the home ranking card opens it. */
@RunWith(RobolectricTestRunner::class)
class CollocationTest {
    /**
     * Holds the server shared by every test of the class; it is lateinit, so server() must run
     * before any test reaches it.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** A fresh login on this class's server: the logged-in user outlives the server of an earlier class. */
    @Before fun reset() {
        AppDriver.reset()
        AppDriver.login()
    }

    private fun shows(text: String) = AppDriver.texts(AppDriver.top().window.decorView).let { assertTrue(it.toString(), it.any { t -> t.contains(text) }) }

    /**
     * Saves the parsed JSON under the given kind; the text must be a single JSON object, since
     * asJsonObject throws on an array or a primitive.
     */
    private fun seed(kind: String, json: String) = server.store().save(kind, JsonParser.parseString(json).asJsonObject)

    /** The texts of the top screen, with its lists laid out at phone size so that their rows are bound. */
    private fun texts(): List<String> {
        // Measures and lays out each RecyclerView before recursing into its children, so rows
        // created by that layout are walked too and a list inside a bound row is reached as well.
        fun layOut(v: View) {
            if (v is RecyclerView) {
                v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                v.layout(0, 0, 1080, 2000)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) layOut(v.getChildAt(i))
        }
        layOut(AppDriver.top().window.decorView)
        return AppDriver.texts(AppDriver.top())
    }

    @Test
    fun collocationNeedsAProgrammeThenListsTheMatchingSets() {
        // One set with two programmes, numbered 1 and 2, under collocationId 1; goods are seeded
        // for programme 1 only, so only that programme can lead to a listed item.
        seed("collocation/listUse", """{"id":1,"title":"路亚套装"}""")
        seed("collocation", """{"collocationId":1,"programmeNum":1,"programmeTypeMsg":"远投方案"}""")
        seed("collocation", """{"collocationId":1,"programmeNum":2,"programmeTypeMsg":"近岸方案"}""")
        seed("collocation/selectGoods", """{"id":5,"collocationId":1,"programmeNum":1,"title":"远投全套","isCollect":0,
            "goodsDetails":[{"goodsId":"101","goodsName":"碳素路亚竿","displayPrice":"199","status":1}]}""")
        val screen = AppDriver.open(login = true) { it.goto(CollocationActivity::class.java) } as CollocationActivity
        val root = screen.window.decorView
        // texts() is called twice, once for the failure message and once for the check; each call
        // lays the lists out again.
        assertTrue(texts().toString(), texts().contains("路亚套装"))
        // With no programme chosen, OK only toasts select_fishing_rod and stays on this screen.
        AppDriver.tap(root, R.id.tv_ok)
        assertEquals(screen.getString(R.string.select_fishing_rod), ShadowToast.getTextOfLatestToast())
        AppDriver.tap(root, R.id.ll_other)
        AppDriver.settleAndDraw(1000)
        // Selects position 1 and then 0, so the spinner reports a change that lands on the first
        // programme; selecting 0 straight away is covered by the next test.
        for (pick in listOf(1, 0)) { screen.mViewBinding.spinnerOther.setSelection(pick); AppDriver.settleAndDraw(300) }
        assertEquals("远投方案", screen.mViewBinding.tvOther.text.toString())
        AppDriver.tap(root, R.id.tv_ok)
        // The wait lets the goods request for collocation 1, programme 1 answer and the result
        // screen open on top.
        AppDriver.settleAndDraw(1500)
        val result = AppDriver.top()
        assertTrue(result is CollocationResultActivity)
        assertTrue(texts().toString(), texts().containsAll(listOf("碳素路亚竿")))
    }

    /** The first programme, picked straight from the list that opens, is taken as a later pick is (the spinner reporting as Android's does). */
    @Test
    fun theFirstProgrammePickedStraightAwayIsTaken() {
        seed("collocation/listUse", """{"id":1,"title":"路亚套装"}""")
        seed("collocation", """{"collocationId":1,"programmeNum":1,"programmeTypeMsg":"远投方案"}""")
        seed("collocation", """{"collocationId":1,"programmeNum":2,"programmeTypeMsg":"近岸方案"}""")
        // Set before the screen is built and cleared in finally, so the real-spinner behaviour of
        // this test does not reach later tests that share the JVM's system properties.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            val screen = AppDriver.open(login = true) { it.goto(CollocationActivity::class.java) } as CollocationActivity
            AppDriver.tap(screen.window.decorView, R.id.ll_other)
            AppDriver.settleAndDraw(1000)
            // Picks position 0 without any earlier pick, which the previous test never does.
            screen.mViewBinding.spinnerOther.setSelection(0); AppDriver.settleAndDraw(300)
            assertEquals("远投方案", screen.mViewBinding.tvOther.text.toString())
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    @Test
    fun aResultSetIsCollectedAndUncollected() {
        // Goods 102 and 103 are seeded in that order; the collect check below expects goodIds in
        // the same order.
        seed("collocation/selectGoods", """{"id":6,"collocationId":2,"programmeNum":1,"title":"台钓全套","isCollect":0,
            "goodsDetails":[{"goodsId":"102","goodsName":"台钓竿","status":1},{"goodsId":"103","goodsName":"台钓线组","status":1}]}""")
        // Opens the result screen directly with its JSON argument, skipping the programme screen.
        val result = AppDriver.open(login = true) { CollocationResultActivity.gotoThis(it, """{"collocationId":2,"programmeNum":1}""") }
        // also { texts() } lays the outer list out first; without it
        // findViewHolderForAdapterPosition(0) has no holder and returns null.
        val star = AppDriver.firstList(result.window.decorView)!!.also { texts() }.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_sc)
        AppDriver.freshTap(); star.performClick(); AppDriver.settleAndDraw(1000)
        assertTrue(star.isSelected)
        // Collecting must leave exactly one collect record, holding the ids of both goods.
        assertEquals(listOf("102", "103"), server.store().all("collocation/collect").single().getAsJsonArray("goodIds").map { it.asString })
        AppDriver.freshTap(); star.performClick(); AppDriver.settleAndDraw(1000)
        // The second click reverses the first: the star is unselected and the collect record is
        // removed.
        assertTrue(!star.isSelected && server.store().all("collocation/collect").isEmpty())
    }

    /** A set without goods shows two blank places, and collecting it sends no goods and keeps the screen. */
    @Test
    fun aResultSetWithoutGoodsShowsTwoBlankPlaces() {
        seed("collocation/selectGoods", """{"id":7,"collocationId":3,"programmeNum":1,"title":"入门全套","isCollect":0,"goodsDetails":[]}""")
        val result = AppDriver.open(login = true) { CollocationResultActivity.gotoThis(it, """{"collocationId":3,"programmeNum":1}""") }
        val row = AppDriver.firstList(result.window.decorView)!!.also { texts() }.findViewHolderForAdapterPosition(0)!!.itemView
        // The inner list of the row holds two places even though goodsDetails is empty.
        assertEquals(2, row.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        val star = row.findViewById<View>(R.id.iv_sc)
        AppDriver.freshTap(); star.performClick(); AppDriver.settleAndDraw(1000)
        // The star is selected and the result screen is still on top, so collecting a set without
        // goods does not open or close a screen.
        assertTrue(star.isSelected && AppDriver.top() === result)
        // The collect record still exists, but its goodIds array is empty.
        assertEquals(0, server.store().all("collocation/collect").single().getAsJsonArray("goodIds").size())
        AppDriver.freshTap(); star.performClick(); AppDriver.settleAndDraw(1000)
        assertTrue(server.store().all("collocation/collect").isEmpty())
    }
}
