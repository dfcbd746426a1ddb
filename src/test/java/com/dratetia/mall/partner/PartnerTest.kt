/*
 * Robolectric tests for the fishing partner screens against a stub server shared by the class.
 * They cover publishing a team from the centre, with each required-field check, and the centre's
 * three tabs (all teams, joined and published, each a list picked by its adapter's join type).
 * They also cover a team's chat, started from the published tab, and joining a seeded team from
 * the square's detail screen. Results are checked both on screen and in the server's "team" and
 * "team/members" stores. Chat screens are only read from the started intent and never created.
 */
package com.dratetia.mall.partner

import com.dratetia.mall.AppDriver.firstList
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
import com.dratetia.mall.ui.partner.PartnerActivity
import com.dratetia.mall.ui.partner.PartnerDetailActivity
import com.dratetia.mall.ui.partner.adapter.PartnerAdapter
import com.dratetia.mall.ui.partner.adapter.PartnerCenterAdapter
import com.dratetia.mall.ui.partner.fragment.PartnerCenterFragment
import com.dratetia.mall.ui.chat.ChatActivity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

/** Partners: the centre (route "team"), a team published in PartnerAddActivity, listed by the centre, and its chat; a team's detail on the square and joining it. */
@RunWith(RobolectricTestRunner::class)
class PartnerTest {
    /**
     * The server starts before the class's tests and stops after them.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** Logged in to this class's server (a login kept from another class's server would be stale here). */
    @Before fun reset() {
        AppDriver.reset()
        AppDriver.login()
    }

    @Test
    fun aTeamPublishedFromTheCentreNeedsItsFieldsIsListedThereAndOpensItsChat() {
        // The navigator's "team" route must open the partner centre.
        val centre = AppDriver.open(login = true) { AppNavManager().nav(it, "team") }
        assertTrue(centre is PartnerCenterActivity)
        AppDriver.tap(centre.window.decorView, R.id.iv_add)
        AppDriver.settle(500)
        val add = AppDriver.top() as PartnerAddActivity
        val root = add.window.decorView
        AppDriver.tap(root, R.id.btn_submit)
        // An empty submit is refused with the title field's hint as the toast, or with the literal
        // text if the field has no hint.
        assertEquals(add.findViewById<EditText>(R.id.et_title).hint?.toString() ?: "请输入标题", AppDriver.lastToast())
        add.findViewById<EditText>(R.id.et_title).setText("周六水库夜钓")
        add.findViewById<EditText>(R.id.et_content).setText("缺两人，自带装备")
        AppDriver.tap(root, R.id.btn_submit)
        assertEquals("请选择集合地点", AppDriver.lastToast())
        // Posting PartnerAddEvent on the default EventBus supplies the gathering place that the
        // add screen requires next.
        EventBus.getDefault().post(PartnerAddEvent(LocationEventBean(name = "东湖钓场", city = "深圳市", latitude = 22.5, longitude = 114.0)))
        AppDriver.tap(root, R.id.btn_submit)
        assertEquals("请选择出发时间", AppDriver.lastToast())
        AppDriver.tap(root, R.id.ll_time)
        // Takes the latest PartnerTimeDialog shown by the tap and confirms it with its default
        // time.
        val time = ShadowDialog.getShownDialogs().last { it is PartnerTimeDialog }
        AppDriver.tap(time.window!!.decorView, R.id.btn_submit)
        // With title, content, place and time all set, the submit goes through and the screen
        // finishes.
        AppDriver.tap(root, R.id.btn_submit)
        AppDriver.settle(1500)
        assertTrue(add.isFinishing)
        assertTrue(server.store().all("team").any { it.get("title")?.asString == "周六水库夜钓" })
        val again = AppDriver.open { AppNavManager().nav(it, "team") }
        // The reopened centre's first list is measured and laid out at a fixed 1080 by 2000, so
        // its rows are bound before their texts are read.
        val teams = firstList(again.window.decorView)!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
        }
        assertTrue(AppDriver.texts(teams).toString(), AppDriver.texts(teams).contains("缺两人，自带装备"))
        // among "my published" teams, its chat button opens the team's chat
        AppDriver.tap(again.window.decorView, R.id.ll_my_publish)
        // The published tab's list is the one whose adapter has the TYPE_MANAGED join type.
        val mine = lists(again.window.decorView).first { (it.adapter as PartnerCenterAdapter).join == PartnerCenterFragment.TYPE_MANAGED }
        AppDriver.shown(mine)
        AppDriver.freshTap()
        // The chat button is btn_add on the row that holds the new team's content.
        AppDriver.rows(mine).first { AppDriver.texts(it).contains("缺两人，自带装备") }.findViewById<View>(R.id.btn_add).performClick()
        val team = server.store().all("team").first { it.get("title")?.asString == "周六水库夜钓" }
        // The started chat's URL must carry the channelId the server gave the new team.
        assertTrue(startedChat().getStringExtra("URL")!!.contains(team.get("channelId").asString))
    }

    @Test
    fun theCentresTabsListAllTeamsTheUsersPublishedOnesAndTheOnesItJoined() {
        val centre = AppDriver.open(login = true) { AppNavManager().nav(it, "team") }
        // The centre holds one list per tab, picked by its adapter's join type.
        val list = { type: Int -> lists(centre.window.decorView).first { (it.adapter as PartnerCenterAdapter).join == type } }
        // Only the two seeded contents are kept, in shown order, so other teams don't affect the
        // comparisons.
        val contents = { type: Int -> AppDriver.shown(list(type)).filter { it in listOf("一起路亚，新手友好", "傍晚集合，拼车前往") } }
        // The all-teams tab lists both seeded teams in this order.
        assertEquals(listOf("一起路亚，新手友好", "傍晚集合，拼车前往"), contents(PartnerCenterFragment.TYPE_CHANNEL))
        AppDriver.tap(centre.window.decorView, R.id.ll_my_add)   // join false: the teams the user joined, each with its exit button
        AppDriver.settleAndDraw()
        assertEquals(listOf("傍晚集合，拼车前往"), contents(PartnerCenterFragment.TYPE_MEMBER))
        // The joined team's row offers an exit button.
        assertTrue(AppDriver.texts(AppDriver.rows(list(PartnerCenterFragment.TYPE_MEMBER)).first { "傍晚集合，拼车前往" in AppDriver.texts(it) }).contains("退出"))
        AppDriver.tap(centre.window.decorView, R.id.ll_my_publish)   // join true: the teams the user published
        AppDriver.settleAndDraw()
        // The published tab lists only the team the user created.
        assertEquals(listOf("一起路亚，新手友好"), contents(PartnerCenterFragment.TYPE_MANAGED))
    }

    /** The chat screen the app started last (not created here: the web chat page re-lays itself out without end under Robolectric). */
    private fun startedChat(): Intent {
        // Idles the main looper for up to 1.5 seconds, sleeping between rounds, so responses from
        // the server's background threads get handled and the chat start is recorded.
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Takes, and removes, the next started intent. The assertion fails with a null class name
        // if nothing was started.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started?.component?.className)
        return started
    }

    /**
     * Collects every list in the tree whose adapter is a PartnerCenterAdapter, in depth-first
     * order. It does not search inside a list it has matched.
     */
    private fun lists(root: View): List<RecyclerView> =
        if (root is RecyclerView && root.adapter is PartnerCenterAdapter) listOf(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun aTeamOnTheSquareShowsItsDetailAndIsJoinedFromIt() {
        // Seeds team T88, created by user "2" rather than the logged-in user, so it can be joined.
        server.store().save("team", com.google.gson.JsonParser.parseString("""{"teamNum":"T88","title":"水库夜钓缺一人","content":"自带头灯","creatUserId":"2",
            "creatUserName":"渔具店老王","status":0,"startTime":"2026-12-20 18:00:00","channelId":"teamT88","rongYunGroupId":"teamT88"}""").asJsonObject)
        // nothing in the program starts the team square (PartnerActivity): opened as its centre button's screens are, by class
        val square = AppDriver.open(login = true) { it.startActivity(Intent(it, PartnerActivity::class.java)) }
        // Location is granted before the square settles.
        AppDriver.allowLocation()
        AppDriver.settleAndDraw(1500)
        val list = square.findViewById<RecyclerView>(R.id.rv_list)
        val teams = list.adapter as PartnerAdapter
        assertTrue(teams.data.map { it.title }.toString(), teams.data.any { it.teamNum == "T88" })
        // Adapter positions count header rows, so the row is the team's data index plus
        // headerLayoutCount. For example, data index 0 with one header is row 1.
        AppDriver.tapRow(list, teams.data.indexOfFirst { it.teamNum == "T88" } + teams.headerLayoutCount)
        val detail = AppDriver.top()
        assertTrue(detail is PartnerDetailActivity)
        // The detail must show the team's title, content and creator name.
        assertTrue(AppDriver.shown(detail).containsAll(listOf("水库夜钓缺一人", "自带头灯", "渔具店老王")))
        AppDriver.tap(detail.window.decorView, R.id.btn_submit)
        // The join button opens a confirm dialog. Its own submit button confirms the join.
        val confirm = ShadowDialog.getShownDialogs().last { it is com.dratetia.mall.ui.dialog.common.CommonGoDialog && it.isShowing }
        AppDriver.tap(confirm.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // the join answers the team's chat id, which the detail hands to the IM kit's group chat as it closes
        assertTrue(detail.isFinishing)
        // The join is recorded as a "team/members" entry for T88.
        assertTrue(server.store().all("team/members").any { it.get("teamNum").asString == "T88" })
    }
}
