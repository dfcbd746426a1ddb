package com.quaromex.klib.extension

import android.content.Context
import android.content.res.Resources
import android.util.Log

/** Width of the screen in px. */
fun Any.getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/** Width of the screen in px, as [context]'s resources see it. */
fun getScreenWidth(context: Context?): Int =
    (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

/** Height of the screen in px. */
fun Any.getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

/** Height of the screen in px, as [context]'s resources see it. */
fun getScreenHeight(context: Context?): Int =
    (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels

/** Logs [msg] at error level, tagged with the receiver's class name. */
fun Any.e(msg: String?) {
    Log.e(javaClass.simpleName, msg ?: "null")
}
