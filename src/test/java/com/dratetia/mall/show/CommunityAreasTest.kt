package com.dratetia.mall.show

import android.app.Activity
import android.os.Looper
import android.view.View
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.ui.knowledge.KnowledgeActivity
import com.dratetia.mall.ui.knowledge.KnowledgeDetailActivity
import com.dratetia.mall.mvvm.viewmodel.KnowledgeModel
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackActivity
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackAddActivity
import com.dratetia.mall.ui.release.ReleaseActivity
import com.dratetia.mall.ui.release.ReleaseDetailActivity
import com.dratetia.mall.ui.score.ScoreActivity
import com.dratetia.mall.ui.show.CalraRenMainActivity
import com.dratetia.mall.ui.show.CalraRenPublishActivity
import com.dratetia.mall.ui.show.SActivityDetailActivity
import com.dratetia.mall.ui.show.SActivityListActivity
import com.dratetia.mall.ui.show.SKnowledgeActivity
import com.dratetia.mall.ui.show.SKnowledgeDetailActivity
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

/** The other community jobs of issue 12, each opened the way the program opens it. */
@RunWith(RobolectricTestRunner::class)
class CommunityAreasTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() = AppDriver.reset()

    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A tap after the 600 ms that the app's SingleClick needs between two taps. */
    private fun tap(root: View, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppDriver.click(root, id)
    }

    private fun seed(kind: String, json: String) = server.store().save(kind, JsonParser.parseString(json).asJsonObject)

    private fun open(route: String): Activity {
        AppNavManager().nav(host(), route)
        AppDriver.settle(2500)
        return AppDriver.top()
    }

    private fun shows(text: String) = AppDriver.texts(AppDriver.top().window.decorView).let { assertTrue(it.toString(), it.any { t -> t.contains(text) }) }

    @Test
    fun activitiesListAndDetail() {
        seed("p/activityInfo", """{"activityId":7,"title":"东湖夏季钓鱼赛","subHeading":"报名中","status":1}""")
        assertTrue(open("activity") is SActivityListActivity)
        shows("东湖夏季钓鱼赛")
        assertTrue(open("activity/7") is SActivityDetailActivity)
        shows("东湖夏季钓鱼赛")
    }


    @Test
    fun fishEncyclopediaListsTheFishOfAClass() {
        seed("knowledge/listClassA", """{"id":2,"title":"淡水鱼"}""")
        seed("knowledge/listClassB", """{"id":21,"classAId":2,"title":"鲤科"}""")
        seed("knowledge", """{"id":201,"classBId":21,"title":"鲫鱼","knowledgeType":1}""")
        host().goto(KnowledgeActivity::class.java)
        AppDriver.settle(2500)
        assertTrue(AppDriver.top() is KnowledgeActivity)
        shows("淡水鱼")
        KnowledgeDetailActivity.gotoThis(host(), "201")
        AppDriver.settle(2000)
        shows("鲫鱼")
        AppDriver.login()
        var favourites: List<String?> = emptyList()
        KnowledgeModel().apply {
            knowledgeListLiveData.observeForever { page -> favourites = page.list.map { it.title } }
            knowledgeCollect(201) {}
            AppDriver.settle(1000)
            knowledgePageCollect(1, 20, false)
        }
        AppDriver.settle(1000)
        assertEquals(listOf("鲫鱼"), favourites)
    }

    @Test
    fun secondHandPublishNeedsContentAndImageThenIsListed() {
        AppDriver.login()
        host().goto(CalraRenPublishActivity::class.java)
        AppDriver.settle(1500)
        val publish = AppDriver.top() as CalraRenPublishActivity
        val root = publish.window.decorView
        tap(root, R.id.btn_submit)
        assertEquals(publish.getString(R.string.s_hand_publish_hint), ShadowToast.getTextOfLatestToast())
        publish.mViewBinding.etContent.setText("九成新路亚竿转让")
        tap(root, R.id.btn_submit)
        assertEquals(publish.getString(R.string.show_publish_img_empty_alert), ShadowToast.getTextOfLatestToast())
        publish.imageList.add(UploadImageBean("/sdcard/rod.jpg", server.baseUrl() + "files/rod.jpg", upload = 1, width = 100, height = 100))
        publish.mViewBinding.etPrice.setText("120")
        tap(root, R.id.btn_submit)
        AppDriver.settle(1500)
        assertTrue(server.store().all("equipment").any { it.get("content")?.asString == "九成新路亚竿转让" })
        CalraRenMainActivity.start(host())
        AppDriver.settle(2500)
        shows("九成新路亚竿转让")
    }



}
