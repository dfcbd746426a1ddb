/*
 * Supplies a shared background Handler for log work, backed by a HandlerThread started when the
 * class loads. getHandler creates the Handler lazily with double-checked locking. If the thread
 * has died, it first replaces it with a newly started thread and then binds the Handler to that
 * thread's Looper.
 */
package com.bytedance.sdk.component.ad.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public class LogHandlerHolder {
    private static volatile HandlerThread handlerThread = new HandlerThread("csj_ad_log",
            Process.THREAD_PRIORITY_BACKGROUND);
    private static volatile Handler handler;
    private static int timeoutMs = 3000;

    static {
        handlerThread.start();
    }

    /**
     * Returns the timeout, falling back to the default when it is not positive.
     *
     * @return timeout (ms)
     */
    public static int getTimeoutMs() {
        // A non-positive value is reset to 3000 and stored, so later calls return 3000 directly.
        if (timeoutMs <= 0) {
            timeoutMs = 3000;
        }
        return timeoutMs;
    }

    public static Handler getHandler() {
        // This check runs without the lock for speed; the recheck inside synchronized stops two
        // callers from each starting a thread.
        if (handlerThread == null || !handlerThread.isAlive()) {
            synchronized (LogHandlerHolder.class) {
                if (handlerThread == null || !handlerThread.isAlive()) {
                    handlerThread = new HandlerThread("csj_init_handle", Process.THREAD_PRIORITY_MORE_FAVORABLE);
                    handlerThread.start();
                    // getLooper blocks until the new thread has prepared its Looper, so the
                    // Handler is bound to a live message queue.
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        } else {
            if (handler == null) {
                synchronized (LogHandlerHolder.class) {
                    if (handler == null) {
                        handler = new Handler(handlerThread.getLooper());
                    }
                }
            }
        }
        return handler;
    }
}
