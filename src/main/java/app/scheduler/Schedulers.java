/*
 * Builds HandlerScheduler instances: a shared one bound to the main looper and handed out through
 * RxAndroidPlugins so installed hooks can replace it, and new ones for any Looper. Asynchronous
 * messaging is requested per scheduler and turned off when the platform lacks it.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.concurrent.Callable;

public final class Schedulers {
    public static final Scheduler MAIN_SCHEDULER =
            RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
                @Override public Scheduler call() throws Exception {
                    return MainSchedulerHolder.MAIN_SCHEDULER;
                }
            });

    /**
     * Goes through the plugin hook on every call, so a main-thread hook set after class loading
     * still applies.
     */
    public static Scheduler mainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(MAIN_SCHEDULER);
    }

    public static Scheduler createScheduler(Looper looper) {
        return createAsyncScheduler(looper, false);
    }
    @SuppressLint("NewApi") public static Scheduler createAsyncScheduler(Looper looper,
                                                                         boolean async) {
        if (looper == null) throw new NullPointerException("looper == null");
        int version = Build.VERSION.SDK_INT;
        // On API 22 and later no probe is made; below it, a NoSuchMethodError from setAsynchronous
        // downgrades async to false.
        if (async && version < 22) {
            // Older platforms may lack Message.setAsynchronous; probe it once.
            Message message = Message.obtain();
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            // Returns the probe message to the pool, whichever way the probe ended.
            message.recycle();
        }
        return new HandlerScheduler(new Handler(looper), async);
    }
    public Schedulers() {
        throw new AssertionError("No instances.");
    }

    public static final class MainSchedulerHolder {
        public static final Scheduler MAIN_SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
