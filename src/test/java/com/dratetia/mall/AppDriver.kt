package com.dratetia.mall

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratetia.mall.ui.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/**
 * Drives the app under Robolectric the way Android would: launches SplashActivity, runs the main
 * looper while the stand-in server answers, and starts each activity the app asks for.
 */
object AppDriver {
    val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * Ends the activities of an earlier test: the app keeps its activity stack in a static, which
     * outlives a Robolectric test, and would otherwise start the next screens from a stale activity.
     */
    fun reset() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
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

    /** Creates every activity the app has started since the last call. */
    fun followStarted() {
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        while (true) {
            val intent: Intent = app.nextStartedActivity ?: return
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<out Activity>
            controllers += Robolectric.buildActivity(cls, intent).setup()
        }
    }

    fun launch(): Activity {
        controllers += Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controllers.last().get()
    }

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

    /** Logs the seeded user in through the app's own repository (password 123456), as the login screen does. */
    fun login() {
        com.dratetia.mall.mvvm.repository.UserRepository().passwordLogin(mapOf("mobile" to "13800000000", "password" to "123456"),
            object : com.quaromex.klib.http.ApiCallback3<com.dratetia.mall.bean.ApiResult<com.dratetia.mall.bean.UserBean>> {
                override fun onSuccess(result: com.dratetia.mall.bean.ApiResult<com.dratetia.mall.bean.UserBean>?) {}
                override fun onFailure(result: com.dratetia.mall.bean.ApiResult<com.dratetia.mall.bean.UserBean>?) {}
                override fun onRequestFailure(throwable: Throwable) {}
            })
        settle(1500)
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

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
