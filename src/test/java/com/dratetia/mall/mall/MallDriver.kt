package com.dratetia.mall.mall

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.quaromex.klib.click.SingleClick
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens the mall's screens the way the program does, from a plain host activity. */
object MallDriver {
    /** Runs [start] (a screen's own start method or a route) from a host activity and returns the screen it opened. */
    fun open(millis: Long = 2500, start: (Activity) -> Unit): Activity {
        // the double-tap guard keeps its last tap time across tests while the app's clock starts again
        SingleClick::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(SingleClick, 0L)
        start(Robolectric.buildActivity(Activity::class.java).setup().get())
        settle(millis)
        return AppDriver.top()
    }

    /** AppDriver.settle, then moves the app's clock on so that frames lay the lists out and a next tap is not taken for a double tap. */
    fun settle(millis: Long = 1500) {
        AppDriver.settle(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppDriver.followStarted()
    }

    fun texts(activity: Activity): List<String> = AppDriver.texts(activity.window.decorView)

    fun texts(dialog: Dialog): List<String> = AppDriver.texts(dialog.window!!.decorView)

    /** Clicks the view with [id] inside row [row] of the first list under [root] that has one. */
    fun clickInRow(root: View, row: Int, id: Int) {
        rows(root).filter { it.findViewById<View>(id) != null }[row].findViewById<View>(id).performClick()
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
}
