/*
 * Provides a start/stop panel for a timed session: it inflates its own layout, swaps the start and
 * stop controls, and shows elapsed time together with catch and release counts. The elapsed time
 * comes from a start timestamp held in the companion object, so every instance shares it.
 * startTime back-dates that timestamp and restarts GoStartService, and changeTime and onResume
 * turn it into an H:M:S label. The catch-list and add-catch rows only respond once the user is
 * logged in, and adding a catch is enabled only between start and stop.
 */
package com.dratetia.mall.widget.go

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoInfoBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.go.MyFishActivity
import com.dratetia.mall.ui.go.service.GoStartService
import com.dratetia.mall.ui.identifyfish.IdentifyFishScanActivity
import com.dratetia.mall.util.permissionsCameraAlert
import com.dratetia.mall.util.secondsToHMS
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.quaromex.login.interceptor.setOnClickIfLogin
import log.Logger

class GoStartView : LinearLayout {
    /**
     * Lazy lookups resolve on first access, so they need the layout to be inflated first; the
     * constructor inflates before initView touches any of them.
     */
    private val rlDetail by lazy { findViewById<View>(R.id.rl_detail) }
    private val viewDetailLine by lazy { findViewById<View>(R.id.view_line_detail) }
    private val tvTime by lazy { findViewById<TextView>(R.id.tv_time) }
    private val tvGetNum by lazy { findViewById<TextView>(R.id.tv_get_num) }
    private val tvReleaseNum by lazy { findViewById<TextView>(R.id.tv_release_num) }
    private val rlFishAdd by lazy { findViewById<View>(R.id.rl_fish_add) }
    private val ivAdd by lazy { findViewById<ImageView>(R.id.iv_add) }
    private val tvAdd by lazy { findViewById<TextView>(R.id.tv_add) }
    private val rlFishList by lazy { findViewById<View>(R.id.rl_fish_list) }


    private val tvStop by lazy { findViewById<TextView>(R.id.tv_stop) }
    private val tvStart by lazy { findViewById<TextView>(R.id.tv_start) }
    private val tvOptionAlert by lazy { findViewById<TextView>(R.id.tv_option_alert) }


    private val viewStop by lazy { findViewById<View>(R.id.view_stop) }
    private val viewStart by lazy { findViewById<View>(R.id.view_start) }

    companion object {
        /**
         * Epoch milliseconds when timing began, shared by all instances; 0 means it has never been
         * set.
         */
        private var startTime: Long = 0

        /**
         * Runs the callback synchronously on the caller's thread, then logs.
         */
        fun changeDuration(callback: () -> Unit) {
            callback.invoke()
            Logger.log("==================GO计时服务 正在计时===================")
        }

        /**
         * 获取时间间隔 单位秒s
         */
        fun getDuration(): Long {
            Logger.log("getDuration==：${System.currentTimeMillis() - startTime}")
            // Integer division truncates, so 2,999 ms gives 2. While startTime is still 0, this
            // returns the seconds since the epoch.
            return (System.currentTimeMillis() - startTime) / 1000
        }

        /** getDuration() as the property callers read. */
        val duration: Long
            /**
             * The JvmName keeps this getter from clashing with getDuration() on the JVM, since
             * both would otherwise compile to the same signature.
             */
            @JvmName("durationSeconds") get() = getDuration()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.widget_go_play, this, true)
        initView()
        // An empty listener makes the panel clickable, so taps on blank areas are consumed here.
        setOnClickListener { }

        // Starts in the stopped state, with adding a catch disabled until start is called.
        fishAddIsEnable(false)

        //配置字体
        run {
            val typeface = typefaceAlimamaShuHeiTi(context)
            tvStart.typeface = typeface
            tvStop.typeface = typeface
        }

    }

    /**
     * Besides toggling enablement, this swaps the label color and icon so the row looks inactive
     * when disabled.
     */
    private fun fishAddIsEnable(enable: Boolean) {
        if (enable) {
            rlFishAdd.enable()
            tvAdd.setTextColor(resources.getColor(R.color.white))
            ivAdd.setImageResource(R.drawable.ic_go_fish_add_black)
        } else {
            rlFishAdd.disable()
            tvAdd.setTextColor(resources.getColor(R.color.color_999999))
            ivAdd.setImageResource(R.drawable.ic_go_tackphoe)
        }
    }


    fun changeTime() {
        val seconds = getDuration()
        Logger.log("设置时间显示：$seconds")
        tvTime.text = seconds.secondsToHMS()
    }

    /**
     * 清空数据
     */
    fun clear() {
        // Resets the shared timestamp to now, so later changeTime calls count from zero; the
        // service is not touched.
        startTime = System.currentTimeMillis()
        tvTime.text = 0L.secondsToHMS()
    }

    fun initView() {
        // Both casts require the view to be created with an Activity context; any other context
        // throws ClassCastException.
        rlFishList.setOnClickIfLogin(context as Activity) { onFish() }
        rlFishAdd.setOnClickIfLogin(context as Activity) { onFishAdd() }
    }

    /**
     * 点击开始
     */
    fun onGoClick(activity: Activity, callback: (() -> Unit)? = null) =
        viewStart.setOnClickIfLogin(activity) {
            SingleClick.click {
                callback?.invoke()
            }
        }

    /**
     * 开始
     * 显示 停止、渔获、隐藏 开始
     */
    fun start(bean: GoInfoBean?) = run {
        // A null bean, or null counts in it, shows 0 for both numbers.
        setRelease(bean?.releaseCount)
        setGetNum(bean?.fishCatchCount)

        tvStart.gone()
        viewStart.gone()
        viewStop.visible()
        tvStop.visible()
        tvOptionAlert.text = context.getString(R.string.go_stop_alert)

        rlDetail.visible()
        viewDetailLine.visible()

        fishAddIsEnable(true)
    }

    /**
     * 开始计时服务
     * @param duration 间隔时间 s
     */
    fun startTime(activity: Activity, duration: Long? = 0) {
        // Stops any running service first, so restarting never leaves two timers running.
        GoStartService.stop(activity)
        Logger.log("设置时间：${duration} ${System.currentTimeMillis() - startTime}")
        // Back-dates the start by the given seconds. For example, duration 90 gives now − 90,000
        // ms, so changeTime shows 90 seconds at once; null counts as 0.
        startTime = System.currentTimeMillis() - (duration ?: 0) * 1000
        changeTime()
        GoStartService.start(activity)
    }

    /**
     * 停止
     */
    fun stop(activity: Activity) = run {
        // Only the label is reset; startTime keeps its value, which is why onResume also checks
        // the stop control's visibility.
        tvTime.text = 0L.secondsToHMS()

        tvStart.visible()
        viewStart.visible()
        viewStop.gone()
        tvStop.gone()
        tvOptionAlert.text = resources.getString(R.string.go_start_alert)

        fishAddIsEnable(false)

        rlDetail.gone()
        viewDetailLine.gone()

        //停止服务
        GoStartService.stop(activity)
    }


    /**
     * 点击我的渔获
     */
    private fun onFish() {
        val user = UserRepository.getUser()
        MyFishActivity.start(context, user?.userId)
    }

    /**
     * 点击添加渔获
     */
    private fun onFishAdd() {
        permissionsCameraAlert(
            context as Activity,
            {
                // Called when camera permission is refused.
                ToastUtils.toastShort(context, context.getString(R.string.dratetia_permission_error))
            },
            {
                Logger.log("摄像头权限开启成功")
                // Called once camera permission is granted; the value 13 is passed through to the
                // scan screen unchanged.
                IdentifyFishScanActivity.start(context, 13)
            }
        )

    }

    /**
     * 设置渔获数量
     */
    fun setGetNum(count: Int?) = run {
        // A null count shows as "0".
        tvGetNum.text = (count ?: 0).toString()
    }

    /**
     * 设置放生数量
     */
    fun setRelease(release: Int?) = run {
        tvReleaseNum.text = (release ?: 0).toString()
    }

    /**
     * 界面刚显示时
     */
    fun onResume() {
        //显示计时
        if (startTime == 0L || viewStop.visibility != View.VISIBLE) {
            // Shows zero if timing was never set or the panel is in the stopped state (stop
            // control hidden). Otherwise it recomputes from startTime, so time that passed while
            // the screen was away is included.
            tvTime.text = 0L.secondsToHMS()
        } else {
            changeTime()
        }
    }

    /**
     * 停止点击
     */
    fun onStopClick(action: (() -> Unit)? = null) {
        // Each call replaces the previous listener. Unlike onGoClick, this handler has no login
        // check or SingleClick wrapper.
        viewStop.setOnClickListener {
            action?.invoke()
        }
    }

    /**
     * 设置开始按钮是否可以点击
     */
    fun setStartEnable(enable: Boolean) {
        // Changes only the start label's enabled flag.
        tvStart.isEnabled = enable
    }
}
