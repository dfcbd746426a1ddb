package com.dratetia.mall.punctuation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mall.AppDriver
import com.dratetia.mall.R
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.ui.main.MainActivity
import org.robolectric.Robolectric
import com.quaromex.klib.click.SingleClick
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The README's start command for the spot tests: start, agree, browse as a guest, log in, open a route. */
object SpotsApp {
    fun start(login: Boolean = true): Activity {
        AppDriver.reset()
        fix()
        AppDriver.controllers += Robolectric.buildActivity(Activity::class.java).setup()
        if (login && !UserRepository.isLogin()) AppDriver.login()
        return AppDriver.top()
    }

    /** The main screen, as the start path reaches it. */
    fun main(): Activity {
        MainActivity.start(start())
        AppDriver.settle(3000)
        return AppDriver.top()
    }

    /** Opens an AppNavManager route from the top screen, as a function-list item or a link does. */
    fun open(route: String): Activity {
        AppNavManager().nav(AppDriver.top(), route)
        AppDriver.settle(2500)
        allowLocation()
        return AppDriver.top()
    }

    /** Grants location and gives the device a GPS fix in Shenzhen, which the location stand-in reports. */
    fun fix(latitude: Double = 22.54, longitude: Double = 114.05) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    /** Accepts the app's location notice if it shows (it shows once). */
    fun allowLocation() {
        AppDriver.dialog()?.takeIf { it.findViewById<View>(R.id.tv_ok) != null }?.let {
            AppDriver.click(it.window!!.decorView, R.id.tv_ok)
            AppDriver.settle(1500)
        }
    }

    /** A tap the app's double-tap guard lets through (it keys on the clock, which Robolectric holds still). */
    fun tap(root: View, id: Int) {
        SingleClick::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(SingleClick, 0L)
        AppDriver.click(root, id)
    }

    fun texts(activity: Activity = AppDriver.top()): List<String> = AppDriver.texts(activity.window.decorView)

    /** Taps row [position] of the list [id] on [activity]. */
    fun tapRow(activity: Activity, id: Int, position: Int = 0) {
        val list = activity.findViewById<RecyclerView>(id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        AppDriver.settle(2000)
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
}
