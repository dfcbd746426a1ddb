package com.dratetia.mall.chat

import com.dratetia.mall.AppDriver.shown
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.ui.chat.BlackUserActivity
import com.dratetia.mall.ui.chat.ChatInfoActivity
import com.dratetia.mall.ui.chat.ConversationSearchActivity
import com.dratetia.mall.ui.chat.ForwardSelectActivity
import com.dratetia.mall.ui.chat.MentionSelectActivity
import com.dratetia.mall.ui.chat.adapter.ForwardSelectAdapter
import com.dratetia.mall.ui.chat.fragment.ChatFragment
import com.dratetia.mall.ui.chat.fragment.ChatGroupFragment
import com.dratetia.mall.ui.chat.fragment.ChatGroupServiceFragment
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.dialog.common.CommonGoDialog
import com.dratetia.mall.ui.go.MainGoActivity
import io.rong.imkit.IMCenter
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.MessageStore
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** A private, a channel (group) and a service chat through the IM stand-in, forwarding a text, the stranger limit, conversation search, chat info and the black list. */
@RunWith(RobolectricTestRunner::class)
class ImChatTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /** A fresh login each test: a user logged in by an earlier class holds that class's server's token. */
    @Before fun reset() { AppDriver.reset(); AppDriver.login() }

    /**
     * The private chat screen (ChatFragment) for [peer], in a host started the way the IM kit routes a conversation
     * (targetId and type in the intent). Nothing in the tree hosts ChatFragment: the kit's route leads to the web ChatActivity.
     */
    private fun chat(peer: String, type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
                     screen: androidx.fragment.app.Fragment = ChatFragment.newInstance(peer)): Activity {
        val intent = Intent().putExtra(RouteUtils.TARGET_ID, peer).putExtra(RouteUtils.CONVERSATION_TYPE, type.value)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java, intent).setup().also { AppDriver.controllers += it }.get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commitNow()
        AppDriver.settleAndDraw(1000)
        return host
    }

    /** Types [text] into the IM input and taps its send button (the box sits left of the button). */
    private fun send(chat: Activity, text: String) {
        val button = chat.window.decorView.findViewsWithText(text = "发送").first()
        ((button.parent as android.view.ViewGroup).getChildAt(0) as EditText).setText(text)
        button.performClick()
        AppDriver.settle(300)
    }

    /**
     * The IM kit starts (ImManager.initChat: its routes, the forward and mention pickers among them) with the login
     * services that SplashActivity runs for a logged-in user; run here as that start does.
     */
    private fun startImKit() = com.dratetia.mall.util.ImManager.getInstance().initChat(androidx.test.core.app.ApplicationProvider.getApplicationContext())

    private fun View.findViewsWithText(text: String): List<View> = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun aPrivateTextIsSentThroughTheImAndTheReplyShows() {
        val chat = chat("5")
        send(chat, "在吗，明早去水库")
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "5", "5", Message.ReceivedStatus(0),
            TextMessage.obtain("好的，六点见"), System.currentTimeMillis(), null)
        AppDriver.settleAndDraw(500)
        val texts = shown(chat)
        assertTrue(texts.toString(), texts.any { it.endsWith("在吗，明早去水库") } && texts.any { it.endsWith("好的，六点见") })
        assertEquals(Message.SentStatus.SENT, MessageStore.getMessages(Conversation.ConversationType.PRIVATE, "5").first { (it.content as? TextMessage)?.content == "在吗，明早去水库" }.sentStatus)
    }

    @Test
    fun aStrangerGetsAtMostThreeTextsBeforeAReply() {
        val chat = chat("7")
        (1..4).forEach { send(chat, "第${it}条") }
        val messages = MessageStore.getMessages(Conversation.ConversationType.PRIVATE, "7")
        assertEquals(3, messages.count { it.sentStatus == Message.SentStatus.SENT })
        assertEquals(Message.SentStatus.FAILED, messages.single { (it.content as? TextMessage)?.content == "第4条" }.sentStatus)
        assertEquals("陌生人之间至多允许发送3条信息", (messages.last().content as InformationNotificationMessage).message)
    }

    @Test
    fun searchFindsAConversationByItsText() {
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "2", "2", Message.ReceivedStatus(0),
            TextMessage.obtain("周日去东湖夜钓"), System.currentTimeMillis(), null)
        val go = AppDriver.open(login = true) { it.startActivity(Intent(it, MainGoActivity::class.java).putExtra("INDEX", 0)) }
        AppDriver.tap(go.window.decorView, R.id.rl_search)
        AppDriver.settleAndDraw(500)
        val search = AppDriver.top()
        assertTrue("top is ${search.javaClass.name}", search is ConversationSearchActivity)
        search.findViewById<EditText>(R.id.et_search).setText("夜钓")
        AppDriver.settleAndDraw(1000)
        assertTrue(shown(search).toString(), shown(search).containsAll(listOf("渔具店老王", "1条相关聊天记录")))
    }

    @Test
    fun searchShowsAPrivateConversationWhosePeerIsNotCachedYet() {
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "88", "88", Message.ReceivedStatus(0),
            TextMessage.obtain("黑坑周六开塘"), System.currentTimeMillis(), null)
        val search = AppDriver.open(login = true) { it.startActivity(Intent(it, ConversationSearchActivity::class.java)) }
        search.findViewById<EditText>(R.id.et_search).setText("开塘")
        AppDriver.settleAndDraw(1000)
        assertTrue(shown(search).toString(), shown(search).contains("1条相关聊天记录"))
    }

    @Test
    fun blackListingFromChatInfoPutsThePeerOnTheBlackList() {
        val chat = chat("2")
        AppDriver.tap(chat.window.decorView, R.id.iv_more)
        AppDriver.settleAndDraw(1000)
        val info = AppDriver.top()
        assertTrue("top is ${info.javaClass.name}", info is ChatInfoActivity)
        AppDriver.tap(info.window.decorView, R.id.ll_black)
        AppDriver.tap(ShadowDialog.getShownDialogs().filterIsInstance<CommonGoDialog>().last().window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1000)
        assertTrue(info.findViewById<View>(R.id.iv_black_switch).isSelected)
        val black = AppDriver.open { it.startActivity(Intent(it, BlackUserActivity::class.java)) }
        assertTrue(shown(black).toString(), shown(black).contains("渔具店老王"))
    }

    @Test
    fun blockingFromAUsersCentrePutsThemOnTheBlackList() {
        val centre = AppDriver.open { com.dratetia.mall.ui.mine.PersonalCenterActivity.start(it, "3") }
        AppDriver.tap(centre.window.decorView, R.id.iv_publish)
        AppDriver.tap(ShadowDialog.getShownDialogs().last { it is com.dratetia.mall.ui.dialog.ReportDialog }.window!!.decorView, R.id.ll_black)
        AppDriver.tap(ShadowDialog.getShownDialogs().last { it is app.dialog3.CommonDialog }.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1000)
        val black = AppDriver.open { it.startActivity(Intent(it, BlackUserActivity::class.java)) }
        assertTrue(shown(black).toString(), shown(black).contains("夜钓阿强"))
    }

    /** A refused IM connect (a blank token) leaves the next login free to connect. */
    @Test
    fun anImLoginAfterARefusedConnectConnects() {
        val im = com.dratetia.mall.util.ImManager.getInstance()
        im.loginOut()
        im.loginIM(" ")
        AppDriver.settle(300)
        im.loginIM(com.dratetia.mall.mvvm.repository.UserRepository.loginUser?.rongCloudToken)
        AppDriver.settle(300)
        assertEquals(io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, io.rong.imlib.RongIMClient.getInstance().currentConnectionStatus)
    }

    @Test
    fun aChannelChatIsTitledFromTheServerAndCarriesTexts() {
        server.store().save("go/channel/check", com.google.gson.JsonObject().apply {   // a channel the user is in (go/channel/check)
            addProperty("channelId", "CN9"); addProperty("busChannelId", "CN9"); addProperty("channelName", "深圳路亚频道")
        })
        val chat = chat("CN9", Conversation.ConversationType.GROUP, ChatGroupFragment.newInstance("CN9"))
        send(chat, "今晚有人去大沙河吗")
        assertEquals("深圳路亚频道", chat.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        assertTrue(shown(chat).toString(), shown(chat).any { it.endsWith("今晚有人去大沙河吗") })
        assertEquals(1, MessageStore.getMessages(Conversation.ConversationType.GROUP, "CN9").size)
    }

    @Test
    fun anAtInAChannelChatOpensTheMemberPickerAndPutsThePickedMemberIntoTheText() {
        server.store().save("go/channel/member", com.google.gson.JsonObject().apply { addProperty("channelId", "CN9"); addProperty("userId", "2") })   // another angler joined CN9
        ChatViewModel().joinChatChannel("CN9") {}
        startImKit()
        com.dratetia.mall.util.ImManager.getInstance().loginIM(com.dratetia.mall.mvvm.repository.UserRepository.loginUser?.rongCloudToken)   // as after a login
        val chat = chat("CN9", Conversation.ConversationType.GROUP, ChatGroupFragment.newInstance("CN9"))
        val input = (chat.window.decorView.findViewsWithText(text = "发送").first().parent as android.view.ViewGroup).getChildAt(0) as EditText
        input.setText("@")
        input.setSelection(1)   // as typed: the cursor after the @
        AppDriver.settleAndDraw(1500)
        val picker = AppDriver.top()
        assertTrue("top is ${picker.javaClass.name}", picker is MentionSelectActivity)
        assertEquals(listOf("渔具店老王"), shown(picker).filter { it == "渔具店老王" || it == "钓友小林" })   // the user is left out
        AppDriver.tapRow(picker.findViewById(R.id.rvBrand), 1)   // row 0 is the letter's header
        assertTrue(picker.isFinishing)
        assertEquals("@渔具店老王 ", input.text.toString())
    }

    /** The service chat (ChatGroupServiceFragment; nothing in the tree creates it either): texts go through the IM; back leads home. */
    @Test
    fun aServiceChatCarriesTextsAndItsBackLeadsHome() {
        val chat = chat("MC1", screen = ChatGroupServiceFragment.newInstance("MC1"))
        send(chat, "订单还没发货")
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "MC1", "900", Message.ReceivedStatus(0),
            TextMessage.obtain("已为您催促商家"), System.currentTimeMillis(), null)
        AppDriver.settleAndDraw(500)
        assertTrue(shown(chat).toString(), shown(chat).any { it.endsWith("订单还没发货") } && shown(chat).any { it.endsWith("已为您催促商家") })
        AppDriver.tap(chat.findViewById(R.id.titleBar), R.id.ivBack)
        AppDriver.settle(500)
        assertTrue(chat.isFinishing)
        assertTrue("top is ${AppDriver.top().javaClass.name}", AppDriver.top() is MainActivity)
    }

    /** A long press on a text opens the kit's menu; its forward opens the app's picker, and the text goes to the conversation picked. */
    @Test
    fun aTextIsForwardedToTheConversationPickedInTheForwardSelect() {
        IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "2", "2", Message.ReceivedStatus(0),
            TextMessage.obtain("周末东湖见"), System.currentTimeMillis(), null)   // a conversation to forward to
        startImKit()
        val chat = chat("5")
        send(chat, "水库今天放流")
        AppDriver.settleAndDraw(300)
        AppDriver.rows(chat.window.decorView).last { AppDriver.texts(it).any { t -> t.endsWith("水库今天放流") } }.performLongClick()
        org.robolectric.Shadows.shadowOf(ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>().last()).clickOnItem(0)   // the kit's menu: 转发
        AppDriver.settleAndDraw(1000)
        val picker = AppDriver.top()
        assertTrue("top is ${picker.javaClass.name}", picker is ForwardSelectActivity)
        val list = picker.findViewById<RecyclerView>(R.id.rc_list)
        AppDriver.tapRow(list, (list.adapter as ForwardSelectAdapter).data.indexOfFirst { it.targetId == "2" })
        AppDriver.tap(picker.window.decorView, R.id.btn_confirm)
        assertTrue(picker.isFinishing)
        val host = org.robolectric.Shadows.shadowOf(chat)   // Android hands the picker's result back to the chat
        host.receiveResult(host.nextStartedActivityForResult.intent, org.robolectric.Shadows.shadowOf(picker).resultCode, org.robolectric.Shadows.shadowOf(picker).resultIntent)
        AppDriver.settle(300)
        assertTrue(MessageStore.getMessages(Conversation.ConversationType.PRIVATE, "2").any {
            it.messageDirection == Message.MessageDirection.SEND && (it.content as? TextMessage)?.content == "水库今天放流" })
    }

    /** A text's "[/u<hex>]" tokens go out as their characters, a dollar and a backslash among them; a token that names no character stays as typed. */
    @Test
    fun aCustomTextGoesOutWithItsTokensAsCharacters() {
        val content = org.json.JSONObject(String(com.dratetia.mall.bean.chat.CusMessage.obtain("鱼竿[/u24]99 C:[/u5C]钓[/u1F600] [/u110000] [/u100000041]").encode()))
        assertEquals("鱼竿\$99 C:\\钓\uD83D\uDE00 [/u110000] [/u100000041]", content.getString("content"))
        val prod = com.dratetia.mall.bean.chat.ProdMessageContent.obtain("101", "路亚竿[/u24]", null, null, null, null, null, null, null)
        assertEquals("路亚竿\$", org.json.JSONObject(String(prod.encode())).getString("prodName"))
        val notice = com.dratetia.mall.bean.chat.ProdNotificationMessageContent.obtain("101", "路亚竿[/u5C]", null, null, null, null, null, null)
        assertEquals("路亚竿\\", org.json.JSONObject(String(notice.encode())).getString("prodName"))
    }

    /** ImManager.sendCusMsg puts its text into the conversation as the message's text. */
    @Test
    fun aCustomNoticeShowsItsTextInTheConversation() {
        com.dratetia.mall.util.ImManager.getInstance().sendCusMsg(Conversation.ConversationType.PRIVATE, "66", content = "您的订单已发货")
        assertEquals("您的订单已发货", (MessageStore.getMessages(Conversation.ConversationType.PRIVATE, "66").last().content as TextMessage).content)
    }
}
