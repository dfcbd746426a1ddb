package com.quaromex.login.interceptor

import android.app.Activity
import android.content.Intent

/**
 * One action held back for want of login, asked from [getActivity]. [startLogin] opens the login
 * screen; once login completes ([LoginInterceptor.loginComplete]) the action goes on.
 */
class Interceptor internal constructor(
    private val activity: Activity,
    internal val action: () -> Unit
) {

    fun getActivity(): Activity = activity

    fun startLogin() {
        val loginActivity = callback?.getLoginActivity() ?: return
        LoginInterceptor.pending = this
        activity.startActivity(Intent(activity, loginActivity))
    }

    companion object {
        internal var callback: InterceptorCallback? = null
            private set

        @JvmStatic
        fun setCallback(callback: InterceptorCallback) {
            this.callback = callback
        }
    }
}
