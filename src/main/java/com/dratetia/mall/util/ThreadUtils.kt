package com.dratetia.mall.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Main-thread posting and a shared background pool. */
object ThreadUtils {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val pool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    /** Runs [block] now when on the main thread, otherwise posts it there. */
    @JvmStatic
    fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    /** Runs [block] on a background thread. */
    @JvmStatic
    fun execute(block: () -> Unit) {
        pool.execute(block)
    }
}
