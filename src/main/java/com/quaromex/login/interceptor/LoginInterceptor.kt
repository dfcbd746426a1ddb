package com.quaromex.login.interceptor

import android.app.Activity
import com.quaromex.klib.app.AppManager

/**
 * Runs actions that need login: at once when logged in, otherwise after the login that the
 * interception leads to.
 */
object LoginInterceptor {

    /** The action whose login is under way. */
    internal var pending: Interceptor? = null

    internal fun intercept(activity: Activity, action: () -> Unit) {
        val callback = Interceptor.callback
        if (callback == null || callback.isLogin()) {
            action()
            return
        }
        val interceptor = Interceptor(activity, action)
        if (!callback.onIntercept(interceptor) && callback.isAutoStartLogin()) {
            interceptor.startLogin()
        }
    }

    /** Whether a login now under way was started for a held-back action. */
    @JvmStatic
    fun isHandleLoginInterceptBusiness(): Boolean = pending != null

    /**
     * Login is done: the login screens above the asking activity close and the held-back action
     * runs, unless the asking activity has been finished meanwhile.
     */
    @JvmStatic
    fun loginComplete(activity: Activity) {
        val interceptor = pending ?: return
        pending = null
        val asking = interceptor.getActivity()
        if (asking.isFinishing) return
        AppManager.finishAbove(asking)
        interceptor.action()
    }
}
