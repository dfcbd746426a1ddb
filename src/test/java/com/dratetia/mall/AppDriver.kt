package com.dratetia.mall

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.ui.SplashActivity
import com.quaromex.klib.click.SingleClick
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Drives the app under Robolectric the way Android would: launches SplashActivity, runs the main
 * looper while the stand-in server answers, and starts each activity and service the app asks for.
 */
object AppDriver {
    val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The services of the manifest that the app has started and that run, by class name. */
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0

    /**
     * Ends the activities of an earlier test: the app keeps its activity stack in a static, which
     * outlives a Robolectric test, and would otherwise start the next screens from a stale activity.
     */
    fun reset() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        services.values.forEach { runCatching { it.destroy() } }
        services.clear()
    }

    /** Starts the stand-in server and points the app's base URLs at it (before the app is created). */
    fun startServer(): StubServer {
        val server = StubServer.start(0)
        System.setProperty("server.base", server.baseUrl())
        return server
    }

    /** Runs the main looper for [millis], letting background requests come back. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            followStarted()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Creates every activity the app has started since the last call, or hands the intent to the running
     * instance that Android would give it to (see [runningFor]).
     */
    fun followStarted() {
        followServices()
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        while (true) {
            val intent: Intent = app.nextStartedActivity ?: return
            val name = intent.component?.className ?: continue
            runningFor(intent)?.let { it.newIntent(intent); continue }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<out Activity>
            controllers += Robolectric.buildActivity(cls, intent).setup()
        }
    }

    /**
     * Runs the services of the manifest as Android does: one the app starts is created once and gets
     * onStartCommand for each start; one stopped, or stopped by itself, is destroyed.
     */
    private fun followServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStoppedService }.forEach { services.remove(it.component?.className)?.destroy() }
        services.entries.removeAll { (_, service) -> shadowOf(service.get()).isStoppedBySelf.also { if (it) service.destroy() } }
        for (intent in generateSequence { app.nextStartedService }) {
            val component = intent.component ?: continue
            if (runCatching { RuntimeEnvironment.getApplication().packageManager.getServiceInfo(component, 0) }.isFailure) continue
            @Suppress("UNCHECKED_CAST")
            val service = services.getOrPut(component.className) {
                Robolectric.buildService(Class.forName(component.className) as Class<out Service>, intent).create()
            }
            service.withIntent(intent).startCommand(0, ++startId)
        }
    }

    /**
     * The running activity that gets [intent] in onNewIntent instead of a new instance: for a singleTask or
     * singleInstance activity (manifest), or CLEAR_TOP with SINGLE_TOP (flags), the instance in the stack,
     * whose activities above it finish; for singleTop (manifest or flag), the instance on top.
     */
    private fun runningFor(intent: Intent): ActivityController<out Activity>? {
        val mode = runCatching { RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0).launchMode }
            .getOrDefault(ActivityInfo.LAUNCH_MULTIPLE)
        val singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        val clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE ||
            (singleTop && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val running = controllers.filter { !it.get().isFinishing && !it.get().isDestroyed }
        val same = { c: ActivityController<out Activity> -> c.get().javaClass.name == intent.component!!.className }
        if (clearTop) {
            val target = running.lastOrNull(same) ?: return null
            running.drop(running.indexOf(target) + 1).forEach { it.get().finish() }
            return target
        }
        return if (singleTop) running.lastOrNull()?.takeIf(same) else null
    }

    /**
     * FileDownloader's service runs in a ":filedownloader" process of its own, with statics of its own; this JVM is
     * one process, so FileDownloader is told, by its own switch (process.non-separate), that its service shares it.
     */
    private fun oneProcess() {
        com.liulishuo.filedownloader.util.FileDownloadHelper.holdContext(RuntimeEnvironment.getApplication())
        com.liulishuo.filedownloader.util.FileDownloadProperties::class.java.getField("processNonSeparate").apply { isAccessible = true }
            .setBoolean(com.liulishuo.filedownloader.util.FileDownloadProperties.getImpl(), true)
    }

    /** Robolectric's MediaPlayer plays only the media it is told of: every source (the GO countdown's go.mp3) plays as a 1-second track. */
    private fun playsMedia() = org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo() }

    fun launch(): Activity {
        oneProcess()
        playsMedia()
        controllers += Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controllers.last().get()
    }

    /**
     * Runs [start] (a screen's own start method or an AppNavManager route) from a plain host activity, as
     * another screen of the program would, and returns the screen it opened. [login] logs the seeded user in first.
     */
    fun open(login: Boolean = false, millis: Long = 2500, start: (Activity) -> Unit): Activity {
        oneProcess()
        playsMedia()
        fix()
        if (login && (!com.dratetia.mall.mvvm.repository.UserRepository.isLogin() || loggedInAt != System.getProperty("server.base"))) login()
        freshTap()
        controllers += Robolectric.buildActivity(Activity::class.java).setup()
        start(controllers.last().get())
        settleAndDraw(millis)
        return top()
    }

    /** [settle], then moves the app's clock on so that frames lay the lists out and a next tap is not a double tap. */
    fun settleAndDraw(millis: Long = 1500) {
        settle(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        followStarted()
    }

    /** The app's double-tap guard keys on the clock, which Robolectric holds still: each test tap is a fresh one. */
    fun freshTap() {
        SingleClick::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(SingleClick, 0L)
    }

    /** A fresh tap on the view [id] under [root]. */
    fun tap(root: View, id: Int) {
        freshTap()
        click(root, id)
    }

    /** A fresh finger tap at the middle of [view]'s place on its window, which goes to whatever view lies there. */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        freshTap()
        val down = android.os.SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A fresh tap on the view [id] of [from], then the screen on top once it has settled. */
    fun tapTo(from: Activity, id: Int): Activity {
        tap(from.window.decorView, id)
        settleAndDraw(2000)
        return top()
    }

    /** The shown TextView under [root] whose text is [text]. */
    fun shownText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shownText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Lays out [list] at phone size, scrolled to its row at [position], and taps that row. */
    fun tapRow(list: RecyclerView, position: Int = 0) {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        freshTap()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(1500)
    }

    /** The rows (laid out children) of every RecyclerView under [root]. */
    fun rows(root: View): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v is RecyclerView) for (i in 0 until v.childCount) out += v.getChildAt(i)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Grants location and gives the device a GPS fix (Shenzhen), which the location stand-in reports. */
    fun fix(latitude: Double = 22.54, longitude: Double = 114.05) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    /** A small photo on disk, as the camera or the album would give. */
    fun photo(): File {
        val file = File.createTempFile("photo", ".png")
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Accepts the app's location notice if it shows (it shows once). */
    fun allowLocation() {
        dialog()?.takeIf { it.findViewById<View>(R.id.tv_ok) != null }?.let {
            click(it.window!!.decorView, R.id.tv_ok)
            settle(1500)
        }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun top(): Activity = controllers.last { !it.get().isFinishing }.get()

    /**
     * On a first start without a login the app opens WechatLoginActivity (its 72-hour rule); its
     * back button (rbBack) goes on to MainActivity as a guest, as a user would.
     */
    fun browseAsGuest() {
        val top = top()
        if (top is com.dratetia.mall.ui.login.WechatLoginActivity) {
            click(top.window.decorView, R.id.rb_back)
            settle(3000)
        }
    }

    /** The server the app's user last logged in at: a login kept from another test class's server is stale. */
    private var loggedInAt: String? = null

    /** Logs the seeded user of [mobile] in through the app's own repository (password 123456), as the login screen does. */
    fun login(mobile: String = "13800000000") {
        loggedInAt = System.getProperty("server.base")
        com.dratetia.mall.mvvm.repository.UserRepository().passwordLogin(mapOf("mobile" to mobile, "password" to "123456"),
            object : com.quaromex.klib.http.ApiCallback3<com.dratetia.mall.bean.ApiResult<com.dratetia.mall.bean.UserBean>> {
                override fun onSuccess(result: com.dratetia.mall.bean.ApiResult<com.dratetia.mall.bean.UserBean>?) {}
                override fun onFailure(result: com.dratetia.mall.bean.ApiResult<com.dratetia.mall.bean.UserBean>?) {}
                override fun onRequestFailure(throwable: Throwable) {}
            })
        settle(1500)
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Clicks the view [id] under [root], which must be shown: a user can't tap a hidden view. */
    fun click(root: View, id: Int) {
        val view = root.findViewById<View>(id)
        check(view.isShown) { "${root.resources.getResourceEntryName(id)} is not shown" }
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(dialog: Dialog): List<String> = texts(dialog.window!!.decorView)

    /** The texts of the shown views under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * The shown texts under [root] at phone size, its lists laid out first (some layouts leave a
     * list no height, and a list binds only the rows that fit).
     */
    fun shown(root: View): List<String> {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        if (root.parent == null) root.measure(exactly(1080), exactly(2340)).also { root.layout(0, 0, 1080, 2340) }
        fun lay(v: View) {
            if (v is RecyclerView) v.measure(exactly(1080), exactly(4000)).also { v.layout(0, 0, 1080, 4000) }
            if (v is ViewGroup) for (i in 0 until v.childCount) lay(v.getChildAt(i))
        }
        lay(root)
        return texts(root)
    }

    fun shown(activity: Activity = top()): List<String> = shown(activity.window.decorView)

    fun shown(dialog: Dialog): List<String> = shown(dialog.window!!.decorView)

    /** The first list under [root], depth first. */
    fun firstList(root: View): RecyclerView? {
        if (root is RecyclerView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) firstList(root.getChildAt(i))?.let { return it }
        return null
    }

    /** Draws [root] at phone size into a PNG. */
    fun screenshot(root: View, file: File) {
        val w = 1080
        val h = 2340
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
