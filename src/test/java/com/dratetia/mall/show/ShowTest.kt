/*
 * Drives the community screens through the app's own entry points against a stub server started
 * once for the class, so shows, comments and follows saved by one test stay in the store for later
 * ones. Each test seeds store records, opens a screen, acts by taps, touches, typed text, dialogs
 * or direct calls into the view model and the picker callback, and then checks both the shown
 * texts and the stored records. texts() lays out every RecyclerView before reading, so list rows
 * are bound, and tapText() builds on it to click the list row that shows a given text. Some tests
 * reach lifecycle edges by pausing and resuming, recreating, or logging out and in again.
 */
package com.dratetia.mall.show

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.bean.show.ShowEditBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.dialog.common.DialogMsgDialog
import com.dratetia.mall.ui.show.ShowVideoActivity
import com.dratetia.mall.ui.show.SelectGoodsActivity
import com.dratetia.mall.ui.show.SelectGoodsSearchResultActivity
import com.dratetia.mall.ui.common.SubmitSuccessActivity
import com.dratetia.mall.ui.show.PublishShowActivity
import com.dratetia.mall.ui.show.ShowDetailActivity
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import com.dratetia.mall.ui.show.ShowReportActivity
import com.dratetia.mall.ui.show.ShowTopicFindActivity
import com.dratetia.mall.ui.show.ShowTopicListActivity
import com.dratetia.mall.util.AppNavManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer
import java.io.File

/** The community jobs: show detail with comments and likes, publishing, topics and reports. */
@RunWith(RobolectricTestRunner::class)
class ShowTest {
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

    /**
     * A bare Activity, created and brought to the resumed state, that serves only as the context
     * for starting the report screen.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The texts of the top screen, with its lists laid out at phone size so that their rows are bound. */
    private fun texts(screen: Activity = AppDriver.top()): List<String> {
        // Recurses through the whole tree, so nested lists such as a comment's reply list are laid
        // out too; other views keep their size.
        fun layOut(v: View) {
            if (v is RecyclerView) {
                v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                v.layout(0, 0, 1080, 2000)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) layOut(v.getChildAt(i))
        }
        layOut(screen.window.decorView)
        return AppDriver.texts(screen)
    }

    /** Taps the list row that shows [text], as a finger on it would. */
    private fun tapText(screen: Activity, text: String) {
        // Depth-first search: the first TextView in child order whose text contains the wanted
        // text wins.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString().contains(text) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Lays the screen out first, so that rows exist to be searched; the collected texts become
        // the failure message.
        val all = texts(screen)
        var row = find(screen.window.decorView) ?: throw AssertionError(all.toString())
        // Climbs from the text up to the list row that holds it, that is the view whose parent is
        // the RecyclerView, because the click listener sits on the row; the text must lie inside a
        // list row.
        while (row.parent !is RecyclerView) row = row.parent as View
        AppDriver.freshTap()
        row.performClick()
        AppDriver.settleAndDraw(2000)
    }


    @Test
    fun feedOpensAShowWhereACommentIsPostedTheShowLikedAndItsAuthorFollowed() {
        // Seeds show 77 by user 2 with no comments and no likes, so that the counts checked below
        // start at zero.
        server.store().save("show", JsonParser.parseString("""{"showId":"77","content":"夜钓水库大板鲫","userId":"2","nickname":"渔具店老王",
            "status":1,"commentNum":"0","upvoteNum":0,"imgPathList":[]}""").asJsonObject)
        // The feed is given 3000 ms to open and load before its rows are searched.
        val feed = AppDriver.open(login = true, millis = 3000) { AppNavManager().nav(it, "show") }
        tapText(feed, "夜钓水库大板鲫")
        val detail = AppDriver.top() as ShowDetailActivity
        val root = detail.window.decorView
        AppDriver.tap(root, R.id.tv_send_msg)
        val input = ShadowDialog.getShownDialogs().last { it is DialogMsgDialog && it.isShowing }
        input.findViewById<EditText>(R.id.etContent).setText("好大的鲫鱼")
        AppDriver.tap(input.window!!.decorView, R.id.btn_confirm)
        AppDriver.settleAndDraw(1500)
        // The comment must be stored against this show's id, not merely shown on screen.
        assertTrue(server.store().all("show/comment").any { it.get("comment").asString == "好大的鲫鱼" && it.get("showId").asString == "77" })
        assertTrue(texts().toString(), texts().contains("好大的鲫鱼"))
        val bottom = detail.mViewBinding.showDetailBottom
        AppDriver.tap(bottom, R.id.ll_like)
        AppDriver.settle(1000)
        // The like count goes from the seeded 0 to 1.
        assertEquals("1", bottom.findViewById<TextView>(R.id.tv_like).text.toString())
        AppDriver.tap(detail.mViewBinding.showDetailTitle, R.id.ll_follow)
        AppDriver.settle(1000)
        // Expects a follow record from follower "1", the logged-in user in this setup, to the
        // show's author "2".
        assertTrue(server.store().all("userFollow").any { it.get("followerId").asString == "1" && it.get("userId").asString == "2" })
        // a reply shows in its comment's row (its nested list), not as a row of its own, also when the show is opened again;
        // a comment with at most one reply offers no toggle
        val rows = { screen: ShowDetailActivity -> AppDriver.rows(screen.window.decorView).filter { it.parent == screen.mViewBinding.rvMsg && it.findViewById<View>(R.id.msg_top_view) != null } }
        val row = { screen: ShowDetailActivity -> rows(screen).first { AppDriver.texts(it.findViewById<View>(R.id.msg_top_view)).contains("好大的鲫鱼") } }
        // The new comment has no replies yet, so its expand toggle stays hidden.
        assertFalse(row(detail).findViewById<View>(R.id.ll_more).isShown)
        AppDriver.tap(row(detail), R.id.tv_reply)
        val reply = ShadowDialog.getShownDialogs().last { it is DialogMsgDialog && it.isShowing }
        reply.findViewById<EditText>(R.id.etContent).setText("用亮片")
        AppDriver.tap(reply.window!!.decorView, R.id.btn_confirm)
        AppDriver.settleAndDraw(1500)
        // Checks that the reply sits in the comment's nested list, appears in no top-level row,
        // and that the toggle stays hidden with one reply.
        val replied = { screen: ShowDetailActivity ->
            assertTrue(AppDriver.texts(row(screen).findViewById<View>(R.id.rv_list)).contains("用亮片"))
            assertTrue(rows(screen).none { AppDriver.texts(it.findViewById<View>(R.id.msg_top_view)).contains("用亮片") })
            assertFalse(row(screen).findViewById<View>(R.id.ll_more).isShown)
        }
        replied(detail)
        // The same checks run again on a detail reopened from the feed, so the nesting must also
        // come out of what the server returns.
        detail.finish()
        tapText(feed, "夜钓水库大板鲫")
        replied(AppDriver.top() as ShowDetailActivity)
    }

    /**
     * Runs at a phone-sized screen, so the check below is made against real phone bounds.
     */
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun aPostedCommentAndTheShowsTextLieWithinThePhoneSizedDetailAndAFingerAtTheInputOpensIt() {
        server.store().save("show", JsonParser.parseString("""{"showId":"79","content":"黄昏抛竿中了翘嘴","userId":"2","nickname":"渔具店老王",
            "status":1,"commentNum":"0","upvoteNum":0,"imgPathList":[]}""").asJsonObject)
        val feed = AppDriver.open(login = true, millis = 3000) { AppNavManager().nav(it, "show") }
        tapText(feed, "黄昏抛竿中了翘嘴")
        val detail = AppDriver.top() as ShowDetailActivity
        val root = detail.window.decorView
        // A fresh layout at the configured size before the input is touched.
        root.requestLayout()
        AppDriver.settleAndDraw(300)
        // Touches the input as a finger would; the comment dialog below must come from this touch.
        AppDriver.touch(root.findViewById(R.id.tv_send_msg))
        AppDriver.settleAndDraw(500)
        val input = ShadowDialog.getShownDialogs().last { it is DialogMsgDialog && it.isShowing }
        input.findViewById<EditText>(R.id.etContent).setText("翘嘴好漂亮")
        AppDriver.tap(input.window!!.decorView, R.id.btn_confirm)
        AppDriver.settleAndDraw(1500)
        // Lays out again after the comment is posted, so that the positions read below are
        // current.
        root.requestLayout()
        AppDriver.settleAndDraw(300)
        for (text in listOf("翘嘴好漂亮", "黄昏抛竿中了翘嘴")) {
            val view = AppDriver.shownText(root, text) ?: throw AssertionError(text + AppDriver.texts(detail))
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            // A visible text has height above 0, its top at or below y 0 in the window, and its
            // bottom at or above the root's height; the message gives all three figures.
            assertTrue("$text at ${at[1]}, ${view.height} high, of ${root.height}", view.height > 0 && at[1] >= 0 && at[1] + view.height <= root.height)
        }
    }


    @Test
    fun aVideoShowsDetailLoadedAgainAfterLoggingInShowsItsGoodsOnce() {
        // A video show carrying one goods entry; the check below makes sure a second load adds no
        // copy of it.
        server.store().save("show", JsonParser.parseString("""{"showId":"84","content":"翘嘴爆口视频","userId":"2","nickname":"渔具店老王",
            "status":1,"commentNum":"0","upvoteNum":0,"video":true,"imgPathList":["{origin}/files/show-84.mp4"],
            "goodsList":[{"goodsId":101,"goodsName":"碳素直柄路亚竿","goodsPrice":"99"}]}""").asJsonObject)
        // Logged out, so the detail is first opened and loaded as a guest.
        UserRepository.logout()   // a guest opens the show
        val detail = AppDriver.open { ShowDetailActivity.start(it, "84") } as ShowDetailActivity
        val goods = detail.findViewById<RecyclerView>(R.id.rv_goods)
        // One goods row for the one goods entry in the record.
        assertEquals(1, goods.adapter!!.itemCount)
        // logged in on another screen, the guest comes back: the detail loads again
        AppDriver.login()
        // Pausing and resuming the detail's own controller stands for coming back to it from
        // another screen after logging in.
        AppDriver.controllers.last { it.get() === detail }.pause().resume()
        AppDriver.settleAndDraw(1500)
        assertFalse(detail.isFinishing)
        // Still one row after the second load, so the goods are not listed twice.
        assertEquals(1, goods.adapter!!.itemCount)
    }

    @Test
    fun aDraftWhoseVideoIsGoneOpensWithTheCoverErrorInsteadOfACrash() {
        // A path in the cache directory to which no file is ever written.
        val gone = File(RuntimeEnvironment.getApplication().cacheDir, "gone.mp4").path
        // Android's retriever refuses a file that is not there
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(gone), IllegalArgumentException("$gone does not exist"))
        // Saves a draft with this missing video before the publish screen opens, so that the
        // screen starts from the draft.
        ShowViewModel().updateShow(ShowEditBean(content = "没发出去的视频", video = UploadImageBean(gone)))
        val publish = AppDriver.open(login = true) { AppNavManager().nav(it, "save-show") } as PublishShowActivity
        // The video cover error is shown as a toast while the draft's text is still restored into
        // the input.
        assertEquals(publish.getString(R.string.upload_video_cover_error), AppDriver.lastToast())
        assertEquals("没发出去的视频", publish.mViewBinding.etContent.text.toString())
    }

    @Test
    fun aThreadOpenedToItsLastReplyOffersToCloseItAgain() {
        server.store().save("show", JsonParser.parseString("""{"showId":"81","content":"水库连竿翘嘴","userId":"2","nickname":"渔具店老王",
            "status":1,"commentNum":"3","upvoteNum":0,"imgPathList":[]}""").asJsonObject)
        // Comment 901 heads the thread; 902 and 903 both reply to it, giving two replies under one
        // top-level row.
        for (comment in listOf("""{"commentId":901,"showId":"81","comment":"用的什么饵","userId":"2","nickname":"渔具店老王"}""",
                """{"commentId":902,"showId":"81","headerCommentId":901,"replyCommentId":901,"comment":"米诺","userId":"1"}""",
                """{"commentId":903,"showId":"81","headerCommentId":901,"replyCommentId":901,"comment":"亮片","userId":"1"}"""))
            server.store().save("show/comment", JsonParser.parseString(comment).asJsonObject)
        val detail = AppDriver.open(login = true, millis = 3000) { ShowDetailActivity.start(it, "81") } as ShowDetailActivity
        // Lays the screen out and looks up the first top-level comment row again on each call,
        // since the list may rebind its rows after a tap.
        val row = {
            texts(detail)
            AppDriver.rows(detail.window.decorView).first { it.parent == detail.mViewBinding.rvMsg && it.findViewById<View>(R.id.msg_top_view) != null }
        }
        // Expanding a thread that has two replies shows both of them.
        AppDriver.tap(row(), R.id.ll_more)
        AppDriver.settleAndDraw(500)
        assertTrue(AppDriver.texts(row().findViewById<View>(R.id.rv_list)).containsAll(listOf("米诺", "亮片")))
        assertTrue(row().findViewById<View>(R.id.ll_more).isShown)
        // Once the thread is open, the toggle stays visible and reads as the close text.
        assertEquals(detail.getString(R.string.app_close_msg), row().findViewById<TextView>(R.id.tv_more).text.toString())
    }

    @Test
    fun aShowPublishedFromATopicWithAnImageIsListedUnderTheTopicAndEmptyContentIsRefused() {
        // Opens the topic list for 路亚; its submit button leads to the publish screen with the
        // topic already filled in.
        val topic = AppDriver.open(login = true) { ShowTopicListActivity.start(it, "#路亚", 1) }
        AppDriver.tap(topic.window.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        val publish = AppDriver.top() as PublishShowActivity
        assertTrue(publish.mViewBinding.etContent.text.toString().contains("路亚"))
        // An image that counts as already uploaded is put straight into the selection, so that no
        // picker is needed.
        publish.mViewBinding.videoView.selectedImageList.add(
            UploadImageBean("/sdcard/fish.jpg", server.baseUrl() + "files/fish.jpg", upload = 1, width = 100, height = 100))
        // Emptying the text leads to the empty-content toast, and nothing is published.
        publish.mViewBinding.etContent.setText("")
        AppDriver.tap(publish.window.decorView, R.id.llPublish)
        assertEquals(publish.getString(R.string.show_publish_content_empty_alert), ShadowToast.getTextOfLatestToast())
        // emptying the text took the topic out of it: a tap at the topic's chip puts it back before the words
        AppDriver.tapRow(publish.mViewBinding.rvTopic, 0)
        publish.mViewBinding.etContent.append("水库夜钓收获一条大青鱼")
        AppDriver.tap(publish.window.decorView, R.id.llPublish)
        AppDriver.settle(1500)
        // endsWith, because the topic restored by the chip tap sits in front of the typed words.
        assertTrue(server.store().all("show").any { it.get("content")?.asString?.endsWith("水库夜钓收获一条大青鱼") == true })
        // A success screen must have been started, whichever screen is on top now.
        assertTrue(AppDriver.controllers.any { it.get() is ShowPublishSuccessActivity })
        AppDriver.open { ShowTopicListActivity.start(it, "#路亚", 1) }
        assertTrue(texts().toString(), texts().any { it.contains("水库夜钓收获一条大青鱼") } && texts().any { it.contains("新买的竿子试水") })
        // a show of no topic is not listed under the topic
        assertTrue(texts().toString(), texts().none { it.contains("今天水库爆护") })
    }

    @Test
    fun theTopicFinderPutsASubTopicIntoTheShowAndThePlayerPlaysTheVideos() {
        // Sub-topic 11 under parent 1, which the finder is expected to list beside the parent
        // topics.
        server.store().save("show/topic/sub", JsonParser.parseString("""{"id":11,"parentId":1,"topicName":"黑坑路亚"}""").asJsonObject)
        val publish = AppDriver.open(login = true) { AppNavManager().nav(it, "save-show") } as PublishShowActivity
        AppDriver.tap(publish.window.decorView, R.id.rb_topic)
        AppDriver.settleAndDraw(1500)
        val finder = AppDriver.top()
        assertTrue(finder is ShowTopicFindActivity)
        assertTrue(texts().toString(), texts().containsAll(listOf("路亚", "台钓", "黑坑路亚")))
        // Taps a row of the finder's topic list; the finder is expected to close and put the topic
        // into the show text.
        AppDriver.tapRow(finder.findViewById<View>(R.id.fl_content).findViewById(R.id.rv_list))
        assertTrue(finder.isFinishing)
        assertTrue(publish.mViewBinding.etContent.text.toString().contains("黑坑路亚"))

        // Starts the player directly with the show data; the shown comment count 3 comes from
        // commentCount.
        val player = AppDriver.open(millis = 1500) { ShowVideoActivity.startShowVideo(it, null, ShowInfoBean(showId = "78", content = "路亚打黑视频", userId = "2", nickname = "渔具店老王", video = true, commentCount = 3), false) }
        assertTrue(player is ShowVideoActivity)
        assertTrue(texts().toString(), texts().containsAll(listOf("路亚打黑视频", "3")))
    }

    /** Recreated (a turn of the phone, or its process brought back) with its comment sheet open, the player stays. */
    @Test
    fun aVideoPlayerRecreatedWithItsCommentSheetOpenIsShownAgain() {
        AppDriver.open(login = true, millis = 1500) { ShowVideoActivity.startShowVideo(it, null, ShowInfoBean(showId = "78", content = "路亚打黑视频", userId = "2", nickname = "渔具店老王", video = true, commentCount = 3), false) }
        // The player's controller, kept so that the same activity can later be recreated.
        val controller = AppDriver.controllers.last()
        AppDriver.tap(controller.get().window.decorView, R.id.ll_msg)
        AppDriver.settleAndDraw()
        // Read through controller.get() on every call, since recreating replaces the activity with
        // a new instance.
        val sheet = { (controller.get() as ShowVideoActivity).supportFragmentManager.findFragmentByTag("BottomSheetDialog") }
        assertNotNull(sheet())
        controller.recreate()
        AppDriver.settleAndDraw()
        assertTrue(texts(controller.get()).toString(), texts(controller.get()).contains("路亚打黑视频"))
        // After recreating, the show text is still shown and no comment sheet is found by its tag.
        assertEquals(null, sheet())
    }

    @Test
    fun reportNeedsATypeAndAReasonThenIsSent() {
        // One complaint type, so the report screen lists a single option.
        server.store().save("show/complaintType", JsonObject().apply { addProperty("msg", "广告"); addProperty("type", "1") })
        ShowReportActivity.start(host(), "1")
        AppDriver.settle(1500)
        val report = AppDriver.top() as ShowReportActivity
        val root = report.window.decorView
        // Submitting with no type chosen is refused with the select-type toast.
        AppDriver.click(root, R.id.llSubmit)
        assertEquals(report.getString(R.string.report_select_type), ShadowToast.getTextOfLatestToast())
        val types = report.mViewBinding.rvReportType
        // Measured with unspecified specs and then laid out at 1080 by 400, so that the view
        // holder at position 0 exists to be clicked.
        types.measure(0, 0); types.layout(0, 0, 1080, 400)
        types.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvGoodsSku).performClick()
        AppDriver.click(root, R.id.llSubmit)
        // With a type chosen but no reason typed, the reason toast comes next.
        assertEquals(report.getString(R.string.report_input_con_null), ShadowToast.getTextOfLatestToast())
        report.mViewBinding.etContent.setText("发广告")
        AppDriver.click(root, R.id.llSubmit)
        AppDriver.settle(1500)
        // The server must have received the complaint request with a login token.
        assertNotNull(server.lastTokenFor("show/complaintShow"))
        assertTrue(AppDriver.controllers.any { it.get() is SubmitSuccessActivity })
    }

    @Test
    fun followIsRefusedWithAStaleLoginAndDoneAfterLoggingIn() {
        // Every login the server knows is now expired, so the first follow must be refused.
        server.expireLogins()
        var followed = false
        ShowViewModel().followUser("1") { followed = true }
        AppDriver.settle(1000)
        // The callback only runs on success, so the flag stays false while the login is stale.
        assertFalse(followed)
        // A fresh login, after which the same follow goes through and the callback sets the flag.
        AppDriver.reset()
        AppDriver.login()
        ShowViewModel().followUser("1") { followed = true }
        AppDriver.settle(1000)
        assertTrue(followed)
    }

    @Test
    fun aGoodsTagPickedInTheMallGoesOutWithTheShow() {
        val publish = AppDriver.open(login = true) { AppNavManager().nav(it, "save-show") } as PublishShowActivity
        AppDriver.tap(publish.window.decorView, R.id.llSelectGoods)
        AppDriver.settleAndDraw(1500)
        val mall = AppDriver.top().also { AppDriver.shown(it) }
        // Taps the goods area in the first mall row that has one, which opens the SKU dialog.
        AppDriver.tap(AppDriver.rows(mall.window.decorView).first { it.findViewById<View>(R.id.llGoods) != null }, R.id.llGoods)
        AppDriver.settleAndDraw(1000)
        val sku = ShadowDialog.getShownDialogs().last { it is com.dratetia.mall.ui.dialog.mall.PublishSkuDialog && it.isShowing }
        AppDriver.tap(sku.window!!.decorView, R.id.tv_confirm)   // the first SKU stands selected
        AppDriver.settleAndDraw(800)
        // The chosen goods and its SKU are expected as texts on the publish screen.
        assertTrue(texts(publish).toString(), texts(publish).containsAll(listOf("碳素直柄路亚竿2.1米", "2.1米 ML调")))
        publish.mViewBinding.videoView.selectedImageList.add(
            UploadImageBean("/sdcard/rod.jpg", server.baseUrl() + "files/rod.jpg", upload = 1, width = 100, height = 100))
        publish.mViewBinding.etContent.setText("新竿试投")
        AppDriver.tap(publish.window.decorView, R.id.llPublish)
        AppDriver.settle(1500)
        // The stored show carries the picked goods id 101.
        assertEquals("101", server.store().all("show").single { it.get("content")?.asString == "新竿试投" }.get("goodsId").asString)
    }

    @Test
    fun theGoodsPickerListsItsGoodsAlsoWhenNoBrandIsKnown() {
        // Copied into a list before deletion, so the loop below does not remove from the
        // collection it is reading; the finally block restores every brand.
        val brands = server.store().all("mall/brand").toList()
        brands.forEach { server.store().delete("mall/brand", it) }
        try {
            val picker = AppDriver.open(login = true) { it.startActivity(android.content.Intent(it, SelectGoodsActivity::class.java)) }
            AppDriver.shown(picker)
            assertTrue(AppDriver.rows(picker.window.decorView).any { it.findViewById<View>(R.id.llGoods) != null })
        } finally {
            brands.forEach { server.store().save("mall/brand", it) }
        }
    }

    @Test
    fun theGoodsPickersFirstCategorySwipedAwayAndBackStillOpensTheBrandList() {
        val picker = AppDriver.open(login = true) { it.startActivity(android.content.Intent(it, SelectGoodsActivity::class.java)) } as SelectGoodsActivity
        val pager = picker.mViewBinding.vpContent
        pager.setCurrentItem(2, false)   // two pages on, the pager destroys the first category's page
        AppDriver.settleAndDraw()
        pager.setCurrentItem(0, false)
        AppDriver.settleAndDraw()
        // Gets the fragment for position 0 from the adapter, which after the swipe back is the
        // page that was rebuilt.
        val first = pager.adapter!!.instantiateItem(pager, 0) as androidx.fragment.app.Fragment
        val brands = first.requireView().findViewById<RecyclerView>(R.id.rvBrand)
        // The brand-list entry is the last row of the brand list, so it is scrolled into view
        // before the tap.
        brands.scrollToPosition(brands.adapter!!.itemCount - 1)
        AppDriver.settleAndDraw(500)
        AppDriver.tap(AppDriver.rows(brands).first { AppDriver.texts(it).contains("品牌列表") }, R.id.llGoodsBrand)
        AppDriver.settleAndDraw()
        assertTrue(AppDriver.top().javaClass.name, AppDriver.top() is com.dratetia.mall.ui.mall.GoodsBrandListActivity)
    }

    @Test
    fun theGoodsPickersSearchOpensItsResultsAndAnEmptySearchIsRefused() {
        val picker = AppDriver.open(login = true) { it.startActivity(android.content.Intent(it, SelectGoodsActivity::class.java)) } as SelectGoodsActivity
        AppDriver.tap(picker.window.decorView, R.id.tvSearch)
        // An empty search field is refused with a toast and opens no results.
        assertEquals("搜索内容不能为空", AppDriver.lastToast())
        picker.mViewBinding.etSearch.setText("线")
        // The screen on top after the search tap is expected to be the results screen.
        val result = AppDriver.tapTo(picker, R.id.tvSearch)
        assertTrue(result is SelectGoodsSearchResultActivity)
        assertTrue(texts(result).toString(), texts(result).containsAll(listOf("尼龙主线100米", "碳素子线50米")))
        // Only lines match the search for 线; the rod must not be listed.
        assertFalse(texts(result).toString(), texts(result).contains("直柄路亚竿1.98米"))
    }

    @Test
    fun aVideoPickedFromTheAlbumGoesOutAsAVideoShowWithItsCoverAndAShortOneIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so that the picker does not wait for permission requests.
        shadowOf(app).grantPermissions(*PermissionConfig.getReadPermissionArray(app, SelectMimeType.ofVideo()), Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
        val publish = AppDriver.open(login = true) { AppNavManager().nav(it, "save-show") } as PublishShowActivity
        // A 4096-byte temp file stands as the picked video; its cover comes from the 64 by 36
        // frame registered for its path below.
        val video = File.createTempFile("catch", ".mp4").apply { writeBytes(ByteArray(4096)) }
        ShadowMediaMetadataRetriever.addFrame(video.path, 1, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888))
        // Taps the add tile of the first row whose add view is actually shown.
        AppDriver.tap(AppDriver.rows(publish.mViewBinding.videoView).first { it.findViewById<View>(R.id.llAddImage)?.isShown == true }, R.id.llAddImage)
        val choice = AppDriver.dialog()!!
        AppDriver.tap(choice.window!!.decorView, R.id.tv_video)
        AppDriver.dialog()?.takeIf { it !== choice }?.let { AppDriver.tap(it.window!!.decorView, R.id.tv_ok) }   // the first-time permission notice
        AppDriver.settle(500)
        // The picker's result listener is called directly with media items, as if they came back
        // from the album.
        val picked = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        // 9000 ms is under the 10-second minimum and is refused with a toast; 12000 ms is accepted
        // next.
        picked.onResult(arrayListOf(LocalMedia().apply { realPath = video.path; duration = 9_000; size = video.length() }))
        assertEquals("视频时长不能少于 10 秒", ShadowToast.getTextOfLatestToast())
        picked.onResult(arrayListOf(LocalMedia().apply { realPath = video.path; duration = 12_000; size = video.length() }))
        AppDriver.settle(1000)
        publish.mViewBinding.etContent.setText("黑坑连竿视频")
        AppDriver.tap(publish.window.decorView, R.id.llPublish)
        AppDriver.settle(2000)
        val show = server.store().all("show").single { it.get("content")?.asString == "黑坑连竿视频" }
        assertTrue(show.get("video").asBoolean)
        assertTrue(show.toString(), show.getAsJsonArray("imgPathList")[0].asString.endsWith(".mp4"))
        // The cover width 64 comes from the registered frame's bitmap.
        assertEquals("64", show.getAsJsonObject("cover").get("width").asString)
    }
}
