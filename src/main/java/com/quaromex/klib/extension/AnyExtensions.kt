package com.quaromex.klib.extension

import android.content.Context
import android.content.res.Resources
import android.util.Log

/** Width of the screen in px. */
fun Any.getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/** Width of the screen in px; it answers before [context] is attached (an activity's field initializer). */
fun getScreenWidth(@Suppress("UNUSED_PARAMETER") context: Context?): Int = Resources.getSystem().displayMetrics.widthPixels

/** Height of the screen in px. */
fun Any.getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

/** Height of the screen in px; it answers before [context] is attached (an activity's field initializer). */
fun getScreenHeight(@Suppress("UNUSED_PARAMETER") context: Context?): Int = Resources.getSystem().displayMetrics.heightPixels

/** Logs [msg] at error level, tagged with the receiver's class name. */
fun Any.e(msg: String?) {
    Log.e(javaClass.simpleName, msg ?: "null")
}
