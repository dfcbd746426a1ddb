/*
 * Tests friends, the black list, reports, team chat and incoming IM messages under Robolectric,
 * against a StubServer shared by the class. Every test starts with AppDriver.reset and a new
 * login. Screens are either built with Robolectric or started from a bare host activity and then
 * followed with AppDriver.followStarted. tap() clears SingleClick's last click time before each
 * click, so taps that come quickly one after another are all handled. laidOut() gives
 * RecyclerViews a fixed size so that they make rows to read.
 */
package com.dratetia.mall.chat

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.chat.AddFriendActivity
import com.dratetia.mall.ui.chat.BlackUserActivity
import com.dratetia.mall.ui.chat.ChatReportActivity
import com.dratetia.mall.ui.chat.ConversationSearchActivity
import com.dratetia.mall.ui.chat.MyFriendActivity
import com.dratetia.mall.ui.chat.TeamChatActivity
import com.dratetia.mall.ui.go.MainGoActivity
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Friends, black list, conversation search and report, against the stand-in server and IM. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * One server for all of this class's tests, started before the first and stopped after the
     * last.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** A tap as a user makes it, a while after the last (the app's SingleClick drops taps within 500 ms). */
    private fun tap(root: android.view.View, id: Int) {
        // lastClickTime is a static field, so setLong takes null as the instance; setting it to 0
        // makes the next click look far after the last one.
        com.quaromex.klib.click.SingleClick::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        AppDriver.click(root, id)
    }

    /** An activity to start screens from, as the app's own screens do (their start methods add no NEW_TASK flag). */
    private fun host(): android.app.Activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    /** A fresh login each test: a user logged in by an earlier class holds that class's server's token. */
    @Before fun reset() { AppDriver.reset(); AppDriver.login() }

    /** [list] laid out at phone size, so that it makes its rows (its wrap_content parent gives it no height). */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // Measures the list at an exact 1080 by 2000 and lays it out there, so that it binds rows
        // even when its parent would give it no height.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list
    }



    @Test
    fun addFriendRefusesAnEmptyIdAndYourOwn() {
        // Built directly with Robolectric rather than through AppDriver.open.
        val add = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        AppDriver.settle(500)
        val keyword = add.findViewById<EditText>(R.id.et_keyword)
        // Only spaces count as an empty ID, so the search is refused with 请输入潜越ID.
        keyword.setText("  ")
        tap(add.window.decorView, R.id.btn_search)
        assertEquals("请输入潜越ID", ShadowToast.getTextOfLatestToast())
        // "1" is the ID of the logged-in user, so the search answers 这是你自己.
        keyword.setText("1")
        tap(add.window.decorView, R.id.btn_search)
        assertEquals("这是你自己", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReportNeedsATypeAndTextThenCloses() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The report is started from a bare host activity and then followed onto its screen.
        ChatReportActivity.gotoThis(host(), "TG1", 2)
        AppDriver.followStarted()
        val report = AppDriver.top()
        // Submitting with nothing chosen is refused with 请选择举报类型.
        tap(report.window.decorView, R.id.btn_submit)
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast())
        val types = report.findViewById<android.widget.LinearLayout>(R.id.ll_types)
        // Clicking the third child of ll_types picks a type; the text is still empty, so the next
        // refusal is 举报内容不可为空.
        types.getChildAt(2).performClick()
        tap(report.window.decorView, R.id.btn_submit)
        assertEquals("举报内容不可为空", ShadowToast.getTextOfLatestToast())
        report.findViewById<EditText>(R.id.et_content).setText("发广告")
        tap(report.window.decorView, R.id.btn_submit)
        // With a type and a text the report is sent, and the screen closes.
        assertEquals("成功提交", ShadowToast.getTextOfLatestToast())
        assertTrue(report.isFinishing)
    }

    @Test
    fun aTeamChatTextIsSentAndComesBackFromTheServer() {
        TeamChatActivity.gotoThis(host(), "TG7", "周六夜钓小队")
        AppDriver.followStarted()
        AppDriver.settle(1000)
        val chat = AppDriver.top()
        chat.findViewById<EditText>(R.id.et_draft).setText("我带两根竿")
        tap(chat.window.decorView, R.id.btn_send)
        AppDriver.settle(1500)
        // An empty draft after sending shows that the send went through.
        assertEquals("", chat.findViewById<EditText>(R.id.et_draft).text.toString())
        // Exactly one message is in the server's "wuKongIm/channel/message" collection.
        assertEquals(1, server.store().all("wuKongIm/channel/message").size)
        // Opening the same team chat again makes it load its history from the server, which must
        // hold the text that was sent.
        TeamChatActivity.gotoThis(host(), "TG7", "周六夜钓小队")
        AppDriver.followStarted()
        AppDriver.settle(1500)
        assertTrue(AppDriver.texts(AppDriver.top().window.decorView).contains("我带两根竿"))
    }

    @Test
    fun aMessageReceivedThroughTheImShowsInTheConversationList() {
        // Puts a private text from user "5" into the IM store as if it had been received, before
        // the conversation list is opened.
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "5", "5", Message.ReceivedStatus(0),
            TextMessage.obtain("明早六点出发"), System.currentTimeMillis(), null)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // INDEX 0 opens the main screen on its first tab, where the conversation list must show
        // the received text.
        val go = Robolectric.buildActivity(MainGoActivity::class.java, Intent(context, MainGoActivity::class.java).putExtra("INDEX", 0)).setup().get()
        AppDriver.settle(1500)
        val texts = AppDriver.texts(go.window.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("明早六点出发") })
    }

    @Test
    fun followingBackAFanMakesAFriendWhomTheFriendListShows() {
        // A follow record with followerId 2 and userId 1 makes user 2 a fan of the logged-in user.
        server.store().save("userFollow", com.google.gson.JsonObject().apply { addProperty("followerId", "2"); addProperty("userId", "1") })   // 渔具店老王 follows the user
        val add = AppDriver.open(login = true) { AddFriendActivity.gotoThis(it) }
        val fans = laidOut(add.findViewById(R.id.rv_fans))
        // The fan row shows exactly a name, a fan count of 0 and the follow-back button, in that
        // order.
        assertEquals(listOf("渔具店老王", "粉丝 0", "回关"), AppDriver.texts(fans))
        // Following back through btn_act on the first row makes the two users friends.
        tap(fans.getChildAt(0), R.id.btn_act)
        AppDriver.settle(1500)
        assertEquals("已成为好友，可以聊天", ShadowToast.getTextOfLatestToast())
        // The "friend" route of AppNavManager has to open MyFriendActivity.
        val friends = AppDriver.open { com.dratetia.mall.util.AppNavManager().nav(it, "friend") }
        assertTrue("top is ${friends.javaClass.name}", friends is MyFriendActivity)
        val list = laidOut(friends.findViewById(R.id.rv_list))
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("渔具店老王"))
    }

    @Test
    fun addFriendOpenedLoggedOutShowsYourIdAndFansOnceYouHaveLoggedIn() {
        server.store().save("userFollow", com.google.gson.JsonObject().apply { addProperty("followerId", "2"); addProperty("userId", "1") })   // 渔具店老王 follows the user
        // Logs out first, so that opening the add-friend screen sends the user to
        // WechatLoginActivity.
        com.dratetia.mall.mvvm.repository.UserRepository.logout()
        AppDriver.open { AddFriendActivity.gotoThis(it) }
        assertTrue("top is ${AppDriver.top().javaClass.name}", AppDriver.top() is com.dratetia.mall.ui.login.WechatLoginActivity)
        // The add-friend screen's controller is kept so that it can be paused and resumed around
        // the login.
        val add = AppDriver.controllers.first { it.get() is AddFriendActivity }
        add.pause()
        // Logs in, closes the login screen on top and resumes the add-friend screen, as a user
        // would on returning to it.
        AppDriver.login()
        AppDriver.top().finish()
        add.resume()
        AppDriver.settle(1500)
        // On resume the screen shows the new user's ID and loads their fans.
        assertEquals("我的潜越ID 1", add.get().findViewById<android.widget.TextView>(R.id.tv_my_id).text.toString())
        val fans = laidOut(add.get().findViewById(R.id.rv_fans))
        assertTrue(AppDriver.texts(fans).toString(), AppDriver.texts(fans).contains("渔具店老王"))
    }
}
