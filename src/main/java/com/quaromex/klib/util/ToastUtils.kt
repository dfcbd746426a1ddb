/*
 * Shows short toasts, skipping the call when there is no context.
 */
package com.quaromex.klib.util

import android.content.Context
import android.widget.Toast

object ToastUtils {

    fun toastShort(context: Context?, msg: String?) {
        if (context == null) return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Same call as toastShort under another name.
     */
    fun shortToast(context: Context?, msg: String?) = toastShort(context, msg)
}
