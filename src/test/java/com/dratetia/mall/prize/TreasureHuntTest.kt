/*
 * Robolectric tests that drive the treasure-hunt screens through AppDriver against one StubServer,
 * which is started for the whole class and stopped after it. Each test resets the app and logs in
 * again. It then reaches a screen either by an AppNavManager path (route) or by tapping through
 * from the list, and checks what is shown, the last toast and the records the server stored. The
 * helpers share one pattern: tap a view, let the looper settle, then read AppDriver.top(). Each
 * assertion therefore runs on whichever activity the last tap brought to the front.
 */
package com.dratetia.mall.prize

import com.dratetia.mall.AppDriver.shown
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.dialog.mall.MallTreasureHuntJoinDialog
import com.dratetia.mall.ui.prize.MallTreasureHuntActivity
import com.dratetia.mall.ui.prize.MallTreasureHuntDetailActivity
import com.dratetia.mall.ui.prize.MallTreasureHuntLogActivity
import com.dratetia.mall.ui.prize.MallTreasureHuntMyActivity
import com.dratetia.mall.ui.prize.MallTreasureHuntMyNumberActivity
import com.dratetia.mall.ui.prize.MallTreasureHuntPeopleActivity
import com.dratetia.mall.ui.prize.MallTreasureHuntRuleActivity
import com.dratetia.mall.ui.prize.MallTreasureShareDetailActivity
import com.dratetia.mall.ui.prize.fragment.MallTreasureHuntFragment
import com.dratetia.mall.util.AppNavManager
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

/** Treasure hunt: list and its tabs, detail, joining with points, my numbers, participants, my entries, rules and share detail. */
@RunWith(RobolectricTestRunner::class)
class TreasureHuntTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** A fresh login each test: a user logged in by an earlier class holds that class's server's token. */
    @Before fun reset() { AppDriver.reset(); AppDriver.login() }

    /**
     * Opens the app logged in and runs the navigation for path, returning what AppDriver.open
     * hands back; the tests check its type before using it.
     */
    private fun route(path: String) = AppDriver.open(login = true) { AppNavManager().nav(it, path) }

    /**
     * ShadowDialog keeps every dialog shown during the test, so the most recent join dialog is
     * taken; last() throws NoSuchElementException if the points button opened none.
     */
    private fun joinDialog() = ShadowDialog.getShownDialogs().filterIsInstance<MallTreasureHuntJoinDialog>().last()

    /**
     * Taps the detail's points button, types count into the dialog and submits. An empty count is
     * passed through unchanged. The dialog is returned so a caller can check it stayed open after
     * a refusal.
     */
    private fun join(detail: Activity, count: String): MallTreasureHuntJoinDialog {
        AppDriver.tap(detail.window.decorView, R.id.btn_point)
        val dialog = joinDialog()
        dialog.findViewById<EditText>(R.id.et_num).setText(count)
        AppDriver.tap(dialog.window!!.decorView, R.id.btn_submit)
        // Lets the submit's request and its result run before the caller reads the screen or the
        // server store.
        AppDriver.settle(1500)
        return dialog
    }

    /**
     * Taps id under root and returns the new front activity; root may belong to an activity that
     * is no longer in front, as the detail's is in the first test.
     */
    private fun opens(root: View, id: Int): Activity {
        AppDriver.tap(root, id)
        AppDriver.settleAndDraw(1500)
        return AppDriver.top()
    }

    @Test
    fun joiningWithPointsShowsMyNumbersParticipantsAndEntries() {
        val hunt = route("prizeActivity")
        assertTrue("top is ${hunt.javaClass.name}", hunt is MallTreasureHuntActivity)
        assertTrue(shown(hunt).toString(), shown(hunt).contains("多功能台钓箱"))
        AppDriver.tapRow(hunt.findViewById(R.id.rv_list), 0)
        val detail = AppDriver.top()
        assertTrue("top is ${detail.javaClass.name}", detail is MallTreasureHuntDetailActivity)
        join(detail, "2")
        val root = detail.window.decorView
        assertEquals("我有 2 个号码", root.findViewById<android.widget.TextView>(R.id.tv_now_raking).text.toString())
        // root stays the detail's decor view through the following opens calls, so each one taps a
        // detail button even while the page opened before it is still in front.
        assertTrue(opens(root, R.id.ll_code_look) is MallTreasureHuntMyNumberActivity)
        assertTrue(shown().toString(), shown().any { it.contains("1000000") } && shown().contains("10分/次"))   // numbers bought with points
        assertTrue(opens(root, R.id.ll_look) is MallTreasureHuntPeopleActivity)
        // count rather than contains, so a second row for this user fails the test.
        assertEquals(shown().toString(), 1, shown().count { it == "钓*林" })   // the user, once for the join
        assertTrue(shown().toString(), shown().contains("积分参与 2 次"))
        assertTrue(opens(root, R.id.btn_share) is MallTreasureShareDetailActivity)
        val rules = opens(detail.findViewById(R.id.titleBar), R.id.tv_more)   // the title's 规则: the rules with their sample figures while the hunt runs
        assertTrue(rules is MallTreasureHuntRuleActivity)
        assertTrue(rules.findViewById<View>(R.id.tv_sample).isShown)
        // A field filled from a missing value would read null, so no shown text may contain it.
        assertTrue(shown(rules).toString(), shown(rules).none { it.contains("null") })
        assertTrue(opens(hunt.findViewById(R.id.titleBar), R.id.tv_more) is MallTreasureHuntMyActivity)
        assertTrue(shown().toString(), shown().contains("多功能台钓箱"))
        // The row is found by its prize text, not by position, so other entries cannot change
        // which state label is read.
        val entry = AppDriver.rows(AppDriver.top().window.decorView).first { AppDriver.texts(it).contains("多功能台钓箱") }
        assertEquals("进行中", entry.findViewById<android.widget.TextView>(R.id.tv_state_info).text.toString())   // still running
    }

    /** The page of the tab shown (its fragment resumed), its list laid out. */
    private fun tabPage(hunt: Activity): View {
        // single throws unless exactly one treasure-hunt fragment is resumed, so the page read is
        // the tab in front and not another tab's fragment that is added but not resumed.
        val page = (hunt as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.single { it is MallTreasureHuntFragment && it.isResumed }.requireView()
        shown(page)
        return page
    }

    /** The prizes (tv_title) shown under [root], in list order. */
    private fun prizes(root: View): List<String> {
        // A shown tv_title gives its own text; a tv_title that is not shown falls through and,
        // being no ViewGroup, gives an empty list.
        if (root.id == R.id.tv_title && root is android.widget.TextView && root.isShown) return listOf(root.text.toString())
        // Children are visited depth-first in index order, so rows A then B give A's title before
        // B's; any other leaf gives nothing.
        return if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { prizes(root.getChildAt(it)) } else listOf()
    }

    private fun tapTab(hunt: Activity, title: String) {
        AppDriver.freshTap()
        // shownText finds the tab label with that title inside the indicator; the !! makes a
        // missing tab fail at once instead of tapping nothing.
        AppDriver.shownText(hunt.findViewById(R.id.magic_indicator), title)!!.performClick()
        AppDriver.settleAndDraw(1500)
    }

    @Test
    fun theTabsListTheRunningHuntsThenTheEndedOnesWithTheirWinner() {
        val hunt = route("prizeActivity")
        assertEquals(listOf("多功能台钓箱"), prizes(tabPage(hunt)))
        tapTab(hunt, "往期记录")
        assertEquals(listOf("2.2米万向钓鱼伞"), prizes(tabPage(hunt)))
        assertTrue(AppDriver.texts(tabPage(hunt)).toString(), AppDriver.texts(tabPage(hunt)).contains("钓**明 中奖"))   // its winner 钓友阿明, masked
        AppDriver.tapRow(tabPage(hunt).findViewById(R.id.rv_list))
        val rules = opens(AppDriver.top().window.decorView, R.id.tv_end_rule)   // an ended hunt's 开奖规则: the rules with its own draw
        assertTrue(rules is MallTreasureHuntRuleActivity)
        assertEquals("10000023", rules.findViewById<android.widget.TextView>(R.id.tv_code).text.toString())
        assertEquals("23:59:59:123", rules.findViewById<android.widget.TextView>(R.id.tv_open_time).text.toString())   // its last join's time
        assertTrue(shown(rules).toString(), shown(rules).none { it.contains("null") })
        // Both pages are finished so that the list activity is back in front before its indicator
        // is tapped.
        rules.finish(); AppDriver.top().finish(); AppDriver.settleAndDraw(500)
        tapTab(hunt, "进行中")
        assertEquals(listOf("多功能台钓箱"), prizes(tabPage(hunt)))
    }

    @Test
    fun anEmptyCountIsRefusedBeforeAnyRequest() {
        val detail = route("prizeActivity/601")
        assertTrue("top is ${detail.javaClass.name}", detail is MallTreasureHuntDetailActivity)
        // Ticket records are counted before and after; an unchanged count shows that the empty
        // entry sent nothing to the server.
        val before = server.store().all("p/prizeActivity/my/ticket").size
        val dialog = join(detail, "")
        assertEquals(detail.getString(R.string.mall_treasure_hunt_add_min), AppDriver.lastToast())
        assertTrue(dialog.isShowing)
        assertEquals(before, server.store().all("p/prizeActivity/my/ticket").size)
    }

    @Test
    fun aWonPrizeWithAnAddressShowsItsLogisticsLog() {
        // Parses a JSON text into a JsonObject; asJsonObject throws if the text is not an object.
        val json = { text: String -> com.google.gson.JsonParser.parseString(text).asJsonObject }
        // Saved before any screen opens, so the My hunts list loads this entry with the win and
        // the address already set.
        server.store().save("p/prizeActivity/join", json("""{"prizeActivityId": 602, "prizeName": "碳素路亚竿", "price": 299.0, "activityStatus": 3,
            "win": true, "myTicketCount": 1, "addrId": 1, "userAddrDto": {"receiver": "林先生", "mobile": "13800000000", "province": "广东省",
            "city": "深圳市", "area": "龙岗区", "addr": "东湖路1号"}}"""))   // the server drew the user's number and the address was given
        server.store().save("p/myDelivery/prize", json("""{"prizeActivityId": 602, "companyName": "顺丰速运", "dvyFlowId": "SF1000",
            "traces": [{"acceptTime": "2026-12-10 09:00:00", "acceptStation": "深圳龙岗已揽收"}]}"""))
        val hunt = route("prizeActivity")
        val mine = opens(hunt.findViewById(R.id.titleBar), R.id.tv_more)
        assertTrue("top is ${mine.javaClass.name}", mine is MallTreasureHuntMyActivity)
        shown(mine)
        val log = opens(mine.window.decorView, R.id.tv_address)
        assertTrue("top is ${log.javaClass.name}", log is MallTreasureHuntLogActivity)
        // The expected address joins receiver, mobile and the run-together province, city, area
        // and street with commas; the carrier and waybill number are separated by two spaces.
        assertTrue(shown(log).toString(), shown(log).containsAll(listOf("林先生,13800000000,广东省深圳市龙岗区东湖路1号", "顺丰速运  SF1000", "深圳龙岗已揽收")))
    }
}
