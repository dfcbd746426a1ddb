/*
 * Camera scan screen that recognizes a code through the QRCodeView delegate, optionally checks it
 * against an expected value and then hands it on. The FLAG, PARAMS and TITLE intent extras are
 * read lazily. FLAG 32 switches to barcode style and routes results into a MallBizOrderSendEvent.
 * PARAMS is the value a scan must equal, and TITLE overrides the default title. initView lays out
 * the scan box and flashlight switch and then asks for camera permission, while onStart and onStop
 * start and stop the preview; an accepted result ends with AppManager.finishAll, and a mismatch
 * shows a toast and restarts spotting.
 */
package com.dratetia.mall.ui.common

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import org.greenrobot.eventbus.EventBus
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityScanBinding
import com.dratetia.mall.util.permissionsCameraAlert
import screen.ScreenUtils
import com.dratetia.mall.event.mall.MallBizOrderSendEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 扫码
 * - [FLAG] 扫码标识
 * - [TITLE] 页面标题,默认为扫码下单[R.string.scan_order_title]
 * */
class ScanActivity : BaseActivity<ActivityScanBinding>(), QRCodeView.Delegate {

    companion object {
        const val requestCode = 1

        /**
         * params becomes the expected code checked in onScanQRCodeSuccess; null or empty params
         * means any result is accepted.
         */
        fun start(context: Context, flag: Int, params: String? = null, title: String? = null) {
            context.startActivity(Intent(context, ScanActivity::class.java).apply {
                putExtra("FLAG", flag)
                putExtra("PARAMS", params)
                putExtra("TITLE", title)
            })
        }
    }

    /**振动时间*/
    private val vibrateDuration = 200

    private val vibrator by lazy {
        activity.getSystemService(VIBRATOR_SERVICE) as Vibrator
    }

    private val activityFlag by lazy {
        intent.getIntExtra("FLAG", 0)
    }

    private val code: String? by lazy {
        intent.getStringExtra("PARAMS")
    }

    private val title: String? by lazy {
        intent.getStringExtra("TITLE")
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }

        mViewBinding.llFlashlight.setOnClickListener {
            toggleFlashlight()
        }

        if (TextUtils.isEmpty(title)) {
            mViewBinding.titleBar.tvTitle.text = getString(R.string.scan_order_title)
        } else {
            mViewBinding.titleBar.tvTitle.text = title
        }

        mViewBinding.zxView.setDelegate(this)
        //标识为32时切换为条形码扫描
        if (activityFlag == 32) {
            mViewBinding.zxView.changeToScanBarcodeStyle()
        }

        val toolbarHeight = ScreenUtils.getStatusBarHeight(activity)
        val rectWidth = AutoSizeUtils.pt2px(this, 44f)
        val rectHeight = AutoSizeUtils.pt2px(this, 230f)
        val flashlightHeight = AutoSizeUtils.pt2px(this, 114f)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        // Worked example with status bar 60, rectWidth 110, rectHeight 575, flashlight 285 and
        // screen 2000 px: screenTop is 170 and blankLength 970, so the box starts at 655 and the
        // flashlight at 1230, centring the pair in the leftover space.
        val screenTop = 0 + toolbarHeight + rectWidth
        // On short screens blankLength can be negative, which moves both the box and the switch up
        // by half that amount.
        val blankLength = screenHeight - screenTop - rectHeight - flashlightHeight
        //top对齐
        //以顶部为基准
        //扫描框
        setScanBoxTopOffset(screenTop + blankLength / 2)
        //闪光灯开关
        setFlashlightTopMargin(screenTop + rectHeight + blankLength / 2)
        //长宽设置
        setScanRectSize(rectHeight)

        //请求相机权限
        onPermissions()
    }

    /**设置闪光灯距离顶部高度*/
    private fun setFlashlightTopMargin(int: Int) {
        mViewBinding.llFlashlight.setMargins(0, int, 0, 0)
    }

    /**设置扫描框距离顶部高度*/
    private fun setScanBoxTopOffset(int: Int) {
        mViewBinding.zxView.scanBoxView.topOffset = int
    }

    /**设置扫描框的宽高*/
    private fun setScanRectSize(int: Int) {
        // Both sides get the same value, so the box is always square; initView passes rectHeight.
        mViewBinding.zxView.scanBoxView.rectWidth = int
        mViewBinding.zxView.scanBoxView.rectHeight = int
    }

    /**闪光灯是否开启*/
    private var flashlightOn = false

    /**切换闪光灯状态*/
    private fun toggleFlashlight() {
        //闪光灯如果打开了就关闭 否则就打开
        flashlightOn = !flashlightOn
        // flashlightOn starts false, so the first tap opens the light, and the label text follows
        // the same flag.
        setFlashlight(flashlightOn)
    }

    /**设置闪光灯状态*/
    private fun setFlashlight(open: Boolean) {
        if (open) {
            mViewBinding.zxView.openFlashlight()
            mViewBinding.tvFlashlightSwitch.text = getString(R.string.public_flash_light_pre)
        } else {
            mViewBinding.zxView.closeFlashlight()
            mViewBinding.tvFlashlightSwitch.text = getString(R.string.public_flash_light_nor)
        }
    }

    /**处理扫描结果*/
    private fun handleScanResult(result: String?) {
        // Null or empty results return early, so the screen stays open.
        if (TextUtils.isEmpty(result)) return
        when (activityFlag) {
            32 -> {
                // The non-null assertion holds because the isEmpty check above already rejected
                // null.
                EventBus.getDefault().post(MallBizOrderSendEvent(result!!))
            }
        }

        // Runs for every flag, including flags that post nothing.
        AppManager.finishAll(ScanActivity::class.java)
    }

    override fun onScanQRCodeSuccess(result: String?) {
        vibrateAndPlayRing()

        // A mismatch is only possible when an expected code was passed; without PARAMS every
        // result goes to handleScanResult. Vibration happens before this check, so rejected scans
        // vibrate too.
        if (!TextUtils.isEmpty(code) && code != result) {
            Logger.instance.d("onScanQRCodeSuccess：匹配失败，将重新扫描...")
            Toast.makeText(this@ScanActivity, getString(R.string.scan_error), Toast.LENGTH_SHORT)
                .apply {
                    // Spotting resumes once the toast view leaves the window; when the toast has
                    // no view, the elvis branch restarts spotting after 2000 ms instead.
                    view?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            Logger.instance.d("onScanQRCodeSuccess：匹配失败，将重新扫描...")
                            mViewBinding.zxView.startSpot()
                        }

                    }) ?: mViewBinding.zxView.postDelayed({ mViewBinding.zxView.startSpot() }, 2000)
                }.show()
        } else {
            Logger.instance.info("扫描结果:$result")
            handleScanResult(result)
        }
    }

    override fun onScanQRCodeOpenCameraError() {
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so a back press both finishes this screen and calls
        // AppManager.finishAll with this class.
        AppManager.finishAll(ScanActivity::class.java)
    }

    /**
     *  震动
     * */
    private fun vibrateAndPlayRing() {
        //震动
        vibrator.vibrate(vibrateDuration.toLong())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the scanner view after the base teardown.
        mViewBinding.zxView.onDestroy()
    }

    /**
     * The preview starts on every onStart and stops in onStop, so returning to the screen resumes
     * scanning.
     */
    override fun onStart() {
        super.onStart()
        mViewBinding.zxView.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        mViewBinding.zxView.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun onStop() {
        super.onStop()
        mViewBinding.zxView.stopCamera()
    }

    /**请求权限*/
    private fun onPermissions() {
        // The first lambda shows the permission error toast; the trailing lambda stops and
        // restarts the camera and spotting, since onStart may already have tried to open it before
        // permission was granted.
        permissionsCameraAlert(this, {
            this@ScanActivity.toastShort(getString(R.string.dratetia_permission_error))
        }) {
            mViewBinding.zxView.apply {
                stopCamera()
                startCamera()
                startSpotAndShowRect()
            }
        }
    }
}
