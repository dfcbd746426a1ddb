/*
 * Checks the community screens: activities, the fish encyclopedia, the knowledge classroom, the
 * second-hand market, and the show square's feeds, catch chips and city pickers, each against one
 * StubServer per class. Screens are opened through AppNavManager routes, goto, or the screens' own
 * start helpers. The helpers then lay lists out so that rows bind, find a row or tab by its shown
 * text, click it after a fresh tap, and let the looper run. Assertions read shown texts, toasts,
 * view and fragment state, and the records the server stored. reset and login run before each
 * test.
 */
package com.dratetia.mall.show

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.ui.show.CalraRenDetailActivity
import com.dratetia.mall.ui.show.SKnowledgeVideoActivity
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.ui.knowledge.KnowledgeActivity
import com.dratetia.mall.ui.knowledge.KnowledgeDetailActivity
import com.dratetia.mall.ui.show.SKnowledgeListActivity
import com.dratetia.mall.ui.show.CalraRenMainActivity
import com.dratetia.mall.ui.show.CalraRenPublishActivity
import com.dratetia.mall.ui.show.CalraRenSearchActivity
import com.dratetia.mall.ui.show.adapter.CalraRenAdapter
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dratetia.mall.ui.show.SActivityDetailActivity
import com.dratetia.mall.ui.show.SActivityListActivity
import com.dratetia.mall.ui.show.SKnowledgeActivity
import com.dratetia.mall.ui.show.SKnowledgeDetailActivity
import com.dratetia.mall.ui.common.CityActivity
import com.dratetia.mall.ui.go.fragment.FishMainListFragment
import com.dratetia.mall.ui.main.SquareFragment
import com.dratetia.mall.ui.show.fragment.ShowFragment
import com.dratetia.mall.ui.show.fragment.SquareListFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dratetia.mall.util.AppNavManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration
import xyz.doikki.videoplayer.player.VideoView

/** The other community jobs, each opened the way the program opens it. */
@RunWith(RobolectricTestRunner::class)
class CommunityAreasTest {
    /**
     * Holds the server shared by every test of the class; server() assigns it before any test
     * runs, and stop() shuts it down once all of them are done.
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

    /**
     * Builds and sets up a plain Activity, used only as the context that routes and goto calls
     * start from.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A tap after the 600 ms that the app's SingleClick needs between two taps. */
    private fun tap(root: View, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppDriver.click(root, id)
    }

    private fun seed(kind: String, json: String) = server.store().save(kind, JsonParser.parseString(json).asJsonObject)

    /**
     * Routes from a new host activity, waits 2.5 s of looper time and returns whatever is on top;
     * callers check its type.
     */
    private fun open(route: String): Activity {
        AppNavManager().nav(host(), route)
        AppDriver.settle(2500)
        return AppDriver.top()
    }

    /** The texts of the top screen, with its lists laid out at phone size so that their rows are bound. */
    private fun texts(screen: Activity = AppDriver.top()): List<String> {
        // Measures each RecyclerView at 1080 by 2000 and lays it out before recursing, so rows
        // that appear during layout are walked too.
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

    /**
     * The failure message names the top screen's class followed by its texts; the check matches on
     * substrings, not whole texts.
     */
    private fun shows(text: String) = texts().let { assertTrue(AppDriver.top().javaClass.simpleName + it, it.any { t -> t.contains(text) }) }

    /** The list row of the top screen that shows [text], ready for a fresh tap. */
    private fun rowOf(text: String): View {
        // texts(screen) lays the lists out so the wanted row exists, and its result is reused as
        // the failure message.
        val screen = AppDriver.top()
        val all = texts(screen)
        // Depth-first search that returns the first TextView whose text contains [text].
        fun find(v: View): View? = when {
            v is TextView && v.text.toString().contains(text) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row = find(screen.window.decorView) ?: throw AssertionError(all.toString())
        // Climbs from the text to the view whose parent is a RecyclerView, that is, the row
        // itself; a match outside every list reaches the root, and the cast of its parent fails.
        while (row.parent !is RecyclerView) row = row.parent as View
        AppDriver.freshTap()
        return row
    }

    /** Taps the list row of the top screen that shows [text], as a finger on it would, and returns the screen it opened. */
    private fun tapText(text: String): Activity {
        // The wait gives the click's request and the next screen's start time to run before the
        // top activity is read.
        rowOf(text).performClick()
        AppDriver.settleAndDraw(2000)
        return AppDriver.top()
    }

    @Test
    fun activitiesListAndDetail() {
        seed("p/activityInfo", """{"activityId":7,"title":"东湖夏季钓鱼赛","subHeading":"报名中","status":1}""")
        // The route activity opens the list, and activity/7 opens the detail for the seeded
        // activityId 7; both must show the title.
        assertTrue(open("activity") is SActivityListActivity)
        shows("东湖夏季钓鱼赛")
        assertTrue(open("activity/7") is SActivityDetailActivity)
        shows("东湖夏季钓鱼赛")
    }


    @Test
    fun anActivityWithOneEntrantShowsOneAvatar() {
        // currentNumber 1 with one avatar URL: the first avatar view shows and the second is gone.
        seed("p/activityInfo", """{"activityId":8,"title":"水库路亚赛","status":1,"type":0,"price":1000,"currentNumber":1,"userAvatarList":["files/a.png"]}""")
        val detail = open("activity/8") as SActivityDetailActivity
        shows("水库路亚赛")
        assertEquals(View.VISIBLE, detail.mViewBinding.ivIconOne.visibility)
        assertEquals(View.GONE, detail.mViewBinding.ivIconTow.visibility)
    }

    @Test
    fun fishEncyclopediaListsTheFishOfAClassWithItsLearnersAndItsDetailIsCollected() {
        seed("knowledge/listClassA", """{"id":2,"title":"淡水鱼"}""")
        seed("knowledge/listClassB", """{"id":21,"classAId":2,"title":"鲤科"}""")
        seed("knowledge", """{"id":201,"classBId":21,"title":"鲫鱼","knowledgeType":1}""")
        seed("knowledge", """{"id":204,"classBId":21,"title":"草鱼","knowledgeType":1}""")   // nobody has viewed it yet
        val fish = AppDriver.open { it.goto(KnowledgeActivity::class.java) }
        assertTrue(fish is KnowledgeActivity)
        assertTrue(AppDriver.texts(fish).contains("淡水鱼"))
        // Each seeded fish shows a learner count. The check expects one count for each fish, and
        // the second fish has not been viewed.
        assertTrue(texts().toString(), texts().containsAll(listOf("128 人学习", "0 人学习")))
        // The cast fails the test if the row opens any other screen.
        val detail = tapText("鲫鱼") as KnowledgeDetailActivity
        shows("鲫鱼")
        AppDriver.freshTap()
        detail.mViewBinding.titleBar.ivCollect.performClick()
        AppDriver.settle(1000)
        // The collect click must leave a collected record carrying the fish's title.
        assertTrue(server.store().all("knowledge/collected").any { it.get("title").asString == "鲫鱼" })
        // Reopens the list so its counts are requested again after the detail was viewed.
        AppDriver.open { it.goto(KnowledgeActivity::class.java) }
        assertTrue(texts().toString(), texts().contains("129 人学习"))   // the view counted one more learner
    }

    @Test
    fun aCollectAnsweredWithoutAFavouriteLeavesTheCollectButtonUsable() {
        // seed returns the saved record, which is kept so that it can be deleted below.
        val item = seed("knowledge", """{"id":205,"classBId":21,"title":"鲢鱼","knowledgeType":1}""")
        val detail = AppDriver.open { KnowledgeDetailActivity.gotoThis(it, "205") } as KnowledgeDetailActivity
        shows("鲢鱼")
        server.store().delete("knowledge", item)   // gone before it is collected: the server answers no favourite
        AppDriver.freshTap()
        detail.mViewBinding.titleBar.ivCollect.performClick()
        AppDriver.settle(1000)
        assertTrue(server.store().all("knowledge/collected").none { it.get("title").asString == "鲢鱼" })
        // After a collect that saved nothing, the collect button is still enabled.
        assertTrue(detail.mViewBinding.titleBar.ivCollect.isEnabled)
    }

    @Test
    fun knowledgeClassroomListsTheLessonsOfAClassAndOpensTextAndVideoLessons() {
        seed("knowledge/listClassA", """{"id":2,"title":"淡水鱼"}""")
        seed("knowledge/listClassB", """{"id":22,"classAId":2,"title":"钓鱼技巧"}""")
        seed("knowledge", """{"id":202,"classBId":22,"title":"夜钓技巧","knowledgeType":1}""")
        seed("knowledge", """{"id":203,"classBId":22,"title":"抛竿教学","knowledgeType":2,"video":"files/throw.mp4"}""")
        // The knowledge route opens the classroom; its class rows lead to the lesson list.
        assertTrue(AppDriver.open { AppNavManager().nav(it, "knowledge") } is SKnowledgeActivity)
        assertTrue(tapText("钓鱼技巧") is SKnowledgeListActivity)
        shows("抛竿教学")
        assertTrue(tapText("夜钓技巧") is SKnowledgeDetailActivity)
        shows("夜钓技巧")
        // Finishes the text lesson and waits, so the lesson list is on top again before the next
        // tapText.
        AppDriver.top().finish()
        AppDriver.settle(300)
        val video = tapText("抛竿教学")
        assertTrue(video is SKnowledgeVideoActivity)
        // The player is the first child of the container in the first row of the video screen's
        // first list.
        val player = AppDriver.firstList(video.window.decorView)!!.getChildAt(0).findViewById<android.view.ViewGroup>(R.id.container).getChildAt(0)
        assertEquals(VideoView.STATE_PREPARING, (player as VideoView).currentPlayState)   // the lesson's video is being opened
    }

    @Test
    fun secondHandPublishNeedsContentAndImageThenTheMarketListsItsDetail() {
        AppDriver.login()
        host().goto(CalraRenPublishActivity::class.java)
        AppDriver.settle(1500)
        val publish = AppDriver.top() as CalraRenPublishActivity
        val root = publish.window.decorView
        // Three submits in turn: with no content, a hint toast; with content but no image, an
        // image toast; with content, an image and a price, the post is saved.
        tap(root, R.id.btn_submit)
        assertEquals(publish.getString(R.string.s_hand_publish_hint), ShadowToast.getTextOfLatestToast())
        publish.mViewBinding.etContent.setText("九成新路亚竿转让")
        tap(root, R.id.btn_submit)
        assertEquals(publish.getString(R.string.show_publish_img_empty_alert), ShadowToast.getTextOfLatestToast())
        // Adds an image with upload = 1 straight into the screen's imageList, so no picker or
        // upload step runs.
        publish.imageList.add(UploadImageBean("/sdcard/rod.jpg", server.baseUrl() + "files/rod.jpg", upload = 1, width = 100, height = 100))
        publish.mViewBinding.etPrice.setText("120")
        tap(root, R.id.btn_submit)
        AppDriver.settle(1500)
        assertTrue(server.store().all("equipment").any { it.get("content")?.asString == "九成新路亚竿转让" })
        val mine = AppDriver.tapTo(AppDriver.top(), R.id.llMyShow)   // the success screen's "my second-hand": the market on its own posts' tab
        assertTrue("top is ${mine.javaClass.name}", mine is CalraRenMainActivity)
        val fragments = (mine as CalraRenMainActivity).supportFragmentManager.fragments
        // Exactly one fragment may be visible, and it must be the user's own list.
        assertEquals(fragments.toString(), listOf("CalraRenUserListFragment"), fragments.filter { it.isVisible }.map { it.javaClass.simpleName })
        // ll_list switches the market to its list, where the new post must appear.
        AppDriver.tap(mine.window.decorView, R.id.ll_list)
        AppDriver.settleAndDraw(2500)
        assertTrue(tapText("九成新路亚竿转让") is CalraRenDetailActivity)
        shows("九成新路亚竿转让")
        // The detail must show a publish time in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(texts().toString(), texts().any { it.matches(Regex("发布于 \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) })
    }

    /** A second-hand post with one picture previews that picture, and its author's follow button follows the follow events. */
    @Test
    fun aSecondHandPostsOnePictureOpensItsPreviewAndItsFollowButtonFollowsItsAuthor() {
        val url = server.baseUrl() + "files/reel.jpg"
        // userId "2" is the user that the follow event below names.
        seed("equipment", """{"id":63,"content":"单图渔轮转让","price":90.0,"userId":"2","nickname":"渔具店老王","imgList":["$url"]}""")
        val detail = AppDriver.open(login = true) { CalraRenDetailActivity.start(it, 63) } as CalraRenDetailActivity
        // Posts the follow event for user "2" with true; the detail's title bar must then show
        // following.
        EventBus.getDefault().post(event.RefreshSquareDetailEvent("2", true, null, null, null, null))
        assertTrue(detail.mViewBinding.showDetailTitle.mFollowSelect)
        tap(detail.window.decorView, R.id.iv_img)
        AppDriver.settleAndDraw()
        val preview = AppDriver.top()
        assertTrue("top is ${preview.javaClass.name}", preview is BigImagePreviewActivity)
        // The preview receives the single picture's URL as the only entry of URL_LIST.
        assertEquals(listOf(url), preview.intent.getStringArrayExtra("URL_LIST")!!.toList())
    }

    /** A market row with a picture but neither id nor cover size is bound and measured. */
    @Test
    fun aSecondHandRowWithAPictureButNoIdIsBound() {
        // Binds CalraRenAdapter in a bare RecyclerView on the host, with a bean that has content
        // and one image but no id or cover size.
        val screen = host()
        val list = RecyclerView(screen).apply {
            layoutManager = LinearLayoutManager(screen)
            adapter = CalraRenAdapter(screen, mutableListOf(CalraRenBean(content = "无编号的钓箱", imgList = listOf(server.baseUrl() + "files/box.jpg"))))
        }
        screen.setContentView(list)
        // Measuring and laying out the list creates and binds its row; the content text proves
        // that binding finished.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("无编号的钓箱"))
    }

    @Test
    fun secondHandSearchRefusesABlankKeywordThenListsWhatItFinds() {
        seed("equipment", """{"id":61,"content":"二手渔轮低价出","price":80.0,"imgList":[]}""")
        seed("equipment", """{"id":62,"content":"钓箱九成新","price":150.0,"imgList":[]}""")
        val search = AppDriver.open(login = true) { CalraRenSearchActivity.gotoThis(it) }
        val field = search.findViewById<EditText>(R.id.et_search)
        // A search with an empty field only toasts app_search_null.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(search.getString(R.string.app_search_null), AppDriver.lastToast())
        field.setText("渔轮")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppDriver.settleAndDraw(1500)
        // Only the post containing the keyword is listed; the other seeded post is not.
        assertTrue(AppDriver.shown(search).toString(), AppDriver.shown(search).contains("二手渔轮低价出") && !AppDriver.shown(search).contains("钓箱九成新"))
    }

    /** The fragments of [fm] and of their children, depth first. */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Returns the last added fragment of type F in that order, so a nested or later one wins over
     * an earlier one; it throws if none is added.
     */
    private inline fun <reified F : Fragment> shown(screen: Activity = AppDriver.top()) =
        fragments((screen as FragmentActivity).supportFragmentManager).filterIsInstance<F>().last { it.isAdded }

    /** Taps the tab titled [title] under [tabs], as a finger on it would. */
    private fun tapTab(tabs: View, title: String) {
        // The title text may not be clickable itself, so the walk climbs to the nearest clickable
        // ancestor, the tab.
        var tab = AppDriver.shownText(tabs, title) ?: throw AssertionError(AppDriver.texts(tabs).toString())
        while (!tab.isClickable) tab = tab.parent as View
        AppDriver.freshTap()
        tab.performClick()
        AppDriver.settleAndDraw(2500)
        // Each tab tap is followed by allowLocation, since a tab may ask for the location.
        AppDriver.allowLocation()
    }

    /** In the city picker opened by [control] of [screen]: the province row [province], then the city named [city]; back on [screen], it resumes. */
    private fun pickCity(screen: Activity, control: View, province: Int, city: String) {
        // Taps the control, then a province row by index and a city by its text; indexOfFirst
        // gives -1 when no row shows [city].
        AppDriver.freshTap()
        control.performClick()
        AppDriver.settleAndDraw(2000)
        val picker = AppDriver.top() as CityActivity
        AppDriver.tapRow(picker.findViewById(R.id.rv_provice), province)
        val cities = picker.findViewById<RecyclerView>(R.id.rv_city)
        AppDriver.shown(cities)   // lays the province's cities out
        AppDriver.tapRow(cities, AppDriver.rows(cities).indexOfFirst { AppDriver.texts(it).contains(city) })
        // Picking a city must finish the picker.
        assertTrue(picker.isFinishing)
        // The screen's controller is paused and resumed by hand so that its resume runs with the
        // new city.
        AppDriver.controllers.last { it.get() === screen }.pause().resume()
        AppDriver.settleAndDraw(2500)
    }

    /**
     * The three show texts the feed checks look for, in the order the recommended tab lists them.
     */
    private val seedShows = listOf("今天水库爆护，三斤的鲫鱼", "新买的竿子试水", "野河翘嘴实拍")

    /** The seeded shows that [list] shows, in order. */
    private fun showsOf(list: Fragment) = AppDriver.shown(list.requireView()).filter { it in seedShows }

    @Test
    fun theFeedsTabsAndTheSameCityPickerListTheShowsTheyAskFor() {
        // millis gives the show route 3 s of looper time before the screen is returned.
        val main = AppDriver.open(login = true, millis = 3000) { AppNavManager().nav(it, "show") }
        val square = shown<SquareFragment>(main)
        val feed = shown<ShowFragment>(main)
        // Looks up the pager's current page on each call, so after a tab tap it reads the newly
        // selected page.
        fun tab() = showsOf(feed.pagerAdapter!!.getItem(feed.contentPager.currentItem))
        assertEquals(seedShows, tab())   // 推荐
        val tabs = square.mViewBinding.magicIndicator
        tapTab(tabs, "图文")
        assertEquals(listOf("今天水库爆护，三斤的鲫鱼"), tab())
        tapTab(tabs, "认证视频")
        assertEquals(listOf("野河翘嘴实拍"), tab())
        tapTab(tabs, "视频")
        assertEquals(listOf("新买的竿子试水", "野河翘嘴实拍"), tab())
        tapTab(tabs, "路亚")
        assertEquals(listOf("新买的竿子试水"), tab())

        // The second indicator switches the square to same-city; the picker is then used on that
        // page.
        tapTab(square.mViewBinding.magicIndicator1, "同城")
        // Among all the square's child fragments, takes the last added list whose
        // SQUARE_SELECT_TYPE argument is city.
        fun sameCity() = showsOf(fragments(square.childFragmentManager).filterIsInstance<SquareListFragment>()
            .last { it.isAdded && it.arguments?.getString("SQUARE_SELECT_TYPE") == "city" })
        pickCity(main, square.mViewBinding.llSameCityLocation, 0, "广州市")   // 广东省, 广州市: its shows, then the other cities' of the province
        assertEquals(listOf("新买的竿子试水", "今天水库爆护，三斤的鲫鱼"), sameCity())
        pickCity(main, square.mViewBinding.llSameCityLocation, 1, "全浙江省")   // the whole of 浙江省
        assertEquals(listOf("野河翘嘴实拍"), sameCity())
    }

    @Test
    fun theCatchChipsAndTheBroadcastsCityPickerListTheAnglersOfThePlace() {
        val anglers = listOf("夜钓阿强", "渔具店老王")
        // Keeps only the two angler names, in the order the catch list shows them.
        fun catches(screen: Activity) = AppDriver.shown(shown<FishMainListFragment>(screen).requireView()).filter { it in anglers }
        val main = AppDriver.open(login = true, millis = 3000) { AppNavManager().nav(it, "show") }
        val square = shown<SquareFragment>(main)
        tapTab(square.mViewBinding.magicIndicator1, "渔获")
        assertEquals(listOf("渔具店老王", "夜钓阿强"), catches(main))   // 全国, latest catch first
        // the phone was last located in 深圳市 and gets no fresh fix (the location stand-in keeps the context it was first made with)
        val sdk = com.tencent.map.geolocation.TencentLocationManager::class.java.getDeclaredField("context").apply { isAccessible = true }
        for (context in listOf(main, sdk.get(com.tencent.map.geolocation.TencentLocationManager.getInstance(main)) as android.content.Context))
            shadowOf(context.getSystemService(android.location.LocationManager::class.java)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, null)
        // With no fix to be had, the app's current location is set directly to the city and
        // coordinates the same-city chip should use.
        com.dratetia.mall.map.LocationManager.currentLocation = com.dratetia.mall.bean.map.MapLocationBean(city = "深圳市", province = "广东省", latitude = 22.54, longitude = 114.05)
        // The wait after each chip tap lets the catch list reload before it is read.
        AppDriver.tapRow(square.mViewBinding.rvFish, 1)   // 同城
        AppDriver.settleAndDraw(1500)
        assertEquals(listOf("夜钓阿强"), catches(main))
        AppDriver.tapRow(square.mViewBinding.rvFish, 0)   // 全国
        AppDriver.settleAndDraw(1500)
        assertEquals(listOf("渔具店老王", "夜钓阿强"), catches(main))

        // In this picker, row 0 holds the whole country, so its province rows start at index 1,
        // unlike the square's picker.
        val broadcast = AppDriver.open { AppNavManager().nav(it, "broadcast") }
        val city = broadcast.findViewById<View>(R.id.iv_city)
        pickCity(broadcast, city, 1, "广州市")
        assertEquals(listOf("渔具店老王"), catches(broadcast))
        pickCity(broadcast, city, 1, "全广东省")   // the whole of 广东省
        assertEquals(listOf("渔具店老王", "夜钓阿强"), catches(broadcast))
        pickCity(broadcast, city, 2, "全浙江省")   // the whole of 浙江省
        // Neither angler is listed for this province, so the filtered list is empty.
        assertEquals(listOf<String>(), catches(broadcast))
        pickCity(broadcast, city, 0, "全国")
        assertEquals(listOf("渔具店老王", "夜钓阿强"), catches(broadcast))
    }
}
