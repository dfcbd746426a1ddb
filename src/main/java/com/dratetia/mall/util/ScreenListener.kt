/*
 * Registers one broadcast receiver for the screen on, screen off and user present actions, and
 * passes each one to the listener set by register; unregister clears that listener and removes the
 * receiver.
 */
package com.dratetia.mall.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Reports the screen turning on or off and the user unlocking the device.
 */
class ScreenListener(private val context: Context) {

    interface ScreenStateListener {
        fun onScreenOn(context: Context?)
        fun onScreenOff(context: Context?)
        fun onUserPresent(context: Context?)
    }

    private var listener: ScreenStateListener? = null

    /**
     * Dispatches on the intent's action; a broadcast that arrives after the listener is cleared is
     * dropped by the null-safe calls.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_SCREEN_ON -> listener?.onScreenOn(context)
                Intent.ACTION_SCREEN_OFF -> listener?.onScreenOff(context)
                Intent.ACTION_USER_PRESENT -> listener?.onUserPresent(context)
            }
        }
    }

    fun register(listener: ScreenStateListener) {
        this.listener = listener
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        context.registerReceiver(receiver, filter)
    }

    fun unregister() {
        // A null listener means register has not run or unregister already ran, so the receiver is
        // not removed a second time.
        if (listener == null) return
        listener = null
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // Not registered.
        }
    }
}
