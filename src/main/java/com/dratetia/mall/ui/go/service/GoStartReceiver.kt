/*
 * Receives a broadcast and runs the optional callback on the main thread, through a Handler bound
 * to the main Looper, ignoring the context and intent.
 */
package com.dratetia.mall.ui.go.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

/**
 * 秒级time广播接收者
 */
class GoStartReceiver(
    val callback: (() -> Unit)? = null
) : BroadcastReceiver() {
    private val handler = Handler(Looper.getMainLooper())
    override fun onReceive(context: Context?, intent: Intent?) {
        handler.post {
            callback?.invoke()
        }
    }
}
