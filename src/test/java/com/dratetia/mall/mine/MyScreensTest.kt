/*
 * Robolectric tests for the "my" screens against a stub server shared by the class: gear editing
 * and listing, the distribution centre, the invite code, published spots, browse history, points,
 * and UserProfileFeedFragment's refresh and view lifecycle. Each test resets and logs in first.
 * Screens are opened in two ways: through their gotoThis from a bare host activity, or through
 * AppDriver.open. Data a test needs beyond the server's own is saved into the store as JSON first.
 * The feed tests host the fragment in a plain FragmentActivity added to AppDriver.controllers.
 */
package com.dratetia.mall.mine

import android.app.Activity
import android.widget.EditText
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.mine.MpGearActivity
import com.dratetia.mall.ui.mine.MpGearEditActivity
import com.dratetia.mall.ui.mine.MpPointsActivity
import com.dratetia.mall.ui.mine.UserProfileFeedFragment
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

/** The "my ..." screens: gear added on its edit screen is listed, points show. */
@RunWith(RobolectricTestRunner::class)
class MyScreensTest {
    /**
     * One server for all tests in the class. It starts before the first test and stops after the
     * last.
     */
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Logging in here gives a session to the screens that are started from host() without
     * AppDriver.open(login = true).
     */
    @Before fun reset() {
        AppDriver.reset()
        AppDriver.login()
    }

    /**
     * A bare Activity driven through its lifecycle, used only as the Context that gotoThis starts
     * from. Unlike the feed hosts, it is not added to AppDriver.controllers.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun gearNeedsANameAndAddedGearIsListed() {
        // A null bean opens the edit screen for new gear.
        MpGearEditActivity.gotoThis(host(), null)
        AppDriver.settle(500)
        val edit = AppDriver.top()
        // Saving with no name must be refused with the name-required toast.
        AppDriver.click(edit.window.decorView, R.id.btnSave)
        assertEquals("请填写渔具名称", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.etAlias).setText("碳素路亚竿")
        edit.findViewById<EditText>(R.id.etPrice).setText("299")
        AppDriver.click(edit.window.decorView, R.id.btnSave)
        AppDriver.settle(1500)
        // A finishing edit screen means the save went through.
        assertTrue(edit.isFinishing)
        MpGearActivity.gotoThis(host())
        AppDriver.settle(1500)
        val texts = AppDriver.texts(AppDriver.top().window.decorView)
        assertTrue(texts.toString(), texts.contains("碳素路亚竿"))
    }

    @Test
    fun editedGearKeepsItsCoverAndItsProductPicture() {
        // Seeds equipment 71 with a product picture and a separate cover picture, both owned by
        // user "1".
        val gear = server.store().save("p/equipment", com.google.gson.JsonParser.parseString(
            """{"equipmentId": 71, "userId": "1", "alias": "矶钓竿", "prodPic": "prod-71.jpg", "pic": "cover-71.jpg"}""").asJsonObject)
        // The stored JSON is parsed into an EquipmentBean, so the edit screen starts from exactly
        // what the server holds.
        MpGearEditActivity.gotoThis(host(), com.dratetia.mall.util.JsonUtil.parseObject(gear.toString(), com.dratetia.mall.bean.equipment.EquipmentBean::class.java))
        AppDriver.settle(500)
        val edit = AppDriver.top()
        // The gear is saved without any edits, so both pictures should come back unchanged.
        AppDriver.click(edit.window.decorView, R.id.btnSave)
        AppDriver.settle(1500)
        assertTrue(edit.isFinishing)
        // The lookup uses "71" as a string, though the record was saved with a numeric id.
        val saved = server.store().find("p/equipment", mapOf("equipmentId" to "71"))!!
        // The cover and the product picture stay distinct: neither overwrites the other on save.
        assertEquals("cover-71.jpg", saved.get("pic").asString)
        assertEquals("prod-71.jpg", saved.get("prodPic").asString)
    }

    @Test
    fun theDistributionCentreTellsAUserWhoIsNotADistributor() {
        val dist = AppDriver.open(login = true) { com.dratetia.mall.ui.mine.MpDistActivity.gotoThis(it) }
        // With the store's data for user "1", the centre shows the not-a-distributor message.
        val texts = AppDriver.texts(dist)
        assertTrue(texts.toString(), texts.contains("你还不是分销员"))
    }

    @Test
    fun inviteShowsTheUsersCodeAndCopiesIt() {
        val invite = AppDriver.open(login = true) { com.dratetia.mall.ui.mine.MpInviteActivity.gotoThis(it, "邀请好友") }
        // The invite code shown is the user's id "1", and the copy button puts that same text on
        // the clipboard.
        assertEquals("1", invite.findViewById<android.widget.TextView>(R.id.tv_code).text.toString())
        AppDriver.tap(invite.window.decorView, R.id.btn_copy)
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())
        val clipboard = invite.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun publishListsTheUsersOwnSpots() {
        val mine = AppDriver.open(login = true) { com.dratetia.mall.ui.mine.MpPublishActivity.gotoThis(it) }
        val texts = AppDriver.shown(mine)
        // Spots are filtered to the user: one seeded spot must show, and another must not.
        assertTrue(texts.toString(), texts.any { it.contains("东湖北岸钓位") } && texts.none { it.contains("西丽水库认证钓位") })
    }

    @Test
    fun viewedGoodsAreListedInTheBrowseHistoryNewestFirst() {
        // Seeds two goods with empty media, show and model lists, enough for their detail screens
        // to open.
        for ((id, name) in listOf("G71" to "矶钓竿5.4米", "G72" to "夜光浮漂套装")) server.store().save("goods", com.google.gson.JsonParser.parseString(
            """{"goodsId": "$id", "goodsName": "$name", "goodsImg": "", "goodsPrice": 88.0, "mediaList": [], "goodsShowList": [], "modelNumberMap": []}""").asJsonObject)
        // Opens G71's detail and then G72's, so G72 is the most recent view.
        for (id in listOf("G71", "G72")) AppDriver.open(login = true) { com.dratetia.mall.ui.mall.GoodsDetailActivity.gotoThis(it, id) }
        val history = AppDriver.open { it.startActivity(android.content.Intent(it, com.dratetia.mall.ui.mine.HistoryBrowseActivity::class.java)) }   // nothing in the tree starts it
        // Only the two seeded names are kept, in the order shown, so other history entries don't
        // affect the check.
        val names = AppDriver.shown(history).filter { it == "矶钓竿5.4米" || it == "夜光浮漂套装" }
        // Newest first: G72, viewed last, comes before G71.
        assertEquals(listOf("夜光浮漂套装", "矶钓竿5.4米"), names)
    }

    /** A pull-to-refresh of a profile's shows or second-hand items that fails, as with no network, stops its spinner. */
    @Test
    fun aProfileFeedWhoseRefreshFailsStopsItsSpinner() {
        // The current server address is saved so it can be restored in the finally block.
        val base = System.getProperty("server.base")
        for (kind in listOf(UserProfileFeedFragment.SHOW, UserProfileFeedFragment.HAND)) {
            // Each kind gets a fresh host, so the two feeds never share a fragment manager.
            val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().also { AppDriver.controllers += it }.get()   // nothing in the tree hosts the feed
            val feed = UserProfileFeedFragment.newInstance("1", kind)
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
            // The first load runs against the working server, so the refresh layout exists before
            // the address is broken.
            AppDriver.settle(1500)
            val refresh = feed.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refreshLayout)
            // Binding port 0 takes a free port, and use closes it at once. Nothing listens on that
            // port afterwards, so requests to it fail to connect.
            val closed = java.net.ServerSocket(0).use { it.localPort }
            System.setProperty("server.base", "http://127.0.0.1:$closed/")
            // Re-initialising ApiConfig makes the changed server.base take effect for the next
            // request.
            app.api.ApiConfig.init()
            try {
                refresh.isRefreshing = true   // the pull, whose listener reloads as reload() does
                feed.reload()
                AppDriver.settle(1500)
                // The failed reload must turn the spinner off. The kind is the message, so a
                // failure names the feed.
                assertFalse(kind, refresh.isRefreshing)
            } finally {
                // Restores the address and re-initialises whether or not the check passed, so
                // later tests reach the stub server.
                System.setProperty("server.base", base)
                app.api.ApiConfig.init()
            }
        }
    }

    /** A profile feed put on the back stack under another fragment, which destroys its view, says it has no view. */
    @Test
    fun aProfileFeedOnTheBackStackSaysItHasNoView() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().also { AppDriver.controllers += it }.get()
        val feed = UserProfileFeedFragment.newInstance("1", UserProfileFeedFragment.SHOW)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        AppDriver.settle(1500)
        // Replacing the feed with an empty fragment on the back stack keeps the feed but destroys
        // its view.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, androidx.fragment.app.Fragment()).addToBackStack(null).commit()
        AppDriver.settle(1500)
        // isViewCreated must report the destroyed view as gone.
        assertFalse(feed.isViewCreated())
    }

    @Test
    fun pointsShowTheTotalAndHowToEarnThem() {
        MpPointsActivity.gotoThis(host())
        AppDriver.settle(1500)
        val texts = AppDriver.texts(AppDriver.top().window.decorView)
        // The points screen must show both its heading text and its how-to-earn text.
        assertTrue(texts.toString(), texts.contains("我的积分") && texts.contains("如何获得"))
    }
}
