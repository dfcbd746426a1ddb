package com.dratetia.mall.go

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import com.dratetia.mall.AppDriver
import com.quaromex.klib.click.SingleClick
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Opens the screens of the catches-and-trips area the way the program does, from a plain host activity. */
object GoDriver {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Runs [start] (a screen's own start method or a route) from a host activity and returns the screen it opened. */
    fun open(start: (Activity) -> Unit): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        AppDriver.settle(2500)
        return AppDriver.controllers.lastOrNull { !it.get().isFinishing }?.get() ?: host
    }

    /** The app's double-tap guard keys on the clock, which Robolectric holds still: each test tap is a fresh one. */
    fun freshTap() {
        SingleClick::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(SingleClick, 0L)
    }

    fun tap(root: android.view.View, id: Int) {
        freshTap()
        AppDriver.click(root, id)
    }

    /** Lays out [list] at phone width and taps its row at [position]. */
    fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int = 0) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        freshTap()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppDriver.settle(1500)
    }

    fun texts(activity: Activity): List<String> = AppDriver.texts(activity.window.decorView)

    /** A small photo on disk, as the camera or the album would give. */
    fun photo(): File {
        val file = File.createTempFile("catch", ".png")
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Grants location and gives the device a GPS fix, which the location stand-in reports. */
    fun fix(latitude: Double = 22.54, longitude: Double = 114.05) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }
}
