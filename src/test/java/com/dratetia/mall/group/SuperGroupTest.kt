package com.dratetia.mall.group

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.ui.SplashActivity
import org.junit.After
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.dialog.mall.MallSuperGroupDialog
import com.dratetia.mall.ui.group.MallGroupDetailActivity
import com.dratetia.mall.ui.group.MallGroupHistoryListActivity
import com.dratetia.mall.ui.group.MallGroupListActivity
import com.dratetia.mall.ui.group.MallGroupShareDetailActivity
import com.dratetia.mall.util.AppNavManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Super group-buy: list, detail, join, share detail, history, and the join dialog from a copied link. */
@RunWith(RobolectricTestRunner::class)
class SuperGroupTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    private var policy = true

    /** The app reads a copied link only once the privacy policy is agreed in this run (the splash screen's flag). */
    /** A fresh login each test: a user logged in by an earlier class holds that class's server's token. */
    @Before fun reset() {
        AppDriver.reset()
        AppDriver.login()
        copy("")
        policy = SplashActivity.needsPolicy
        SplashActivity.needsPolicy = false
    }

    @After fun end() { SplashActivity.needsPolicy = policy }

    /** The texts of [activity]'s list rows once the list is laid out at phone size (its wrap_content parent gives it no height). */
    private fun shown(activity: Activity, id: Int = R.id.rv_list) = AppDriver.shown(activity.findViewById<View>(id))

    private fun copy(text: String) {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
    }

    private fun route(path: String) = AppDriver.open(login = true) { AppNavManager().nav(it, path) }

    @Test
    fun listDetailJoinCountingTheMemberShareAndHistory() {
        val list = route("superGroup")
        assertTrue("top is ${list.javaClass.name}", list is MallGroupListActivity)
        assertTrue(shown(list).toString(), shown(list).contains("碳素路亚竿2.1米"))
        AppDriver.tapRow(list.findViewById<RecyclerView>(R.id.rv_list), 0)
        val detail = AppDriver.top()
        assertTrue("top is ${detail.javaClass.name}", detail is MallGroupDetailActivity)
        AppDriver.tap(detail.window.decorView, R.id.btn_submit)   // opens a team
        AppDriver.settle(1500)
        assertTrue(AppDriver.shown(detail).toString(), AppDriver.shown(detail).contains("3 人团，已有 1/3 人"))   // the user counted against the group's size
        AppDriver.tap(detail.window.decorView, R.id.btn_submit)   // the open team is shared
        AppDriver.settle(1500)
        assertTrue("top is ${AppDriver.top().javaClass.name}", AppDriver.top() is MallGroupShareDetailActivity)
        AppDriver.tap(list.findViewById(R.id.title), R.id.tv_more)
        AppDriver.settleAndDraw(1500)
        val history = AppDriver.top()
        assertTrue("top is ${history.javaClass.name}", history is MallGroupHistoryListActivity)
        assertTrue(shown(history).toString(), shown(history).contains("碳素路亚竿2.1米"))
    }

    @Test
    fun aCopiedLinkOpensTheJoinDialogAndItsTeam() {
        copy("angling://2/501/501-1")
        val list = route("superGroup")
        val dialog = AppDriver.dialog()
        assertTrue("dialog is $dialog", dialog is MallSuperGroupDialog)
        AppDriver.tap(dialog!!.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        assertEquals(list.getString(R.string.mall_group_join_success), AppDriver.lastToast())
        assertTrue("top is ${AppDriver.top().javaClass.name}", AppDriver.top() is MallGroupDetailActivity)
    }

    @Test
    fun joiningAGroupThatEndedMeanwhileShowsTheServersMessage() {
        copy("angling://2/501/501-1")
        route("superGroup")
        val group = server.store().all("p/superGroup").first()
        server.store().delete("p/superGroup", group)   // the activity ends while the dialog shows
        try {
            AppDriver.tap(AppDriver.dialog()!!.window!!.decorView, R.id.btn_submit)
            AppDriver.settle(1500)
        } finally { server.store().save("p/superGroup", group) }
        assertEquals("活动不存在或已结束", AppDriver.lastToast())
        assertTrue(AppDriver.top() is MallGroupListActivity)
    }
}
