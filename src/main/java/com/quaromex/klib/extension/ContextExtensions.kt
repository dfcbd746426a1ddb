package com.quaromex.klib.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

fun Context.toastShort(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/** Starts [cls]; from a context that is not an activity, in a new task. */
fun Context.goto(cls: Class<*>) {
    val intent = Intent(this, cls)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** Puts [text] on the clipboard. */
fun Context.copy(text: String?) {
    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    manager.setPrimaryClip(ClipData.newPlainText("text", text))
}

fun Context.ofColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** Inflates [layoutId] without a parent. */
fun Context.inflate(@LayoutRes layoutId: Int): View = LayoutInflater.from(this).inflate(layoutId, null)

/** Opens the system's notification settings of this app. */
fun Context.gotoSystemNotificationSetting() {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
