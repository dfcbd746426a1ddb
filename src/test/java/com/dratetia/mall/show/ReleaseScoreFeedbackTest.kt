/*
 * Walks the fish-release, rating and product-feedback screens through the app's own entry points
 * against a stub server that starts once for the class, so records saved by one test stay in the
 * store for the tests after it. Each test seeds store records by kind, opens a screen, drives it
 * by taps, touches and typed text, and then checks both the texts on screen and what the server
 * stored. The two helpers lay out every RecyclerView before reading texts, because the rows only
 * exist after layout. The rating tests share the item and its 手感 option; the sort test clears
 * ratings and comments before and after itself, so that its averages are its own.
 */
package com.dratetia.mall.show

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.dialog.common.DialogMsgDialog
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackActivity
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackAddActivity
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackDetailActivity
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackSaleActivity
import com.dratetia.mall.ui.release.ReleaseActivity
import com.dratetia.mall.ui.release.ReleaseCertificateActivity
import com.dratetia.mall.ui.release.ReleaseCertificateAddActivity
import com.dratetia.mall.ui.release.ReleaseDetailActivity
import com.dratetia.mall.ui.release.ReleasePicActivity
import com.dratetia.mall.ui.release.fragment.ReleaseHelpRecordFragment
import com.dratetia.mall.ui.release.fragment.ReleaseRecordFragment
import com.dratetia.mall.ui.score.ScoreActivity
import com.dratetia.mall.ui.score.ScoreDetailActivity
import com.dratetia.mall.ui.score.ScoreItemActivity
import com.dratetia.mall.ui.score.ScoreMyActivity
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.widget.ScoreView
import com.google.gson.JsonParser
import com.quaromex.klib.extension.goto
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Fish release, ratings and product feedback, each opened as the program opens it. */
@RunWith(RobolectricTestRunner::class)
class ReleaseScoreFeedbackTest {
    companion object {
        /**
         * Set once per class by the BeforeClass hook and stopped by the AfterClass hook; every
         * test and helper reads and seeds this one store.
         */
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
     * Parses the JSON text into an object and saves it under the given store kind; the text must
     * be a single JSON object, or asJsonObject throws.
     */
    private fun seed(kind: String, json: String) = server.store().save(kind, JsonParser.parseString(json).asJsonObject)

    /** The texts of the top screen, with its lists laid out at phone size so that their rows are bound. */
    private fun screenTexts(): List<String> {
        // Recurses through the whole view tree, so nested lists inside list rows are laid out too;
        // views that are not RecyclerViews keep whatever size they already had.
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

    /**
     * The failure message is the top screen's class name followed by every text on it, which shows
     * which screen was up when the text was missing.
     */
    private fun shows(text: String) = screenTexts().let { assertTrue(AppDriver.top().javaClass.simpleName + it, it.any { t -> t.contains(text) }) }

    /**
     * Only dialogs still showing are considered, and the last one wins, so a dialog that was
     * dismissed earlier is skipped; if none matches, last throws NoSuchElementException.
     */
    private inline fun <reified T> shownDialog(): Dialog = ShadowDialog.getShownDialogs().last { it is T && it.isShowing }

    @Test
    fun releaseProjectOpensItsDetailAndPicturesAndACertificateIsSignedWithAName() {
        // The detail and picture screens below look the project up by projectId 5; the certificate
        // record points at the same project and starts unsigned, with usable true.
        seed("api/release", """{"projectId":5,"name":"长江增殖放流","releaseCount":1000,"achievedCount":300.0,"status":0}""")
        seed("api/release/media", """{"projectId":5,"imgList":"files/a.jpg,files/b.jpg"}""")
        seed("api/release/assisted/cert", """{"id":"9","projectId":5,"projectName":"长江增殖放流","usable":true}""")
        val release = AppDriver.open(login = true) { AppNavManager().nav(it, "release") }
        assertTrue(release is ReleaseActivity)
        shows("长江增殖放流")
        AppDriver.tapRow(release.findViewById(R.id.rv_list), 1)   // row 0 is the spacer header
        val detail = AppDriver.top()
        assertTrue(detail is ReleaseDetailActivity)
        shows("长江增殖放流")
        // The picture entry only appears because the media record above lists two images for the
        // project.
        AppDriver.tap(detail.window.decorView, R.id.rl_pic)
        AppDriver.settleAndDraw(1000)
        assertTrue(AppDriver.top() is ReleasePicActivity)

        // The tap goes to the release screen's own views even though the picture screen sits on
        // top of it.
        AppDriver.tap(release.window.decorView, R.id.rb_my)
        AppDriver.settleAndDraw(1500)
        val certs = AppDriver.top()
        assertTrue(certs is ReleaseCertificateActivity)
        // Called only for its layout side effect, so that the certificate rows exist before they
        // are searched.
        screenTexts()
        // Picks the first row that carries its own rb_my button, which skips rows without one such
        // as headers.
        AppDriver.rows(certs.window.decorView).first { it.findViewById<View>(R.id.rb_my) != null }.findViewById<View>(R.id.rb_my).performClick()
        AppDriver.settleAndDraw(1000)
        val add = AppDriver.top() as ReleaseCertificateAddActivity
        AppDriver.tap(add.window.decorView, R.id.btn_submit)
        val sign = shownDialog<mall.release.certificate.ReleaseCertificateDialog>()
        // The first submit is made with an empty name and must be refused with the name-missing
        // toast, without anything being saved.
        AppDriver.tap(sign.window!!.decorView, R.id.btn_submit)
        assertEquals(add.getString(R.string.release_certificate_input_name_null), AppDriver.lastToast())
        sign.findViewById<EditText>(R.id.et_name).setText("王小明")
        AppDriver.tap(sign.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1500)
        // single() also asserts that the store still holds exactly one certificate, so signing
        // updates the seeded record and does not add a second one.
        assertEquals("王小明", server.store().all("api/release/assisted/cert").single().get("sign").asString)
        assertTrue(add.isFinishing)
    }

    /**
     * Runs at a phone-sized screen, so the save button is laid out at the size of a real device.
     */
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun savingASignedCertificateEndsWithoutAThrow() {
        // This certificate is already signed and numbered, so its add screen opens in save mode,
        // as the button text checked below confirms.
        seed("api/release/assisted/cert", """{"id":"19","projectId":7,"projectName":"黄河增殖放流","achievedCount":20.0,"usable":true,"sign":"李大海","sex":1,"certNo":"HH0019","collectionTime":"2026-05-01 09:00:00"}""")
        val release = AppDriver.open(login = true) { AppNavManager().nav(it, "release") }
        AppDriver.tap(release.window.decorView, R.id.rb_my)
        AppDriver.settleAndDraw(1500)
        val certs = AppDriver.top() as ReleaseCertificateActivity
        screenTexts()
        // The row is found by its project name, not by position, so certificates left in the store
        // by other tests do not matter.
        AppDriver.rows(certs.window.decorView).first { AppDriver.texts(it).any { t -> t.contains("黄河增殖放流") } }.findViewById<View>(R.id.rb_my).performClick()
        AppDriver.settleAndDraw(1000)
        val add = AppDriver.top() as ReleaseCertificateAddActivity
        // Forces a fresh layout at the configured size before the button is measured and touched.
        add.window.decorView.requestLayout()
        AppDriver.settleAndDraw(300)
        val save = add.findViewById<TextView>(R.id.btn_submit)
        assertEquals(add.getString(R.string.save_release_certificate), save.text.toString())
        AppDriver.touch(save)
        AppDriver.settleAndDraw(500)
        // The screen is expected to stay on top after the save; the test passes as long as nothing
        // throws along the way.
        assertTrue(AppDriver.top() === add)
    }

    /** A release detail's videos loaded again, fewer than before (as its retry loads them): the rows of the videos gone leave the list. */
    @Test
    fun aReleaseDetailsVideosLoadedAgainFewerLeaveOneRowEach() {
        seed("api/release", """{"projectId":8,"name":"钱塘江增殖放流","releaseCount":500,"achievedCount":100.0,"status":0}""")
        // The comma-separated videoList gives two paths, and each becomes one row in the detail's
        // list.
        seed("api/release/media", """{"projectId":8,"videoList":"files/a.mp4,files/b.mp4"}""")
        val detail = AppDriver.open(login = true) { ReleaseDetailActivity.start(it, 8) }
        val videos = detail.findViewById<RecyclerView>(R.id.rv_list)
        screenTexts()
        assertEquals(2, videos.childCount)
        // Calls the private onVideosLoaded by reflection with one path; if that method is renamed
        // or its parameter type changes, getDeclaredMethod throws NoSuchMethodException.
        ReleaseDetailActivity::class.java.getDeclaredMethod("onVideosLoaded", List::class.java).apply { isAccessible = true }.invoke(detail, listOf("files/a.mp4"))
        // Lays the list out again, since the child count only changes after a new layout pass.
        screenTexts()
        assertEquals(1, videos.childCount)
    }

    /** The detail's status view taken off the window and put back, as a reused view is: its no-network state shows again, with its retry. */
    @Test
    fun theReleaseDetailsStatusViewPutBackShowsItsNoNetworkStateWithItsRetry() {
        val detail = AppDriver.open(login = true) { ReleaseDetailActivity.start(it, 5) }
        val switcher = detail.findViewById<com.dratetia.mall.widget.MultipleStatusView>(R.id.pageStateSwitcher)
        // The error state is shown once before the view is detached, so the check below is about a
        // state shown again after reattaching.
        switcher.showNetworkErrorView()
        val parent = switcher.parent as ViewGroup
        val at = parent.indexOfChild(switcher)
        parent.removeView(switcher)
        // Put back at its old index so that the parent's child order is the same as before.
        parent.addView(switcher, at)
        switcher.showNetworkErrorView()
        val retry = switcher.findViewById<View>(R.id.no_network_retry_view)
        // The retry must be present, actually shown and hold a click listener; a retry that is
        // only present would fail this check.
        assertTrue(retry != null && retry.isShown && retry.hasOnClickListeners())
    }

    /** Two status views of different sizes in one screen, each showing its loading view, measured and then laid out: each view fills its own status view. */
    @Test
    fun twoStatusViewsOfDifferentSizesEachLayTheirLoadingViewOverTheirOwnBounds() {
        val detail = AppDriver.open(login = true) { ReleaseDetailActivity.start(it, 5) }
        val sizes = listOf(300, 600)
        // Both views are created off-screen in the detail's context and switched to loading before
        // they are measured.
        val switchers = sizes.map { com.dratetia.mall.widget.MultipleStatusView(detail).apply { showLoadingView() } }
        switchers.zip(sizes).forEach { (s, size) -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY).let { s.measure(it, it) } }
        switchers.zip(sizes).forEach { (s, size) -> s.layout(0, 0, size, size) }
        // Child 0 is taken to be the loading view; the expected widths are [300, 600], one per
        // status view in creation order.
        assertEquals(sizes, switchers.map { it.getChildAt(0).width })
    }

    @Test
    fun theRecordTabListsFinishedReleasesAndTheHelpTabWhoHelped() {
        // status 1 with a release time marks this project as finished, which is what the record
        // tab lists.
        seed("api/release", """{"projectId":6,"name":"珠江放流","releaseCount":500,"status":1,"releaseTime":"2026-05-01 09:00:00"}""")
        seed("api/release/assisted", """{"id":"8","nickName":"钓友阿明","prodName":"放流鱼苗礼包","releaseCount":20.0,"projectId":6}""")
        val release = AppDriver.open(login = true) { AppNavManager().nav(it, "release") } as ReleaseActivity
        AppDriver.tap(release.window.decorView, R.id.ll_release_record)
        AppDriver.settleAndDraw(1500)
        // Finds the first fragment of the given class and returns its shown texts; first throws if
        // that tab's fragment was never created.
        val tab = { cls: Class<*> -> AppDriver.shown(release.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()) }
        assertTrue(tab(ReleaseRecordFragment::class.java).toString(), tab(ReleaseRecordFragment::class.java).contains("珠江放流"))
        AppDriver.tap(release.window.decorView, R.id.ll_recode)
        AppDriver.settleAndDraw(1500)
        assertTrue(tab(ReleaseHelpRecordFragment::class.java).toString(), tab(ReleaseHelpRecordFragment::class.java).contains("放流鱼苗礼包"))
    }

    @Test
    fun ratingItemOfATypeIsCollectedAndRatedAndBothShowUnderMine() {
        seed("score/type", """{"id":"3","title":"钓竿"}""")
        // The item's type "3" matches the type seeded above, and its one option 311 belongs to
        // item 31 through scoreId.
        seed("score", """{"id":"31","title":"光威路亚竿","description":"碳素竿身","type":"3","collect":false,"options":[{"id":"311","title":"手感","scoreId":"31"}]}""")
        val score = AppDriver.open(login = true) { AppNavManager().nav(it, "score") }
        assertTrue(score is ScoreActivity)
        shows("光威路亚竿")
        AppDriver.tapRow(score.findViewById(R.id.rv_list))
        val item = AppDriver.top()
        assertTrue(item is ScoreItemActivity)
        shows("手感")
        AppDriver.tap(item.window.decorView, R.id.ll_more)
        AppDriver.settle(1000)
        // Tapping ll_more sets collect to true on the stored item; single() also requires that the
        // store still holds just this one item.
        assertTrue(server.store().all("score").single().get("collect").asBoolean)
        AppDriver.tap(item.window.decorView, R.id.ll_add)
        val add = shownDialog<com.dratetia.mall.ui.dialog.score.ScoreAddDialog>()
        add.findViewById<EditText>(R.id.et_title).setText("抛投距离")
        AppDriver.tap(add.window!!.decorView, R.id.btn_submit)
        AppDriver.settle(1000)
        // The new option is expected among the store's options under the title typed into the
        // dialog.
        assertTrue(server.store().all("score/option").any { it.get("title").asString == "抛投距离" })

        // Goes back to the rating list screen, which is still open under the item screen, and
        // opens the user's own ratings from it.
        AppDriver.tap(score.window.decorView, R.id.tv_more)
        AppDriver.settleAndDraw(2000)
        assertTrue(AppDriver.top() is ScoreMyActivity)
        shows("光威路亚竿")
        shows("抛投距离")
    }

    @Test
    fun anOptionRatedAndCommentedShowsItsFiguresInItsDetailAndItsItem() {
        // Nothing is seeded here: the test uses the item and the 手感 option already in the store of
        // this class's server.
        val score = AppDriver.open(login = true) { AppNavManager().nav(it, "score") }
        AppDriver.tapRow(score.findViewById(R.id.rv_list))
        val item = AppDriver.top() as ScoreItemActivity
        // Each call opens the detail of the item's first option afresh; the cast fails if a touch
        // leaves some other screen on top.
        val detail = {
            AppDriver.touch(item.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView)   // 手感
            AppDriver.settleAndDraw(1000)
            AppDriver.top() as ScoreDetailActivity
        }
        val first = detail()
        AppDriver.touch(first.findViewById<ScoreView>(R.id.score_view).findViewById(R.id.iv_recommend_4))
        AppDriver.settle(1000)
        // The fourth star is stored as score 8, twice the star count; single() needs this to be
        // the only rating in the store.
        assertEquals(8, server.store().all("score/rating").single().get("score").asInt)
        val comment = shownDialog<DialogMsgDialog>()
        comment.findViewById<EditText>(R.id.etContent).setText("手感很轻，抛投顺")
        AppDriver.tap(comment.window!!.decorView, R.id.btn_confirm)
        AppDriver.settleAndDraw(1500)
        // After the comment is sent, the detail is expected to show the comment, the rater's
        // nickname, the average 8.0 and a count of one rater.
        assertTrue(AppDriver.shown(first).toString(), AppDriver.shown(first).containsAll(listOf("手感很轻，抛投顺", "钓友小林", "8.0", "1 人评分")))
        assertEquals("1", first.findViewById<TextView>(R.id.tv_msg).text.toString())
        // The score view reads back 4 stars for the stored score of 8.
        assertEquals(4, first.findViewById<ScoreView>(R.id.score_view).getScore())
        // a second user rates it 10; back in the item, 手感 shows the average
        first.onBackPressed()
        // Logs in with a second phone number, so the next rating is counted as another user's.
        AppDriver.login("13900000000")
        val second = detail()
        AppDriver.touch(second.findViewById<ScoreView>(R.id.score_view).findViewById(R.id.iv_recommend_5))
        AppDriver.settle(1000)
        // Worked average: the first user's 8 and the second user's 10 give (8 + 10) / 2 = 9.0,
        // from 2 raters.
        assertTrue(AppDriver.shown(second).toString(), AppDriver.shown(second).containsAll(listOf("9.0", "2 人评分")))
        // The comment dialog is closed with back, so the second rating carries no comment.
        shownDialog<DialogMsgDialog>().onBackPressed()
        second.onBackPressed()
        AppDriver.settleAndDraw(500)
        // The also call lays the item screen out before its rows are collected.
        val row = AppDriver.rows(item.window.decorView.also { AppDriver.shown(it) }).first { AppDriver.texts(it).contains("手感") }
        assertTrue(AppDriver.texts(row).toString(), AppDriver.texts(row).containsAll(listOf("9.0", "2 人评分")))
        AppDriver.touch(item.findViewById(R.id.tv_hot))   // the list fetched again shows the option's comment
        AppDriver.settleAndDraw(500)
        assertTrue(AppDriver.texts(item).toString(), AppDriver.texts(item).contains("手感很轻，抛投顺"))
    }

    @Test
    fun theRatingTypeTabsKeepTheirItemsTheItemsSortTabsOrderItsOptionsAndTheListOpenedAnewShowsTheirAverages() {
        // the ratings and comments of this class's other tests go first and after, so that each test's figures are its own
        val clear = { listOf("score/rating", "score/comm").forEach { kind -> server.store().all(kind).forEach { server.store().delete(kind, it) } } }
        // Runs before the test body, and again in finally, so leftover figures from other tests
        // never mix into these averages.
        clear()
        try {
            val score = AppDriver.open(login = true) { AppNavManager().nav(it, "score") } as ScoreActivity
            // Touches the shown tab title and returns the view of the ScoreFragment whose STATUS
            // argument equals type; 全部 has no STATUS, so it matches null, and single throws unless
            // exactly one fragment matches.
            fun tab(title: String, type: String?): View {
                AppDriver.touch(AppDriver.shownText(score.window.decorView, title)!!)
                AppDriver.settleAndDraw(1000)
                return score.supportFragmentManager.fragments.filterIsInstance<com.dratetia.mall.ui.score.fragment.ScoreFragment>()
                    .single { it.arguments?.getString("STATUS") == type }.requireView()
            }
            assertTrue(AppDriver.shown(tab("钓竿", "3")).contains("光威路亚竿"))
            // The item is of type 3, so the tab for type 4 must not list it.
            assertFalse(AppDriver.shown(tab("渔轮", "4")).contains("光威路亚竿"))
            val all = tab("全部", null)
            assertTrue(AppDriver.shown(all).contains("光威路亚竿"))
            AppDriver.tapRow(all.findViewById(R.id.rv_list))
            val item = AppDriver.top() as ScoreItemActivity
            val options = item.findViewById<RecyclerView>(R.id.rv_list)
            // 手感 rated 2 (one star), 做工 rated 10 (five stars) with a comment
            fun rate(option: String, star: Int, comment: String?) {
                // The row is chosen by the option's title in the adapter's data rather than by
                // position; a missing title gives index -1.
                AppDriver.tapRow(options, (options.adapter as com.dratetia.mall.ui.score.adapter.ScoreItemAdapter).data.indexOfFirst { it.title == option })
                AppDriver.settleAndDraw(1000)
                val detail = AppDriver.top() as ScoreDetailActivity
                AppDriver.touch(detail.findViewById<ScoreView>(R.id.score_view).findViewById(star))
                AppDriver.settle(1000)
                val dialog = shownDialog<DialogMsgDialog>()
                // With no comment the dialog is dismissed by back; the rating was already stored
                // by the star touch before it.
                if (comment == null) dialog.onBackPressed() else {
                    dialog.findViewById<EditText>(R.id.etContent).setText(comment)
                    AppDriver.tap(dialog.window!!.decorView, R.id.btn_confirm)
                    AppDriver.settle(1000)
                }
                detail.onBackPressed()
                AppDriver.settleAndDraw(500)
            }
            rate("手感", R.id.iv_recommend_1, null)
            rate("做工", R.id.iv_recommend_5, "做工扎实")
            fun sorted(tab: Int): List<String> {
                AppDriver.tap(item.window.decorView, tab)
                AppDriver.settleAndDraw(1000)
                // Keeps only the two option titles, in the order the list shows them, so that
                // other rows do not affect the comparison.
                return AppDriver.shown(options).filter { it == "手感" || it == "做工" }
            }
            // 做工 at 10 comes before 手感 at 2 when high scores come first; the low sort, checked
            // next, reverses them.
            assertEquals(listOf("做工", "手感"), sorted(R.id.tv_hight))   // 好评优先
            assertEquals(listOf("手感", "做工"), sorted(R.id.tv_low))     // 差评
            assertEquals(listOf("做工", "手感"), sorted(R.id.tv_hot))     // 热门: the commented one first
            assertEquals(listOf("做工", "手感"), sorted(R.id.tv_new))     // 最新: the later option first
            // the 评分 list opened anew: each option with its average, count and most upvoted comment
            val again = AppDriver.open { AppNavManager().nav(it, "score") }
            val rows = AppDriver.rows(again.window.decorView.also { AppDriver.shown(it) })
            // Picks the row that names the option but not the item title, which leaves out the
            // item's own row.
            fun row(option: String) = rows.map { AppDriver.texts(it) }.first { option in it && "光威路亚竿" !in it }
            assertTrue(row("手感").toString(), row("手感").containsAll(listOf("2.0", "1 人评分")))
            assertTrue(row("做工").toString(), row("做工").containsAll(listOf("10.0", "1 人评分", "做工扎实")))
        } finally {
            // Removes this test's ratings and comments even when an assertion above has failed.
            clear()
        }
    }

    @Test
    fun newProductFeedbackNeedsBrandAndNameThenTheUserAndTheMerchantListIt() {
        // Passing null opens the add form empty.
        val add = AppDriver.open(login = true) { ProdFeedbackAddActivity.start(it, null) }
        val root = add.window.decorView
        // The brand is checked before the name: each submit is refused with the toast of the first
        // empty field, and nothing is saved.
        AppDriver.tap(root, R.id.btn_submit)
        assertEquals(add.getString(R.string.mall_goods_price_feedback_prod_brand_null), AppDriver.lastToast())
        add.findViewById<EditText>(R.id.et_prod_brand).setText("达瓦")
        AppDriver.tap(root, R.id.btn_submit)
        assertEquals(add.getString(R.string.mall_goods_price_feedback_prod_name_null), AppDriver.lastToast())
        add.findViewById<EditText>(R.id.et_prod_name).setText("新款纺车轮")
        AppDriver.tap(root, R.id.btn_submit)
        AppDriver.settle(1500)
        // A successful submit closes the form, and the feedback is stored under its product name.
        assertTrue(add.isFinishing)
        assertTrue(server.store().all("feedback").any { it.get("prodName").asString == "新款纺车轮" })

        val list = AppDriver.open(login = true) { AppNavManager().nav(it, "feed_back_list") }
        assertTrue(list is ProdFeedbackActivity)
        shows("新款纺车轮")
        AppDriver.tapRow(list.findViewById<RecyclerView>(R.id.rv_list))
        assertTrue(AppDriver.top() is ProdFeedbackDetailActivity)
        shows("新款纺车轮")

        // The same feedback must also appear in the sale-side list, which is opened here directly
        // by class.
        AppDriver.open(login = true) { it.goto(ProdFeedbackSaleActivity::class.java) }
        shows("新款纺车轮")
    }
}
