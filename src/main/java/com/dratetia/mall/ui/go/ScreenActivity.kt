/*
 * Shows a count and an elapsed time in a screen that can appear over the lock screen, launched
 * through start() in its own task and kept out of recents. The time is always read again from
 * GoStartView.getDuration() during initView, onResume, onNewIntent and whenever the "GO_START"
 * broadcast arrives. The receiver for that broadcast is registered in onCreate and unregistered in
 * onDestroy, so both happen once per instance. The back key is ignored, so the screen is left only
 * by other means.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityScreenBinding
import com.dratetia.mall.ui.go.service.GoStartReceiver
import com.dratetia.mall.util.openSlidingExitToWindow
import com.dratetia.mall.util.secondsToHMS
import com.dratetia.mall.widget.go.GoStartView
import log.Logger

class ScreenActivity : BaseActivity<ActivityScreenBinding>() {
    private var goStartReceiver: GoStartReceiver? = null
    /**
     * Lazy so the extras are read on first use, when the activity already holds its intent; a
     * missing or null "COUNT" reads as 0.
     */
    private val countLazy = lazy { intent.getIntExtra("COUNT", 0) }
    private val durationLazy = lazy { intent.getLongExtra("TIME", 0) }
    val count get() = countLazy.value
    val duration get() = durationLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 27 and later use the activity method; older versions fall back to window flags,
        // which also dismiss the keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true) // 显示在锁屏上
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        super.onCreate(savedInstanceState)
        // 创建一个IntentFilter对象，指定要接收的广播Action
        val filter = IntentFilter()
        filter.addAction("GO_START")
        // 创建接收器，收到广播时更新时间显示
        goStartReceiver = GoStartReceiver { updateTime(GoStartView.getDuration()) }
        // 注册接收器
        registerReceiver(goStartReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(goStartReceiver)
    }

    override fun initView() {
        super.initView()
        // The duration from the extras is shown first, then replaced straight away by the value
        // from GoStartView.
        updateTime(duration)
        mViewBinding.tvCount.text = count.toString()
        updateTime(GoStartView.getDuration())
        openSlidingExitToWindow(window)
    }

    private fun updateTime(time: Long?) {
        Logger.e("设置时间显示："+time);
        // A null time is shown as 0 before being formatted by secondsToHMS.
        mViewBinding.tvTime.text = (time ?: 0).secondsToHMS()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Refreshes the time when an existing instance receives a new launch intent.
        updateTime(GoStartView.getDuration())
    }

    override fun onResume() {
        super.onResume()
        updateTime(GoStartView.getDuration())
    }

    /**
     * The empty body stops the back key from finishing the activity.
     */
    override fun onBackPressed() {

    }

    companion object {
        /**
         * Nullable values are stored as nullable extras; STATUS is written here but is not read by
         * this class.
         */
        fun start(context: Context, count: Int?, status: Int?) {
            context.startActivity(Intent(context, ScreenActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                putExtra("COUNT", count)
                putExtra("STATUS", status)
            })
        }

    }
}
