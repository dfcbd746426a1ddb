/*
 * Runs a one-second tick while started, and each tick passes GoStartView.changeDuration a block
 * that broadcasts a GO_START intent. onCreate builds a single-thread scheduled executor, creates
 * the tick and registers with EventBus. onStartCommand schedules the tick only when the started
 * flag is clear. stop posts an event that stopEvent handles on the main thread by shutting the
 * executor down and stopping the service. refreshDuration sends one GO_START broadcast without
 * using the executor.
 */
package com.dratetia.mall.ui.go.service

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dratetia.mall.widget.go.GoStartView
import com.dratetia.mall.event.go.GoStartServiceEvent
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * GO计时服务
 */
class GoStartService : Service() {
    private var executor: ScheduledExecutorService? = null
    private var tickTask: Runnable? = null
    private var started = false

    override fun onCreate() {
        super.onCreate()
        executor = ScheduledThreadPoolExecutor(1)
        tickTask = Runnable {
            GoStartView.changeDuration {
                val intent = Intent("GO_START")
                sendBroadcast(intent)
            }
        }
        // Registration lets stopEvent receive the GoStartServiceEvent posted by stop().
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("===================停止GO计时=================== onDestroy")
        EventBus.getDefault().unregister(this)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("===================开始GO计时 isStart${started}===================")
        if (!started) {
            started = true
            // An initial delay of 0 runs the first tick at once, and the fixed rate keeps tick
            // start times one second apart.
            executor?.scheduleAtFixedRate(tickTask, 0, 1000, TimeUnit.MILLISECONDS)
        }
        return super.onStartCommand(intent, START_STICKY, startId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stopEvent(event: GoStartServiceEvent?) {
        Timber.d("===================停止GO计时=================== 接收Event刷新回调")
        // Shutdown stops further scheduled ticks, and stopSelf then leads to onDestroy, which
        // unregisters from EventBus.
        executor?.shutdown()
        started = false
        stopSelf()
    }

    companion object {

        //开启go计时服务
        fun start(activity: Activity) {
            val intent = Intent(activity, GoStartService::class.java)
            // Repeated calls reach the same running instance through onStartCommand, where the
            // started flag prevents a second schedule.
            activity.startService(intent)
            Timber.d("===================开启GO计时服务===================")
        }

        /**
         * Sends one GO_START tick at once, so timer views show the current duration.
         */
        fun refreshDuration(activity: Activity) {
            activity.sendBroadcast(Intent("GO_START"))
        }

        fun stop(activity: Activity) {
            // The service is not stopped directly, so if no instance is registered the event
            // reaches no subscriber here.
            EventBus.getDefault().post(GoStartServiceEvent())
            Timber.d("===================关闭GO计时服务===================")
        }

    }
}
