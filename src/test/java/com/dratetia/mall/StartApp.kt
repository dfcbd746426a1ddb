package com.dratetia.mall

import android.content.Intent
import com.dratetia.mall.util.AppNavManager
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The README's start command (not part of `mvn test`): starts the stand-in server, runs the app from
 * its launcher, agrees to the privacy policy, prints what the screen shows and writes target/screen-start.png.
 * With -Dapp.open=<AppNavManager route or activity class> it then opens that screen the app's own way (target/screen-open.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic fun server() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Test
    fun run() {
        AppDriver.launch()
        AppDriver.dialog()?.let { AppDriver.click(it.window!!.decorView, R.id.llAgree) }
        AppDriver.settle(4000)
        AppDriver.browseAsGuest()
        show("start")
        val open = System.getProperty("app.open")
        if (!open.isNullOrBlank()) {
            val top = AppDriver.top()
            if (open.contains('.')) top.startActivity(Intent(top, Class.forName(open)))
            else AppNavManager().nav(top, open)
            AppDriver.settle(4000)
            show("open")
        }
    }

    private fun show(name: String) {
        val top = AppDriver.top()
        val root = AppDriver.dialog()?.window?.decorView ?: top.window.decorView
        println("== ${top.javaClass.name}" + (AppDriver.dialog()?.let { " + ${it.javaClass.name}" } ?: ""))
        AppDriver.texts(root).forEach { println("  $it") }
        val file = File(System.getProperty("app.screen.dir", "target"), "screen-$name.png")
        AppDriver.screenshot(top.window.decorView, file)
        println("   screenshot: ${file.absolutePath}")
    }
}
