/*
 * Passes tagged info, debug and error messages straight to Android's Log.
 */
package com.quaromex.klib.util

import android.util.Log

object LogUtils {

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
