/*
 * Stores a dark-mode flag in AppConfig.commonSP and applies it as AppCompatDelegate's app-wide
 * default night mode.
 */
package com.dratetia.mall.util

import androidx.appcompat.app.AppCompatDelegate
import com.dratetia.mall.constants.AppConfig

/**
 * 夜间模式管理类
 */
object NightMode {
    private const val KEY = "qy_dark_mode"

    fun isDark(): Boolean {
        val commonSP = AppConfig.commonSP
        return commonSP?.boolean(KEY, false) ?: false
    }

    fun apply() {
        AppCompatDelegate.setDefaultNightMode(
            if (isDark()) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    fun setDark(on: Boolean) {
        AppConfig.commonSP?.put(KEY, on)
        // Saving first and then reapplying makes the change take effect at once.
        apply()
    }
}
