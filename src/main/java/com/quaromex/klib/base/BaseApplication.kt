/*
 * On create, stores this application in AppManager and registers AppManager's activity lifecycle
 * callbacks for the whole process.
 */
package com.quaromex.klib.base

import android.app.Application
import com.quaromex.klib.app.AppManager

/**
 * Registers the activity stack of [AppManager].
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppManager.application = this
        registerActivityLifecycleCallbacks(AppManager.lifecycleCallbacks)
    }
}
