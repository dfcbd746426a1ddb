package com.dratetia.mall.util

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * The "show pop-ups while running in the background" permission that MIUI adds; other systems
 * have no such switch, so it counts as granted there.
 */
object PopBackgroundPermissionUtil {

    private const val OP_BACKGROUND_START_ACTIVITY = 10021

    @JvmStatic
    fun hasPopupBackgroundPermission(context: Context): Boolean {
        if (!"xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) return true
        return try {
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            val result = method.invoke(ops, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.packageName) as Int
            result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            false
        }
    }
}
