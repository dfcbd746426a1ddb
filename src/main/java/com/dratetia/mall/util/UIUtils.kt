package com.dratetia.mall.util

import android.app.Activity
import android.content.Context

/**
 * Screen sizes in dp, as the ad slots ask for them.
 */
object UIUtils {
    fun getScreenWidthDp(context: Context): Float {
        val metrics = context.resources.displayMetrics
        return metrics.widthPixels / metrics.density
    }

    fun getHeight(activity: Activity): Float {
        val metrics = activity.resources.displayMetrics
        return metrics.heightPixels / metrics.density
    }
}
