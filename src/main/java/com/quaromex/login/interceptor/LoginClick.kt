package com.quaromex.login.interceptor

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.quaromex.klib.app.AppManager

/**
 * A click that needs login: logged in, [block] runs; otherwise the interceptor callback is asked
 * (it prompts for login) and [block] runs after the login.
 */
fun View.setOnClickIfLogin(context: Context?, block: (View) -> Unit) {
    setOnClickListener { view ->
        val activity = context.findActivity() ?: AppManager.lastActivity() ?: return@setOnClickListener
        LoginInterceptor.intercept(activity) { block(view) }
    }
}

private fun Context?.findActivity(): Activity? {
    var current = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
