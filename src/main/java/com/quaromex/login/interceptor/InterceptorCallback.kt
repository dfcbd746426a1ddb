package com.quaromex.login.interceptor

import android.app.Activity

/**
 * The app's side of the login check, set once with [Interceptor.setCallback].
 */
abstract class InterceptorCallback {

    /** The screen that [Interceptor.startLogin] opens. */
    abstract fun getLoginActivity(): Class<out Activity>

    /** Called when an action needs login; true when the callback has handled it (e.g. prompted). */
    abstract fun onIntercept(interceptor: Interceptor): Boolean

    /** Whether login starts at once when [onIntercept] has not handled the interception. */
    abstract fun isAutoStartLogin(): Boolean

    abstract fun isLogin(): Boolean
}
