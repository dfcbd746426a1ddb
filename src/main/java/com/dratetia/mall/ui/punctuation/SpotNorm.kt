/*
 * Keeps the quiz result as one boolean in private SharedPreferences; it reads false until
 * markPassed writes true, and nothing here clears it.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context

/**
 * 标点使用规范的通过状态。
 */
object SpotNorm {
    private const val PREF = "spot_norm"
    private const val KEY = "passed_v2"

    fun passed(context: Context): Boolean =
        context.applicationContext.getSharedPreferences(PREF, Context.MODE_PRIVATE).getBoolean(KEY, false)

    fun markPassed(context: Context) {
        context.applicationContext.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY, true).apply()
    }
}
