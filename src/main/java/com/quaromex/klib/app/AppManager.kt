package com.quaromex.klib.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The stack of live activities, oldest first, kept by the lifecycle callbacks that
 * BaseApplication registers.
 */
object AppManager {

    /** The application, set by BaseApplication. */
    internal var application: Application? = null

    private val activities = mutableListOf<Activity>()
    private var foregroundActivity: Activity? = null

    internal val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            foregroundActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {
            if (foregroundActivity === activity) foregroundActivity = null
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
            if (foregroundActivity === activity) foregroundActivity = null
        }
    }

    fun size(): Int = activities.size

    /** The activity on top of the stack. */
    fun lastActivity(): Activity? = activities.lastOrNull()

    /** The activity that is resumed now; null while the app is in the background. */
    fun getForegroundActivity(): Activity? = foregroundActivity

    fun contains(cls: Class<out Activity>): Boolean = activities.any { it.javaClass == cls }

    /** Finishes the topmost activity of [cls]. */
    fun finish(cls: Class<out Activity>) {
        activities.lastOrNull { it.javaClass == cls }?.finish()
    }

    /** Finishes every activity of [cls]. */
    fun finishAll(cls: Class<out Activity>) {
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    /** Finishes every activity that is not of [cls]. */
    fun finishAllExcept(cls: Class<out Activity>) {
        activities.filter { it.javaClass != cls }.forEach { it.finish() }
    }

    /** Finishes the activities above the topmost activity of [cls]; nothing when there is none. */
    fun backTo(cls: Class<out Activity>) {
        val index = activities.indexOfLast { it.javaClass == cls }
        if (index < 0) return
        activities.subList(index + 1, activities.size).toList().forEach { it.finish() }
    }

    /** Finishes the activities above [activity]. */
    internal fun finishAbove(activity: Activity) {
        val index = activities.indexOf(activity)
        if (index < 0) return
        activities.subList(index + 1, activities.size).toList().forEach { it.finish() }
    }
}
