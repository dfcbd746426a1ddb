package com.quaromex.klib.click

import android.os.SystemClock

/**
 * Debounce shared by every click: a block runs only if no block ran in the last [INTERVAL] ms.
 */
object SingleClick {

    private const val INTERVAL = 500L

    private var lastClickTime = 0L

    fun click(block: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < INTERVAL) return
        lastClickTime = now
        block()
    }
}
