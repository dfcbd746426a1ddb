package com.dratetia.mall.show

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.common.SubmitSuccessActivity
import com.dratetia.mall.ui.show.PublishShowActivity
import com.dratetia.mall.ui.show.ShowDetailActivity
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import com.dratetia.mall.ui.show.ShowReportActivity
import com.dratetia.mall.ui.show.ShowTopicFindActivity
import com.dratetia.mall.ui.show.ShowTopicListActivity
import com.dratetia.mall.util.AppNavManager
import com.google.gson.JsonObject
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The community jobs of issue 12: show detail with comments and likes, publishing, topics and reports. */
@RunWith(RobolectricTestRunner::class)
class ShowTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() = AppDriver.reset()

    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun texts(): List<String> = AppDriver.texts(AppDriver.top().window.decorView)


    @Test
    fun publishingAShowWithAnImageListsItInTheFeedAndEmptyContentIsRefused() {
        AppDriver.login()
        AppNavManager().nav(host(), "save-show")
        AppDriver.settle(1500)
        val publish = AppDriver.top() as PublishShowActivity
        publish.mViewBinding.videoView.selectedImageList.add(
            UploadImageBean("/sdcard/fish.jpg", server.baseUrl() + "files/fish.jpg", upload = 1, width = 100, height = 100))
        AppDriver.click(publish.window.decorView, R.id.llPublish)
        assertEquals(publish.getString(R.string.show_publish_content_empty_alert), ShadowToast.getTextOfLatestToast())

        publish.mViewBinding.etContent.setText("水库夜钓收获一条大青鱼")
        AppDriver.click(publish.window.decorView, R.id.llPublish)
        AppDriver.settle(2000)
        assertTrue(server.store().all("show").any { it.get("content")?.asString == "水库夜钓收获一条大青鱼" })
        assertTrue(AppDriver.controllers.any { it.get() is ShowPublishSuccessActivity })

        var found = false
        ShowViewModel().apply {
            showInfoPage.observeForever { page -> found = page.list.any { it.content == "水库夜钓收获一条大青鱼" } }
            loadShowPage(com.dratetia.mall.bean.show.ShowListParams(pageSize = 50), false)
        }
        AppDriver.settle(1500)
        assertTrue(found)
    }


    @Test
    fun reportNeedsATypeAndAReasonThenIsSent() {
        AppDriver.login()
        server.store().save("show/complaintType", JsonObject().apply { addProperty("msg", "广告"); addProperty("type", "1") })
        ShowReportActivity.start(host(), "1")
        AppDriver.settle(2000)
        val report = AppDriver.top() as ShowReportActivity
        val root = report.window.decorView
        AppDriver.click(root, R.id.llSubmit)
        assertEquals(report.getString(R.string.report_select_type), ShadowToast.getTextOfLatestToast())
        val types = report.mViewBinding.rvReportType
        types.measure(0, 0); types.layout(0, 0, 1080, 400)
        types.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvGoodsSku).performClick()
        AppDriver.click(root, R.id.llSubmit)
        assertEquals(report.getString(R.string.report_input_con_null), ShadowToast.getTextOfLatestToast())
        report.mViewBinding.etContent.setText("发广告")
        AppDriver.click(root, R.id.llSubmit)
        AppDriver.settle(1500)
        assertNotNull(server.lastTokenFor("show/complaintShow"))
        assertTrue(AppDriver.controllers.any { it.get() is SubmitSuccessActivity })
    }

    @Test
    fun followIsRefusedWithAStaleLoginAndDoneAfterLoggingIn() {
        AppDriver.login()
        server.expireLogins()
        var followed = false
        ShowViewModel().followUser("1") { followed = true }
        AppDriver.settle(1500)
        assertFalse(followed)
        AppDriver.reset()
        AppDriver.login()
        ShowViewModel().followUser("1") { followed = true }
        AppDriver.settle(1500)
        assertTrue(followed)
    }
}
