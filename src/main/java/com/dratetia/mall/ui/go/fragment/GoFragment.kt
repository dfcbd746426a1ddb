/*
 * Runs the GO screen: a map showing the user's position and other users' GO markers, a start/stop
 * control for a timed GO session, and lock-screen handling while a session runs. The field state
 * moves between STATE_IDLE (3) and STATE_GOING (1). onGoClick publishes a new GoInfoBean through
 * the view model, and a countdown then switches to STATE_GOING. Stopping either opens the
 * explore-fish dialog or submits the GO, and any returned badges are preloaded on a worker thread
 * before the main-thread handler shows them. Location fixes land in mMapLocation and are copied
 * into goInfo by setGoBeanPosition before every save or upload, while camera moves feed
 * latitude/longitude to loadMapData and to the self-repeating syncMapData loop on mHandler.
 * onCreate registers the event bus, the GO_START receiver and the screen listener, onDestroy
 * releases them, and the map and location objects live only between onViewCreated and
 * onDestroyView.
 */
package com.dratetia.mall.ui.go.fragment

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.LogUtils
import com.liulishuo.filedownloader.util.DownloadServiceNotConnectedHelper
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.go.BadgeShowBean
import com.dratetia.mall.bean.go.GoInfoBean
import com.dratetia.mall.bean.go.GoMapDetailBean
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.databinding.FragmentGoBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.map.MapAMapManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.GoActivity
import com.dratetia.mall.ui.go.ScreenActivity
import com.dratetia.mall.ui.go.service.GoStartReceiver
import com.dratetia.mall.ui.main.PunctuationMapFragment
import com.dratetia.mall.ui.punctuation.PunctuationCommentsActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.LocationNum
import com.dratetia.mall.util.PopBackgroundPermissionUtil
import com.dratetia.mall.util.ScreenListener
import com.dratetia.mall.util.ThreadUtils
import com.dratetia.mall.widget.go.GoStartView
import app.config.ServerConfig
import ui.dialog.AchievementLevelDialog
import ui.dialog.GoAlertDialog
import ui.dialog.GoExploreFishDialog
import com.dratetia.mall.event.go.GoMainEvent
import java.math.BigDecimal
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment reads its punctuation id only from the "ID" argument that newInstance writes;
 * without that key, the stop path depends only on goInfo.punId.
 */
class GoFragment : BaseFragment<FragmentGoBinding>() {

    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    private var screenListener: ScreenListener? = null
    /**
     * Both notification fields are created on the first screen-off while going and reused
     * afterwards; cancelNotification does nothing while the manager is still null.
     */
    private var mNotificationManager: NotificationManager? = null
    private var mNotificationBuilder: NotificationCompat.Builder? = null
    /**
     * Created in initMapManager and destroyed and nulled in onDestroyView, so most uses go through
     * safe calls; onMapZoomChanged uses !! and runs only from this manager's own camera callback.
     */
    private var baiduMapManager: MapAMapManager? = null
    private var locationManager: LocationManager? = null
    private var mapReady: Boolean = false

    /**
     * Last non-null fix from locateOnce. While it is null, onGoClick asks for location again
     * instead of publishing, and syncMapData keeps waiting.
     */
    private var mMapLocation: MapLocationBean? = null
    /**
     * Set by the locate button so that the next fix recenters the camera; the next location
     * callback clears it whether or not it carries a fix.
     */
    private var isLocation = false

    /**
     * The session being published or restored. onGoClick, loadHistoryGoInfo and syncUserInfo set
     * it, and updateGoState nulls it whenever it runs in STATE_IDLE, so any reset() drops it.
     */
    private var goInfo: GoInfoBean? = null

    /** The GO in progress, as last loaded; null when none. */
    fun getGoDetail(): GoInfoBean? = goInfo

    /**
     * Camera centre, written by the camera-change listener. loadMapData and syncMapData send it,
     * and a null latitude makes syncMapData wait.
     */
    private var latitude: Double? = null

    private var longitude: Double? = null

    /**
     * False only while the start countdown runs; checkPopupPermission will not open ScreenActivity
     * during that time.
     */
    private var isAnimFinished: Boolean = true

    //屏幕是不是锁屏
    private var isLock = false
    /**
     * Listens for the GO_START action, registered as not exported in onCreate.
     */
    private var startReceiver: GoStartReceiver? = null

    /**
     * Drives the map-sync loop. It is nulled in onDestroy, so any postDelayed call made later is
     * silently skipped.
     */
    private var mHandler: Handler? = null

    //是否是首次定位
    private var isFirstLocationZoom = true

    /**
     * -1 means no zoom has been recorded yet. While it is negative, every fix recenters the
     * camera, and every camera change outside first-location mode reloads data.
     */
    private var curZoom = -1f

    //状态： 1 go中  3 呼吸模式
    private var state = 3

    /**
     * Makes the first syncUserInfo call only clear this flag and return. Every later call reloads
     * from the server.
     */
    private var isAutoRefresh = true

    //地图自动同步
    private val mSyncInterval = 5 * 1000L
    /**
     * Seconds. syncLocation uploads only when the timer's duration is a multiple of this value: at
     * 60 it uploads, at 61 it skips.
     */
    private val mSyncTime = 30


    /**
     * The containsKey check keeps a missing argument null, instead of Bundle.getInt's default 0
     * being taken as an id.
     */
    private val mPunId by lazy { arguments?.takeIf { it.containsKey("ID") }?.getInt("ID") }

    /**
     * Lazily created on first use and scoped to this fragment.
     */
    @get:ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this).get(GoViewModel::class.java)
    }


    /**
     * Local copy of the satellite flag shared with PunctuationMapFragment; onResume compares the
     * two to pick up a change made on the other screen.
     */
    private var mPunctuationMapShow = true

    /**
     * submitGoStop fills this list on the main thread, preloadBadges reads it on a worker thread,
     * and the handler then hands it to the dialog.
     */
    private val badgeShowList = mutableListOf<BadgeShowBean>()


    /**
     * Receives the single message that preloadBadges posts once all images are loaded, then shows
     * the badge dialog on the main thread. If showing fails, for example because requireActivity
     * throws after detach, the loading dialog is still dismissed.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                val dialog = AchievementLevelDialog(
                    requireActivity(),
                    badgeShowList
                ) {}
                // The immersion bar is bound to this dialog and released again in the dismiss
                // listener.
                ImmersionBar.with(requireActivity(), dialog).fullScreen(true).init()
                dialog.setOnDismissListener {
                    ImmersionBar.destroy(requireActivity(), dialog)
                }
                dialog.show()
                loadingDialog.dismiss()
            } catch (e: Exception) {
                loadingDialog.dismiss()
            }

        }
    }

    /**
     * Used both to create the channel on Android O and later and to set the builder's channel.
     */
    private val channelId = "111111"

    /**
     * Wires the satellite toggle, the locate button, and the start and stop actions of
     * goStartView.
     */
    private fun initListener(viewBinding: FragmentGoBinding) {
        viewBinding.rbType.setOnClickListener {
            // Satellite mode is a shared flag on PunctuationMapFragment, and the map type
            // follows it.
            PunctuationMapFragment.setSatelliteMode(!PunctuationMapFragment.isSatelliteMode())
            mPunctuationMapShow = PunctuationMapFragment.isSatelliteMode()
            baiduMapManager?.setSatelliteMode(mPunctuationMapShow)
        }

        viewBinding.ivLocation.setOnClickListener {
            onLocateClick()
        }
        //go 停止
        viewBinding.goStartView.apply {
            onStopClick {
                // Qualified so that the fragment's handler runs rather than the view's method of
                // the same name that is in scope inside apply.
                this@GoFragment.onStopClick()
            }
            onGoClick(requireActivity()) {
                onGoClick()
            }
        }

    }

    /**
     * 启动go
     */
    private fun onGoClick() {
        // Disabled until the publish callback returns, so a second tap cannot publish a second GO;
        // the no-location branch below enables it again at once.
        mViewBinding.goStartView.setStartEnable(false)
        if (mMapLocation == null) {
            mViewBinding.goStartView.setStartEnable(true)
            //重新定位
            locationManager?.startLocationCheckPermission(
                requireActivity(), onceLocation = false, onCancel = {
                    this@GoFragment.context?.toastShort(
                        requireContext().getString(
                            R.string.app_location_get_error
                        )
                    )
                }
            )
            return
        }
        //定位开启
        locationManager?.startLocation(false)

        //发布一个GO数据
        goInfo = GoInfoBean()
        // The new bean takes the last fix before it is published.
        setGoBeanPosition()

        // A true flag starts the countdown; false leaves the screen idle with the button enabled
        // again.
        viewModel.addGoMapEntry(goInfo!!) { flag ->
            mViewBinding.goStartView.setStartEnable(true)
            if (flag) {
                startCountdown()
            }
        }
    }

    /**
     * 结束点击的回调
     */
    private fun onStopClick() {
        //如果参与了预定点 就去探索鱼点弹窗
        if (mPunId != null && mPunId!! > -1) {
            // Decision order: a preset mPunId above -1 wins, then goInfo.punId above -1, and
            // otherwise the plain GO stop runs. Example: with mPunId null and goInfo.punId 5, the
            // explore dialog opens; with punId -1 or null, onGoStop runs.
            onExploreFishStop()
        } else {
            //是否探索开始的FISH，如果没有就按GO点来走
            if (goInfo?.punId == null) {
                onGoStop()
            } else {
                if (goInfo?.punId!! > -1) {
                    onExploreFishStop()
                } else {
                    onGoStop()
                }
            }
        }

    }

    /**
     * 探钓结束
     */
    private fun onExploreFishStop() {
        // The submit runs only from the dialog's confirm callback.
        GoExploreFishDialog(requireActivity()) {
            //鱼点结束的操作
            submitExploreFishStop()
        }.show()
    }

    private fun submitExploreFishStop() {
        // Returns silently when no session exists, for example after a reset.
        if (goInfo == null) return
        setGoBeanPosition()
        Logger.d("===================探钓 点结束===================")
        goInfo?.duration = 0
        // goInfo?.punId is read before reset(), because reset goes through updateGoState, which
        // nulls goInfo. The host activity is then finished.
        viewModel.saveGoInfo(goInfo!!) {
            //获取到 点攻略ID
            PunctuationCommentsActivity.start(requireActivity(), goInfo?.punId, it)
            reset()
            requireActivity().finish()
        }
    }

    private fun onGoStop(): Boolean {
        // Sessions of 60 or less on the timer ask for confirmation first: at 45 the dialog
        // appears, at 61 the GO is submitted directly.
        val time = GoStartView.Companion.getDuration()
        Logger.d("===================点击结束===================")
        if (time <= 60) {
            GoAlertDialog(
                requireActivity(),
                content = getString(R.string.go_dialog_con),
                cancelText = getString(R.string.go_dialog_cancel),
                submitText = getString(R.string.go_dialog_submit)
            ) {
                submitGoStop()
            }.show()
        } else {
            submitGoStop()
        }
        return true
    }

    private fun submitGoStop() {
        if (goInfo == null) return
        setGoBeanPosition()
        Logger.d("===================GO 点结束===================")
        goInfo?.duration = 0
        // reset() runs in the callback whatever the outcome, and the badge flow starts only when
        // the returned list is non-empty.
        viewModel.loadBadgeShowListByInfo(goInfo!!) {
            reset()
            if (it.isNotEmpty()) {
                badgeShowList.clear()
                badgeShowList.addAll(it)
                startPreloadBadges()
            }
        }
    }


    /**
     * The GO becomes active only after the countdown view finishes; until then state stays idle
     * and isAnimFinished is false.
     */
    private fun startCountdown() {
        isAnimFinished = false
        mViewBinding.goStartView.clear()
        mViewBinding.goCountDownView.doCount {
            //真正开始go
            state = 1
            updateGoState()
            isAnimFinished = true
            // The timer always starts from 0 here; restoreTimer is the path that resumes from an
            // offset.
            mViewBinding.goStartView.startTime(requireActivity(), 0L)
        }
    }

    /**
     * Returns to idle, which also clears goInfo and markers through updateGoState, and stops
     * location updates.
     */
    private fun reset() {
        state = 3
        updateGoState()
        locationManager?.stopLocation()
    }


    /**
     * The flag makes the next fix move the camera even after first-location mode has ended.
     */
    private fun onLocateClick() {
        isLocation = true
        if (state == 1) {
            locationManager?.startLocation(false)
        } else {
            locationManager?.startLocation()
        }
    }


    /**
     * The locateOnce callback is attached only when a new LocationManager is built. After
     * onDestroyView nulls the manager, the next initMapManager builds and wires a fresh one.
     */
    private fun initLocation() {
        if (locationManager == null) {
            locationManager = LocationManager(requireContext()).apply {
                locateOnce { location ->
                    if (location != null) {
                        mMapLocation = location
                        // The camera recenters only when no zoom is recorded, when still in
                        // first-location mode, or after the locate button; other fixes just update
                        // mMapLocation.
                        if (curZoom < 0 || isFirstLocationZoom || isLocation) {
                            isLocation = false
                            baiduMapManager?.moveCamera(
                                location.latitude,
                                location.longitude
                            )
                            // The own-location dot is shown only while idle; during a GO the map
                            // stays without it.
                            if (baiduMapManager?.isMapReady() == true && state == 3) {
                                baiduMapManager?.showLocation(location)
                            }
                            reportLocation()
                        }
                    } else {
                        isLocation = false
                    }
                }
            }
        }
        // Requests permission if needed and starts continuous updates that feed the callback
        // above.
        locationManager?.startLocationCheckPermission(
            requireActivity(),
            onceLocation = false,
            onSuccess = {
                onSyncReady()
            }
        )

    }

    /**
     * Binds both view-model streams: marker changes for the map and the nearby-GO list.
     */
    private fun bindData() {
        viewModel.goMapOptionLive.observe(this) { pars ->
            pars.removes.forEach {
                baiduMapManager?.setMapStyle(it)
            }
            pars.adds.forEach {
                // Entries without coordinates are skipped, so no marker is placed at a default
                // position.
                if (TextUtils.isEmpty(it.latitude) || TextUtils.isEmpty(it.longitude)) {
                    return@forEach
                }
                // The tag carries a JSON GoMapDetailBean with the user's session figures, so the
                // marker holds its detail data as a string.
                baiduMapManager?.addMarker(
                    it.latitude!!.toDouble(),
                    it.longitude!!.toDouble(),
                    iconUrl = it.avatar,
                    title = it.userName,
                    subtitle = it.userId,
                    iconRes = it.isAuthentication,
                    tag = JsonUtil.toJSONString(
                        GoMapDetailBean(
                            avatar = it.avatar,
                            duration = it.duration,
                            fishCatchCount = it.fishCatchCount,
                            releaseCount = it.releaseCount,
                            userId = it.userId,
                            userName = it.userName,
                            startTimeStamp = it.startTimeStamp,
                            currentTimeStamp = it.currentTimeStamp
                        )
                    )
                )
            }

        }

        // Tapping an entry in the nearby list moves the camera to it; a missing coordinate
        // returns, and a parse failure is caught and logged.
        viewModel.goMapLive.observe(this) { list ->
            mViewBinding.goExploreFishView.setData(requireActivity(), list) { goBean ->
                try {
                    if (goBean.latitude == null || goBean.longitude == null) {
                        return@setData
                    }
                    //移动地图
                    baiduMapManager?.moveCamera(goBean.latitude!!.toDouble(), goBean.longitude!!.toDouble())
                } catch (e: Exception) {
                    Logger.e("点击地图移动失败 ${e.message}")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册事件
        EventBus.getDefault().register(this)
        // Done in onCreate rather than with the view, so the receiver, event bus and screen
        // listener persist across view recreation until onDestroy.
        val iFilter = IntentFilter()
        iFilter.addAction("GO_START")
        startReceiver = GoStartReceiver {
            //开始计数
            mViewBinding.goStartView.changeTime()
            //上传位置
            syncLocation()
        }
        ContextCompat.registerReceiver(
            requireContext(),
            startReceiver,
            iFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        mHandler = Handler(Looper.getMainLooper())

        //注册监听
        setScreenLockListener()
    }

    /**
     * LocationManager.init runs before super.initView.
     */
    override fun initView() {
        LocationManager.init(requireActivity())
        super.initView()
        initListener(mViewBinding)
        loadingDialog.setCancelable(false)
        // Starts in idle so the view shows the stopped state; loadHistoryGoInfo may switch it to
        // going if the server has an unfinished GO.
        state = 3
        updateGoState()
        bindData()
        loadHistoryGoInfo()
        // Starts the sync loop. Without a fix or camera position yet, the first run only reposts
        // itself after mSyncInterval.
        syncMapData()
    }

    /**
     * Undoes each registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mHandler = null
        screenListener?.unregister()
        requireContext().unregisterReceiver(startReceiver)
    }

    /**
     * Map and location objects are tied to the view and are destroyed and nulled here; pending
     * sync runs are removed so the loop does not touch the map after the view is gone.
     */
    override fun onDestroyView() {
        // Before super, which clears the binding.
        mViewBinding.goCountDownView.onStopAudio()
        super.onDestroyView()
        locationManager?.stopLocation()
        locationManager?.destroy()
        locationManager = null

        baiduMapManager?.destroy()
        baiduMapManager = null


        Logger.d("===================停止GO全部自动同步刷新===================")
        mHandler?.removeCallbacks(runnable)
    }

    /**
     * Logged-out users keep the idle screen; a null result likewise leaves it unchanged.
     */
    private fun loadHistoryGoInfo() {
        if (!UserRepository.isLogin()) {
            return
        }
        viewModel.loadGoInfo {
            if (it == null) return@loadGoInfo
            goInfo = it
            Logger.d("===================获取历史go信息成功:${goInfo?.userId}===================")
            restoreTimer()
        }
    }

    //异常退出 定时器修改

    private fun restoreTimer() {
        // Elapsed seconds are (currentTimeStamp - startTimeStamp) / 1000. Example: start 1,000,000
        // and current 1,095,500 give 95. A negative difference is clamped to 0, and a timestamp
        // that fails to parse leaves 0.
        var second = 0L
        try {
            if (!TextUtils.isEmpty(goInfo?.startTimeStamp) && goInfo?.currentTimeStamp != null) {
                second =
                    (goInfo?.currentTimeStamp!!.toLong() - goInfo?.startTimeStamp!!.toLong()) / 1000
                if (second <= 0) {
                    second = 0
                }
            }
        } catch (e: Exception) {
        }
        // State is set before the timer and view update, so updateGoState takes the STATE_GOING
        // branch.
        state = 1
        mViewBinding.goStartView.startTime(requireActivity(), second)
        updateGoState()
    }

    /**
     * Called on each GO_START broadcast; without a session it does nothing.
     */
    private fun syncLocation() {
        goInfo ?: return
        // Example: a duration of 90 gives 90 % 30 = 0 and uploads; 95 gives 5 and skips.
        val time = (GoStartView.Companion.getDuration() % mSyncTime).toInt()
        if (time != 0) {
            Logger.d("===================暂不同步地理位置time:${time}===================")
            return
        }
        setGoBeanPosition()
        Logger.d("===================正在同步地理位置time:${time}===================")
        viewModel.submitGoAction(goInfo!!) {
        }
    }

    /**
     * Without a fix, the bean keeps whatever position it already had.
     */
    private fun setGoBeanPosition() {
        if (mMapLocation != null) {
            goInfo?.city = mMapLocation?.city
            goInfo?.province = mMapLocation?.province
            goInfo?.area = mMapLocation?.area
            goInfo?.address = mMapLocation?.address
            goInfo?.latitude = mMapLocation?.latitude.LocationNum
            goInfo?.longitude = mMapLocation?.longitude.LocationNum
            goInfo?.name = mMapLocation?.name

            //是否在不显示
            goInfo?.invisible = false
        }

    }

    /**
     * 当前GO的渔获与放流数据，未在GO中时为空
     */
    fun getGoMapDetailBean(): GoMapDetailBean? {
        // Returns counts only while not idle and a session exists; otherwise null.
        if (state != 3 && goInfo != null) {
            return GoMapDetailBean(
                fishCatchCount = goInfo?.fishCatchCount,
                releaseCount = goInfo?.releaseCount
            )
        }
        return null
    }

    /**
     * Builds the map manager once per view, wires its callbacks, and then starts location, so
     * fixes can move the camera.
     */
    private fun initMapManager(savedInstanceState: Bundle?) {
        if (baiduMapManager == null) {
            baiduMapManager =
                MapAMapManager(
                    requireActivity(),
                    childFragmentManager,
                    mViewBinding.map,
                    savedInstanceState
                )
            //地图移动回调
            baiduMapManager?.setOnCameraChangeListener { cLatitude, cLongitude, zoom ->
                latitude = cLatitude
                longitude = cLongitude
                //定位切换
                if (isFirstLocationZoom) {
                    val targetLongitude = baiduMapManager?.getCameraLongitudeOrNull()
                    val targetLatitude = baiduMapManager?.getCameraLatitudeOrNull()

                    // Rounds half up to four decimals. For example, 30.123456 becomes 30.1235,
                    // so tiny camera jitter still compares equal.
                    val targetLongitudeBig =
                        targetLongitude?.let { BigDecimal(it).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble() }

                    val targetLatitudeBig =
                        targetLatitude?.let { BigDecimal(it).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble() }

                    val mapLatitude =
                        mMapLocation?.latitude?.let { BigDecimal(it).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble() }
                    val mapLongitude =
                        mMapLocation?.longitude?.let { BigDecimal(it).setScale(4, BigDecimal.ROUND_HALF_UP).toDouble() }

                    LogUtils.i(
                        TAG,
                        "===================centerLatitude：${targetLongitudeBig} centerLongitude:${targetLatitudeBig}" +
                                "==mMapLocationLatitude：${mapLatitude} mMapLocationLongitude:${mapLongitude}==================="
                    )

                    // First-location mode ends only when the rounded camera and fix values
                    // compared here are equal. Until then, every camera change also reloads map
                    // data through onMapZoomChanged. The loader's camera getters are crossed
                    // (getCameraLongitudeOrNull gives the latitude), hence the crossed names.
                    if (mapLatitude == targetLongitudeBig && mapLongitude == targetLatitudeBig) {
                        isFirstLocationZoom = false
                    }
                    LogUtils.d(
                        TAG,
                        "===================地图移动完成 isFirstLocationZoom:${isFirstLocationZoom}==================="
                    )
                    onMapZoomChanged()

                } else if (curZoom < 0 || curZoom == zoom) {
                    onMapZoomChanged()
                }
            }

            // The map-loaded callback sets mapReady.
            baiduMapManager?.setMapLoadedListener {
                mapReady = true
            }
            baiduMapManager?.runWhenMapReady {
                // These calls wait for the map to be ready.
                baiduMapManager?.attachFragment(this@GoFragment)
                baiduMapManager?.setOnMapLoadedCallback {
                }
                baiduMapManager?.setClickCallback()
                baiduMapManager?.setZoomLimits(null, 10f)
            }
        }
        initLocation()

    }


    private fun onMapZoomChanged() {
        // Above zoom 18, data reloads only when the whole-number level changes. Example: curZoom
        // 18.4 and zoom 18.9 both truncate to 18, so curZoom becomes 18.9 and nothing loads; at
        // 19.2 it reloads. At 18 or below, every call reloads.
        val zoom = baiduMapManager!!.getZoomLevel()
        if (zoom > 18f) {
            if (curZoom.toInt() == zoom.toInt()) {
                curZoom = zoom
                Logger.d(">>>缩放度大于18 ${curZoom.toInt()}不等于${zoom.toInt()} 不刷新数据<<<")
                return
            } else {
                loadMapData()
            }
        } else {
            loadMapData()
        }
        // Records the zoom after loading, which the next call compares against.
        curZoom = baiduMapManager!!.getZoomLevel()

    }

    /**
     * Queries around the camera centre, not the device position.
     */
    private fun loadMapData() {
        Logger.d("===================正在移动加载地图数据===================")
        viewModel.loadGoMapData(
            null,
            latitude.LocationNum.toString(),
            longitude.LocationNum.toString(),
            null
        )
    }

    /**
     * Logged-out users keep the team card unchanged.
     */
    private fun loadCpData() {
        if (!UserRepository.isLogin()) {
            return
        }
        viewModel.loadCpDetailQuietly {
            mViewBinding.goMatchView.setCpData(it)
        }
    }


    /**
     * On screen-off, sets the lock flag, may open ScreenActivity over the lock screen, and posts
     * the ongoing notification; either step failing is logged only.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun onScreenOff() {
        isLock = true
        try {
            checkPopupPermission()
            showForegroundNotification()
        } catch (e: Exception) {
            Logger.e("开启锁屏报错：" + e.message)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkPopupPermission() {
        val hasPopup = PopBackgroundPermissionUtil.hasPopupBackgroundPermission(requireContext())
        val hasFloat = Settings.canDrawOverlays(context)
        Logger.d(
            "跳转弹窗页面：" + state + " 动画结束：" + isAnimationFinished() + " 后台弹出权限："
                    + hasPopup
                    + " 悬浮框权限："
                    + hasFloat
        )
        // ScreenActivity opens only during an active GO after the countdown has finished, and only
        // with both the background-popup and overlay permissions granted.
        if (state != STATE_IDLE && isAnimationFinished()) {
            if (PopBackgroundPermissionUtil.hasPopupBackgroundPermission(requireContext()) && hasFloat) {
                ScreenActivity.start(
                    requireContext(),
                    goInfo?.fishCatchCount,
                    state
                )
            }
        }
    }

    private fun onScreenOn() {
        isLock = false
    }

    /**
     * Unlocking removes the ongoing notification and closes any ScreenActivity that is still open.
     */
    private fun onUserPresent() {
        //取消通知
        try {
            cancelNotification()
            AppManager.finishAll(ScreenActivity::class.java)
        } catch (e: Exception) {
            Logger.e("关闭锁屏报错：" + e.message)
        }
    }

    private fun cancelNotification() {
        if (mNotificationManager != null) {
            mNotificationManager?.cancel(NOTIFICATION_ID)
        }
    }

    private fun isAnimationFinished(): Boolean {
        return isAnimFinished
    }

    /**
     * 设置锁屏状态监听
     */
    private fun setScreenLockListener() {
        // The listener forwards each screen event to the fragment's matching method.
        screenListener = ScreenListener(requireContext()).apply {
            register(object : ScreenListener.ScreenStateListener {
                override fun onScreenOn(context: Context?) {
                    this@GoFragment.onScreenOn()
                }

                @RequiresApi(Build.VERSION_CODES.M)
                override fun onScreenOff(context: Context?) {
                    this@GoFragment.onScreenOff()
                }

                override fun onUserPresent(context: Context?) {
                    this@GoFragment.onUserPresent()
                }
            })
        }
    }

    /**
     * Shows a non-cancelable loading dialog and then preloads on a worker thread; the handler
     * dismisses the dialog after the preload finishes.
     */
    private fun startPreloadBadges() {
        try {
            if (badgeShowList.size > 0) {
                loadingDialog.show()
                loadingDialog.setCancelable(false)
                ThreadUtils.execute {
                    //预加载图片
                    preloadBadges()
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * 预加载徽章图片
     */
    private fun preloadBadges() {
        // Badges are loaded at 240pt converted to pixels. get() blocks the worker until each image
        // is loaded, and a failed image is skipped so the rest still load.
        val imageSize: Int = AutoSizeUtils.pt2px(requireContext(), 240f)
        for (badgeBean in badgeShowList) {
            try {
                Glide.with(requireContext()).asBitmap().load(badgeBean.badgeImg)
                    .error(R.drawable.ic_img_default_icon).submit(imageSize, imageSize).get()
            } catch (ignored: Exception) {
            }
        }
        // Sent even if every image failed, so the dialog always shows and the loading dialog is
        // dismissed.
        handler.sendEmptyMessage(0)
    }

    /**
     * Restarts location in the mode that fits the current state, and resumes the map; any
     * exception in these steps is swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            mViewBinding.goStartView.onResume()
            syncUserInfo()
            loadCpData()
            if (state == 1) {
                locationManager?.startLocation(false)
            } else {
                locationManager?.startLocation()
            }
            baiduMapManager?.onResume()
            // Applies a satellite-mode change made on the other map screen while this one was
            // paused.
            if (mPunctuationMapShow != PunctuationMapFragment.isSatelliteMode()) {
                mPunctuationMapShow = PunctuationMapFragment.isSatelliteMode()
                baiduMapManager?.setSatelliteMode(mPunctuationMapShow)
            }
        } catch (e: Exception) {

        }
    }

    /** Re-reads the GO in progress and the team card, as on resume; called when the tab is shown again. */
    fun refresh() {
        syncUserInfo()
        loadCpData()
    }

    /**
     * The first call, usually from the first onResume, returns early because of isAutoRefresh.
     */
    private fun syncUserInfo() {
        if (isAutoRefresh) {
            isAutoRefresh = false
            return
        }
        if (!UserRepository.isLogin()) {
            return
        }
        viewModel.loadGoInfoAsync {
            //点的信息为空
            if (it == null) {
                // When the server has no GO, an active local session is reset to idle.
                if (state != STATE_IDLE) {
                    state = STATE_IDLE
                    updateGoState()
                }
                return@loadGoInfoAsync
            }
            mViewBinding.run {
                // While idle, a GO found on the server is adopted and its timer restored.
                // Otherwise, only the counts are merged: local 3 against server 2 keeps 3, local 3
                // against server 5 takes 5.
                if (state == STATE_IDLE) {
                    goInfo = it
                    restoreTimer()
                } else {
                    // Counts only ever increase here. Local increments from GoMainEvent are not
                    // overwritten by an older, lower server value.
                    if ((goInfo?.releaseCount ?: 0) < (it.releaseCount ?: 0)) {
                        goInfo?.releaseCount = it.releaseCount
                        goStartView.setRelease(goInfo?.releaseCount)
                    }
                    if ((goInfo?.fishCatchCount ?: 0) < (it.fishCatchCount ?: 0)) {
                        goInfo?.fishCatchCount = it.fishCatchCount
                        goStartView.setGetNum(goInfo?.fishCatchCount)
                    }
                }
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the outState to the map manager so it can save its own state.
        baiduMapManager?.onSaveInstanceState(outState)
    }


    /**
     * 地图数据定时同步
     */
    private val runnable = Runnable { syncHandler() }

    /**
     * When ServerConfig is disabled, it returns without reposting, so the loop stops until
     * syncMapData is called again.
     */
    private fun syncHandler() {
        if (!ServerConfig.isEnabled()) {
            return
        }
        syncMapData()
    }


    /**
     * One step of the sync loop. Every path except a finishing activity schedules the next run,
     * either immediately while waiting for position or in the join callback once the request
     * completes.
     */
    private fun syncMapData() {
        val alreadyDestroyed = requireActivity().isFinishing || requireActivity().isDestroyed
        if (alreadyDestroyed) {
            return
        }
        // Both a fix and a camera centre are required; until then it retries every 5 seconds.
        if (mMapLocation == null || latitude == null) {
            mHandler?.postDelayed(runnable, mSyncInterval)
            return
        }
        Logger.d("===================正在同步加载地图数据===================")
        viewModel.joinGoActivity(
            null,
            latitude.LocationNum.toString(),
            longitude.LocationNum.toString()
        ) {
            mHandler?.postDelayed(runnable, mSyncInterval)
        }
        // Runs right after the join request without waiting for its callback.
        reportLocation()

    }

    /**
     * Uses the shared LocationManager.currentLocation, so the nearby list follows the device
     * rather than the camera.
     */
    private fun reportLocation() {

        viewModel.loadNearbyGoMap(
            LocationManager.currentLocation?.latitude.LocationNum.toString(),
            LocationManager.currentLocation?.longitude.LocationNum.toString()
        )

    }

    private fun onSyncReady() {
    }

    /**
     * Posts an ongoing notification that reopens GoActivity, only while a GO is active.
     */
    private fun showForegroundNotification() {
        if (state == STATE_IDLE) {
            return
        }
        if (mNotificationManager == null) {
            mNotificationManager =
                requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationBuilder =
                NotificationCompat.Builder(requireActivity(), channelId)
        }
        // On Android O and later, a notification needs a channel; creating one again with the same
        // id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.go_notification_con),
                NotificationManager.IMPORTANCE_HIGH
            )
            mNotificationManager?.createNotificationChannel(channel)
            mNotificationBuilder?.setChannelId(channelId)
        }
        val intent = Intent(requireActivity(), GoActivity::class.java)
        val contentIntent: PendingIntent
        // Android 12 and later require an explicit mutability flag on PendingIntent, hence
        // FLAG_IMMUTABLE there.
        contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(requireContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(requireContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        mNotificationBuilder?.setOngoing(true)
        mNotificationBuilder?.setSmallIcon(R.mipmap.ic_launcher)
        mNotificationBuilder!!.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        mNotificationBuilder?.setContentTitle(getString(R.string.app_name))
        mNotificationBuilder?.setContentText(getString(R.string.go_notification_con))
        mNotificationBuilder?.setContentIntent(contentIntent)
        mNotificationManager!!.notify(NOTIFICATION_ID, mNotificationBuilder?.build())
        // The same notification id and content are also handed to the download library's
        // startForeground helper.
        DownloadServiceNotConnectedHelper.startForeground(NOTIFICATION_ID, mNotificationBuilder?.build())
    }

    /**
     * Applies state to the view and map. Any other value changes nothing.
     */
    private fun updateGoState() {
        val viewBinding = mViewBinding
        when (state) {
            STATE_GOING -> {
                viewBinding.goStartView.start(goInfo)
                baiduMapManager?.clearMarkers()
            }
            STATE_IDLE -> {
                // Clearing goInfo here means every return to idle drops the session, so callers
                // must read goInfo before calling reset().
                goInfo = null
                viewBinding.goStartView.stop(requireActivity())
                baiduMapManager?.clearMarkers()
                if (mMapLocation != null) {
                    baiduMapManager?.showLocation(mMapLocation!!)
                }
            }
        }

    }

    /**
     * 收到事件发布成功或者捕捉到鱼的刷新通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GoMainEvent) {
        //刷新了数据!
        Logger.d("GO地图 接收Event刷新回调")
        // isRelease true adds one release, false adds one catch, and null changes neither. A null
        // count becomes 1. Example: releaseCount 2 goes to 3. With no session, the counts stay
        // null.
        if (event.isRelease != null) {
            if (event.isRelease == true) {
                if (goInfo?.releaseCount != null) {
                    goInfo?.releaseCount = goInfo?.releaseCount!! + 1
                } else {
                    goInfo?.releaseCount = 1
                }
                mViewBinding.goStartView.setRelease(goInfo?.releaseCount)

            } else {
                if (goInfo?.fishCatchCount != null) {
                    goInfo?.fishCatchCount = goInfo?.fishCatchCount!! + 1
                } else {
                    goInfo?.fishCatchCount = 1
                }
                mViewBinding.goStartView.setGetNum(goInfo?.fishCatchCount)
            }
        }

        // A team update in the event refreshes the card directly, without a server request.
        if (event.cp != null) {
            mViewBinding.goMatchView.setCpData(event.cp!!)
        }
    }

    override fun onPause() {
        super.onPause()
        baiduMapManager?.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is created here, after the view exists, because it is bound to mViewBinding.map.
        initMapManager(savedInstanceState)

    }

    companion object {
        private const val NOTIFICATION_ID = 10001
        /**
         * The state field holds one of these values and starts at STATE_IDLE.
         */
        const val STATE_IDLE = 3
        const val STATE_GOING = 1
        /**
         * A null id leaves the "ID" key out of the arguments, so mPunId stays null.
         */
        fun newInstance(id: Int?): GoFragment {
            val args = Bundle()
            id?.let { punId ->
                args.putInt("ID", punId)
            }
            val fragment = GoFragment().apply {
                arguments = args
            }
            return fragment
        }
    }
}
