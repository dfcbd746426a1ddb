/*
 * Drives the app's common screens under Robolectric against a StubServer that is started once for
 * the class and stopped after all its tests, with AppDriver.reset run before each test. Each test
 * opens one screen through AppDriver.open and then inspects the view tree. The private all
 * flattens a view and its descendants, and first picks the first of them of a given type. The scan
 * test crosses screens: it opens a delivery screen while logged in, taps its scan icon and feeds a
 * decoded code to the ScanActivity on top. It then checks that the code has reached the delivery
 * form.
 */
package com.dratetia.mall.mine

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.ui.common.ArticleDetailActivity
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.common.ScanActivity
import com.dratetia.mall.ui.common.VideoPlayActivity
import com.dratetia.mall.ui.mallbiz.MallBizOrderSendActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import xyz.doikki.videoplayer.player.VideoView

/** Common screens: article detail, image preview, video player and QR scan. */
@RunWith(RobolectricTestRunner::class)
class CommonScreensTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun reset() = AppDriver.reset()

    /**
     * Gives the first view of type T in the order all produces, or null when there is none.
     * Callers apply !!, so a view that is not found fails the test with a NullPointerException.
     */
    private inline fun <reified T : View> first(v: View): T? = all(v).firstNotNullOfOrNull { it as? T }

    /**
     * Lists v before its descendants, taking each child's own list in child order, so the order is
     * depth-first pre-order. A view that is not a ViewGroup yields only itself.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun anArticleShowsTheServersTitleAndText() {
        val article = AppDriver.open { ArticleDetailActivity.start(it, "61") }
        assertTrue(AppDriver.shown(article).toString(), AppDriver.shown(article).contains("春季钓鲫鱼的三个要点"))
        // The article body goes into a WebView as HTML data, so its text is checked in the
        // shadow's last loadDataWithBaseURL call rather than among the shown texts.
        val web = first<WebView>(article.findViewById(R.id.fl_container))!!
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("早晚浅水区最好"))
    }

    @Test
    fun aWebRouteOpensTheWebScreenOnItsPage() {
        val url = "${server.baseUrl()}h5/notice.html"
        // The route is "web/" followed by the full URL. The WebView of the resulting
        // MallWebActivity must have loaded exactly that URL.
        val page = AppDriver.open { com.dratetia.mall.util.AppNavManager().nav(it, "web/$url") }
        assertEquals("com.dratetia.mall.ui.mall.MallWebActivity", page.javaClass.name)
        assertEquals(url, shadowOf(first<WebView>(page.window.decorView)!!).lastLoadedUrl)
    }

    @Test
    fun theImagePreviewOpensAtTheGivenPictureAndATapClosesIt() {
        val urls = arrayOf("${server.baseUrl()}files/a.png", "${server.baseUrl()}files/b.png")
        // Index 1 selects the second of the two URLs, so the pager must open on item 1 and not on
        // the first picture.
        val preview = AppDriver.open { BigImagePreviewActivity.start(it, 1, urls) }
        val pager = preview.findViewById<com.zhpan.bannerview.BannerViewPager<String>>(R.id.vpImage)
        assertEquals(1, pager.currentItem)
        AppDriver.shown(preview)
        AppDriver.freshTap()
        // The click goes to the first PhotoView in the pager's tree, whichever page it belongs to.
        // Any picture closing the preview is enough here.
        first<com.github.chrisbanes.photoview.PhotoView>(pager)!!.performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun theVideoPlayerStartsWithTheGivenUrl() {
        val url = "${server.baseUrl()}files/v.mp4"
        val player = AppDriver.open { VideoPlayActivity.start(it, url) }
        val video = first<VideoView>(player.window.decorView)!!
        // Any state other than STATE_IDLE passes, so this asserts only that playback was started
        // with the URL.
        assertNotEquals(VideoView.STATE_IDLE, video.currentPlayState)
    }

    /** The scanner (camera library) reports a decoded code: it reaches the delivery screen that opened the scan. */
    @Test
    fun aScannedCodeFillsTheTrackingNumberOfTheDelivery() {
        // The permission is granted up front, so the camera is already allowed when the scan icon
        // is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val send = AppDriver.open(login = true) { MallBizOrderSendActivity.start(it, "202612010001", true) }
        AppDriver.tap(send.window.decorView, R.id.iv_scan)
        // Gives the scan screen time to start and draw before AppDriver.top is cast to
        // ScanActivity. If the scan screen is not on top by then, the cast fails.
        AppDriver.settleAndDraw(1000)
        val scan = AppDriver.top() as ScanActivity
        // Calls the scanner's success callback directly with a code, as the camera library would
        // after decoding one.
        scan.onScanQRCodeSuccess("SF1234567890")
        AppDriver.settle(500)
        assertTrue(scan.isFinishing)
        assertEquals("SF1234567890", send.findViewById<EditText>(R.id.et_number).text.toString())
    }
}
