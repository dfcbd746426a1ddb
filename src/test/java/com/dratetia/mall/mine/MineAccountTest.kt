/*
 * Covers the logged-in account screens against a class-wide StubServer, with AppDriver.reset
 * followed by AppDriver.login before each test. Screens are opened either through shown, which
 * starts them from a bare Activity and returns the top after two seconds, or through
 * AppDriver.open. Results are read from toasts, dialogs, view texts, the list rows that listed
 * binds and the server's store. withVersion swaps the server's recorded answer for
 * system/version/detail by reflection and restores it in a finally block, so a newer version does
 * not carry over into other tests.
 */
package com.dratetia.mall.mine

import android.app.Activity
import android.widget.EditText
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.VersionBean
import com.dratetia.mall.ui.dialog.VersionDialog
import com.dratetia.mall.ui.mine.FeedbackActivity
import com.dratetia.mall.ui.mine.MyFollowActivity
import com.dratetia.mall.ui.mine.MyNoticeNewActivity
import com.dratetia.mall.ui.mine.MyNoticeSystemActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.mine.SystemSettingActivity
import com.dratetia.mall.ui.mine.UserInfoActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Mine: personal centre and follows, profile, messages, settings and version, feedback, cancelling the account. */
@RunWith(RobolectricTestRunner::class)
class MineAccountTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() {
        AppDriver.reset()
        AppDriver.login()
    }

    /** A plain screen to start the app's screens from, as the tabs do. */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun shown(start: (Activity) -> Unit): Activity {
        start(host())
        // Two seconds let the started screen come up and its first requests get answered before
        // the top activity is read.
        AppDriver.settle(2000)
        return AppDriver.top()
    }

    private fun texts(a: Activity) = AppDriver.texts(a.window.decorView)

    /** The texts of every row of the lists under [a], each row bound by its adapter as the list would. */
    @Suppress("UNCHECKED_CAST")
    private fun listed(a: Activity): List<String> {
        val lists = mutableListOf<androidx.recyclerview.widget.RecyclerView>()
        fun walk(v: android.view.View) {
            // A RecyclerView without an adapter is skipped. The walk still descends into every
            // ViewGroup, so lists nested inside other lists are found as well.
            if (v is androidx.recyclerview.widget.RecyclerView && v.adapter != null) lists += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return lists.flatMap { list ->
            val adapter = list.adapter as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
            (0 until adapter.itemCount).flatMap { position ->
                val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
                adapter.bindViewHolder(holder, position)
                AppDriver.texts(holder.itemView)
            }
        }
    }


    @Test
    fun editingTheProfileRefusesAnEmptyNicknameAndSavesANewOne() {
        val info = shown { it.startActivity(android.content.Intent(it, UserInfoActivity::class.java)) }
        val name = info.findViewById<EditText>(R.id.etNickName)
        // A single space must still give the empty-nickname toast, the same as no text at all.
        name.setText(" ")
        AppDriver.click(info.window.decorView, R.id.llSave)
        assertEquals(info.getString(R.string.user_info_nickname_null), ShadowToast.getTextOfLatestToast())
        name.setText("湖边老林")
        AppDriver.click(info.window.decorView, R.id.llSave)
        AppDriver.settle(1500)
        // The saved name is looked up under userId 1, the user whose profile the logged-in session
        // edits.
        assertEquals("湖边老林", server.store().find("user", mapOf("userId" to "1"))!!.get("nickname").asString)
    }



    @Test
    fun feedbackNeedsTextAndIsKeptByTheServer() {
        val form = shown { FeedbackActivity.gotoThis(it, null, null, 1) }
        AppDriver.click(form.window.decorView, R.id.llSubmit)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.etContent).setText("地图加载有点慢")
        AppDriver.click(form.window.decorView, R.id.llSubmit)
        AppDriver.settle(1500)
        assertTrue(form.isFinishing)
        // The feedback text is searched for in the string form of every row of the userSet
        // collection.
        assertTrue(server.store().all("userSet").any { it.toString().contains("地图加载有点慢") })
    }

    @Test
    fun anotherUsersCentreShowsThemAndFollowingListsThemInMyFollowsAndMeInTheirFansAndMessages() {
        val centre = AppDriver.open(login = true) { PersonalCenterActivity.start(it, "2") }
        assertTrue(texts(centre).toString(), texts(centre).containsAll(listOf("渔具店老王", "IP：广东省 深圳市")))
        AppDriver.tap(centre.window.decorView, R.id.btn_follow)
        AppDriver.settle(1500)
        // A single tap on btn_follow must create exactly one follow row from user 1 to user 2.
        assertEquals(1, server.store().list("userFollow", mapOf("followerId" to "1", "userId" to "2")).size)
        val mine = AppDriver.open { PersonalCenterActivity.start(it, "1") }
        // ll_edit is shown on one's own centre, which tells user 1's centre apart from user 2's.
        assertTrue(mine.findViewById<android.view.View>(R.id.ll_edit).isShown)
        AppDriver.tap(mine.window.decorView, R.id.ll_follow)
        AppDriver.settleAndDraw(2000)
        val follows = AppDriver.top()
        assertTrue(follows is MyFollowActivity)
        assertTrue(listed(follows).toString(), listed(follows).contains("渔具店老王"))
        // the one followed finds the follower among their fans
        AppDriver.login("13900000000")
        val theirs = AppDriver.open(millis = 1500) { PersonalCenterActivity.start(it, "2") }
        AppDriver.tap(theirs.window.decorView, R.id.ll_fans)
        AppDriver.settleAndDraw(1500)
        // The follower's name is taken from the server store, so the check follows whatever
        // nickname user 1 currently has.
        val me = server.store().find("user", mapOf("userId" to "1"))!!.get("nickname").asString
        assertTrue(listed(AppDriver.top()).toString(), listed(AppDriver.top()).contains(me))
        // and the follow among their new messages, which hold only their own
        val news = AppDriver.open { it.startActivity(android.content.Intent(it, MyNoticeNewActivity::class.java)) }
        // All three conditions must hold: the follower's name is listed, some row starts with
        // 关注了你, and user 2's own name is not among the rows.
        assertTrue(listed(news).toString(), listed(news).contains(me) && listed(news).any { it.startsWith("关注了你") } && !listed(news).contains("渔具店老王"))
    }

    @Test
    fun messagesListTheServersSystemNoticesAndNewFollowers() {
        // The message-center route must open the system notice list, which lists the server's
        // notice text.
        val system = AppDriver.open(login = true) { com.dratetia.mall.util.AppNavManager().nav(it, "message-center") }
        assertTrue(system is MyNoticeSystemActivity)
        assertTrue(listed(system).toString(), listed(system).any { it.contains("完善资料可获得积分") })
        val news = AppDriver.open { it.startActivity(android.content.Intent(it, MyNoticeNewActivity::class.java)) }
        assertTrue(listed(news).toString(), listed(news).contains("渔具店老王"))
        // its system entry sums up the latest system notice
        assertTrue(listed(news).toString(), listed(news).contains("欢迎来到钓友社区，完善资料可获得积分"))
    }

    /** Runs [block] with the stand-in answering [version] for system/version/detail, then puts the seeded answer back. */
    private fun withVersion(version: String, block: () -> Unit) {
        // answers is a private JsonObject of canned replies keyed by request path. It is read by
        // reflection because StubServer does not expose it.
        val answers = StubServer::class.java.getDeclaredField("answers").apply { isAccessible = true }.get(server) as com.google.gson.JsonObject
        val seeded = answers.get("system/version/detail")
        // add replaces the existing entry under the same key with the parsed JSON.
        answers.add("system/version/detail", com.google.gson.JsonParser.parseString(version))
        try {
            block()
        } finally {
            // Runs even when block throws, so a failed assertion does not leave the newer version
            // in place for later tests.
            answers.add("system/version/detail", seeded)
        }
    }

    /**
     * The version-update dialog: settings offers a newer server version in it, whose "更新" downloads the package through
     * FileDownloader's service; the installed version gives only a toast.
     */
    @Test
    fun settingsShowsTheUpdateDialogOnlyForANewerServerVersionAndItDownloadsThePackage() {
        // the app sets up its downloader a second after it starts
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        val current = AppDriver.open(login = true) { it.startActivity(android.content.Intent(it, SystemSettingActivity::class.java)) }
        AppDriver.tap(current.window.decorView, R.id.ll_version)
        assertTrue(ShadowDialog.getShownDialogs().none { it is VersionDialog })
        // Under the seeded answer no VersionDialog appears. Instead, a toast names the installed
        // version 6.0.1.
        assertEquals(current.getString(R.string.system_setting_new_version_load, "6.0.1"), ShadowToast.getTextOfLatestToast())
        // Version 6.1.0, with updateType 1 and an updateUrl served by the same server, so the
        // download can actually run.
        withVersion("""{"number":"93","version":"6.1.0","updateType":1,"context":"修复了已知问题","updateUrl":"${server.baseUrl()}h5/dratetia-6.1.0.apk"}""") {
            val newer = AppDriver.open { it.startActivity(android.content.Intent(it, SystemSettingActivity::class.java)) }
            AppDriver.tap(newer.window.decorView, R.id.ll_version)
            val dialog = ShadowDialog.getShownDialogs().last { it is VersionDialog && it.isShowing }
            assertTrue(AppDriver.texts(dialog).toString(), AppDriver.texts(dialog).contains("修复了已知问题"))
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            // Grants the read permissions that PermissionConfig returns for images on this SDK
            // level before the download starts.
            org.robolectric.Shadows.shadowOf(app).grantPermissions(*com.luck.picture.lib.permissions.PermissionConfig.getReadPermissionArray(app,
                com.luck.picture.lib.config.SelectMimeType.ofImage()))
            AppDriver.tap(dialog.window!!.decorView, R.id.tv_ok)
            AppDriver.dialog()?.takeIf { it !== dialog }?.let { AppDriver.tap(it.window!!.decorView, R.id.tv_ok) }   // the storage notice (shows once)
            val title = dialog.findViewById<android.widget.TextView>(R.id.tv_title)
            // Checks up to ten times, settling a second each time, until the title shows the
            // download-finished string. The assertion below fails if it never does.
            repeat(10) { if (title.text.toString() != newer.getString(R.string.version_dialog_down_ok)) AppDriver.settleAndDraw(1000) }   // the download's own threads
            assertEquals(newer.getString(R.string.version_dialog_down_ok), title.text.toString())
            // The expected toast names dratetia.apk under FileDownloader's default save root, and
            // the file there must be non-empty.
            val saved = newer.getString(R.string.version_dialog_down_path, com.liulishuo.filedownloader.util.FileDownloadUtils.getDefaultSaveRootPath() + "/dratetia.apk")
            assertEquals(saved, ShadowToast.getTextOfLatestToast())
            assertTrue(java.io.File(com.liulishuo.filedownloader.util.FileDownloadUtils.getDefaultSaveRootPath(), "dratetia.apk").length() > 0)
        }
    }

    /** The mine tab fetches the server's version itself; only a newer one shows its entry, whose tap opens the update dialog. */
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun theMineTabsVersionEntryShowsOnlyForANewerServerVersionAndOpensTheUpdateDialog() {
        // Each call opens a new logged-in MainActivity, switches to the mine tab and forces a
        // layout pass, so the tab fetches the version again under whichever answer is current.
        fun mine(): Activity {
            val main = AppDriver.open(login = true) { it.startActivity(android.content.Intent(it, com.dratetia.mall.ui.main.MainActivity::class.java)) }
            AppDriver.tap(main.window.decorView, R.id.llMine)
            main.window.decorView.requestLayout()   // a real layout pass at phone size
            AppDriver.settleAndDraw()
            return main
        }
        // Under the seeded answer the version entry is not shown on the mine tab.
        assertFalse(mine().findViewById<android.view.View>(R.id.rb_version_state).isShown)
        // updateType 0 with an empty updateUrl: only the entry and the dialog's text are checked,
        // and no download is started.
        withVersion("""{"number":"93","version":"6.1.0","updateType":0,"context":"修复了已知问题","updateUrl":""}""") {
            val main = mine()
            // For a newer version, iv_version must have a drawable set.
            assertTrue(main.findViewById<android.widget.ImageView>(R.id.iv_version).drawable != null)
            val entry = main.findViewById<android.view.View>(R.id.rb_version_state)
            assertTrue(entry.isShown)
            AppDriver.touch(entry)
            AppDriver.settleAndDraw()
            val dialog = AppDriver.dialog()
            assertTrue("top dialog is $dialog", dialog is VersionDialog)
            assertTrue(AppDriver.texts(dialog!!).toString(), AppDriver.texts(dialog).contains("修复了已知问题"))
        }
    }

    @Test
    fun cancellingTheAccountAsksFirstThenLogsOutAndShowsTheResult() {
        val cancel = AppDriver.open(login = true) { it.startActivity(android.content.Intent(it, com.dratetia.mall.ui.mine.CancelAccountActivity::class.java)) }
        AppDriver.tap(cancel.window.decorView, R.id.llConfirm)
        // The confirmation is an appcompat AlertDialog, and its positive button confirms the
        // cancellation.
        val ask = ShadowDialog.getShownDialogs().last { it is androidx.appcompat.app.AlertDialog && it.isShowing } as androidx.appcompat.app.AlertDialog
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(1500)
        assertFalse(com.dratetia.mall.mvvm.repository.UserRepository.isLogin())
        // lastTokenFor gives the token sent with the last call to that path. A non-empty token
        // shows that the log-off request carried the session before the app logged out.
        assertTrue(server.lastTokenFor("userSet/logOffAccount")!!.isNotEmpty())
        val done = AppDriver.top()
        // The flow ends on SubmitSuccessActivity showing the cancel-account success title.
        assertTrue(done is com.dratetia.mall.ui.common.SubmitSuccessActivity)
        assertTrue(texts(done).contains(done.getString(R.string.cancel_account_success_title)))
    }
}
