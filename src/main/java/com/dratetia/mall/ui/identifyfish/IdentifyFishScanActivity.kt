/*
 * Runs a back-camera capture screen for fish photos, with an optional gallery pick and a flash
 * toggle that is saved between launches. initView starts CameraX asynchronously, wires the buttons
 * and decides whether the gallery icon shows. A shutter press saves a photo, unbinds the camera
 * and compresses the file with Luban. With flag 13 the photo is then copied into a media-scanned
 * file and FishAddActivity opens; with any other flag IdentifyFishModel is asked to identify it,
 * and the result observed in bindData opens IdentifyFishResultActivity. imagePath, lightEnabled,
 * imageCapture and cameraProvider are shared between the camera callbacks and the click handlers,
 * and each failure path rebinds the camera through startCamera.
 */
package com.dratetia.mall.ui.identifyfish

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.config.ServerConfig
import log.Logger
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.luck.lib.camerax.utils.FileUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.PictureFileUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityIdentifyFishScanBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.mvvm.viewmodel.IdentifyFishModel
import com.dratetia.mall.ui.go.FishAddActivity
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.copyPath
import com.dratetia.mall.util.selectPicture
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class IdentifyFishScanActivity : BaseActivity<ActivityIdentifyFishScanBinding>() {
    @get:ViewModel
    private val identifyFishModel: IdentifyFishModel by lazy { ViewModelProvider(this).get(
        IdentifyFishModel::class.java) }
    /**
     * Falls back to -1 when the extra is absent; the value 13 selects the add-fish path both in
     * loadSelect and in the compression success handler.
     */
    private val activityFlag: Int? by lazy { intent?.getIntExtra("FLAG", -1) }
    private val state: Boolean? by lazy { intent?.getBooleanExtra("STATUS", false) }
    /**
     * When true, the gallery icon is shown no matter what STATUS or FLAG hold.
     */
    private val needSelect: Boolean? by lazy { intent?.getBooleanExtra(NEED_SELECT, false) }

    @get:ViewModel
    private val goViewModel: GoViewModel by lazy { ViewModelProvider(this).get(
        GoViewModel::class.java) }

    override fun initView() {
        super.initView()
        // Binding finishes later on the main executor, so imageCapture stays null and takePhoto
        // returns early until the provider future completes.
        startCamera()
        cameraExecutor = Executors.newSingleThreadExecutor()
        mViewBinding.apply {
            //标题栏
            titleBar.setBackClick {
                finish()
            }
            titleBar.backStyleWhite()
            titleBar.transparentBg()

            //录制按钮点击事件
            mBtnRecord.setOnClickListener { takePhoto() }
            // The overlay starts hidden; from here on setLoadingState alone toggles it together
            // with the shutter button.
            rlLoading.gone()

            if (activityFlag == 13) {
                //高亮部分文字
                val alertString = getString(R.string.go_fish_scan_alert)
                val alertText = SpannableString(alertString).apply {
                    this.setSpan(
                        ForegroundColorSpan(getActivity().resources.getColor(R.color.color_D122FF)),
                        alertString.length - 17,
                        alertString.length - 13,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            ivSelect.setOnClickListener { onSelect() }

            // The flash choice is kept under KEY_SCAN_LIGHT and written back by toggleLight. The
            // stored value also sets the initial flash mode, because startCamera calls
            // getFlashMode when it builds ImageCapture.
            lightEnabled = ServerConfig.spStore?.boolean("KEY_SCAN_LIGHT", false)
            ivLight.setOnClickListener { toggleLight() }
            updateLightIcon(lightEnabled!!)
        }
        bindData()
        loadSelect()
    }

    private fun bindData() {
        // Each identify result opens the result screen with the imagePath set on compression
        // success, then closes this screen.
        identifyFishModel.identifyResult.observe(this@IdentifyFishScanActivity) {
            IdentifyFishResultActivity.start(
                this@IdentifyFishScanActivity,
                imagePath,
                it.result
            )
            finish()
        }
    }

    private fun loadSelect() {
        // Visibility rules: needSelect true shows the icon; otherwise STATUS true leaves the
        // layout default. Otherwise flag 13 asks goViewModel and shows the icon only on a true
        // answer. For example, flag 5 with STATUS false changes nothing.
        if (needSelect == true) {
            mViewBinding.ivSelect.visible()
        } else {
            if (state == true) return
            if (activityFlag == 13) {
                goViewModel.checkGoStatus {
                    if (it == true) {
                        mViewBinding.ivSelect.visible()
                    } else {
                        mViewBinding.ivSelect.gone()
                    }
                }
            }
        }
    }

    /**
     * Set either by a gallery pick through PictureUtils or by a successful compression; the
     * identify result reads it.
     */
    private var imagePath: String? = null

    private var lightEnabled: Boolean? = false

    private fun toggleLight() {
        // Flips, persists and redraws the icon. A live ImageCapture gets the new mode at once;
        // before binding, startCamera picks it up through getFlashMode.
        lightEnabled = !lightEnabled!!
        ServerConfig.spStore?.put("KEY_SCAN_LIGHT", lightEnabled!!)
        updateLightIcon(lightEnabled!!)
        imageCapture?.flashMode = getFlashMode()
    }

    /**
     * A null flag counts as off.
     */
    private fun getFlashMode() = if (lightEnabled == true) {
        ImageCapture.FLASH_MODE_ON
    } else {
        ImageCapture.FLASH_MODE_OFF
    }

    /**
     * Each picked item resolves a File, whether it comes as a content URI or a plain path. It then
     * starts FishAddActivity in mode 2 with that file's last-modified time and calls finish, so
     * several picks start several screens.
     */
    private fun onSelect() {
        // 进入相册
        selectPicture(
            this,
            false,
            null,
            false,
            null
        ) { content ->
            for (media in content) {
                imagePath = PictureUtils.getFilePath(media)
                val file = if (PictureMimeType.isContent(media?.path)) {
                    File(PictureFileUtils.getPath(this, Uri.parse(media?.path)))
                } else {
                    File(media?.path)
                }
                FishAddActivity.start(
                    this,
                    imagePath,
                    2,
                    file.lastModified()
                )
                finish()
            }
        }
    }

    private fun selectImageFish() {
        // The request state comes back through onLoadingStateChanged and the answer through
        // identifyResult in bindData.
        identifyFishModel.identify(imagePath, 1)
    }

    private fun updateLightIcon(lightEnabled: Boolean) {
        if (lightEnabled) {
            mViewBinding.ivLight.setImageResource(R.drawable.ic_scan_light_pre)
        } else {
            mViewBinding.ivLight.setImageResource(R.drawable.ic_scan_light_nor)
        }
    }

    private var imageCapture: ImageCapture? = null

    private var cameraProvider: ProcessCameraProvider? = null

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // Builds a preview on viewFinder and an ImageCapture carrying the current flash mode, then
        // binds both to the back camera on this activity's lifecycle.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                .build()

            preview.setSurfaceProvider(mViewBinding.viewFinder.surfaceProvider)
            imageCapture = ImageCapture.Builder()
                .setFlashMode(getFlashMode())
                .build()
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Unbinding first lets repeated calls after compression or request failures
                // replace the earlier binding instead of adding to it.
                cameraProvider?.unbindAll()
                cameraProvider?.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture)

            } catch (exc: Exception) {
                Logger.d("Use case binding failed")
                // Nulling the use case makes takePhoto return at once, and the shutter stays
                // disabled.
                imageCapture = null
                mViewBinding.mBtnRecord.disable()
            }

        }, ContextCompat.getMainExecutor(this))
    }

    private lateinit var cameraExecutor: ExecutorService

    private fun takePhoto() {
        mViewBinding.progressLoadding.gone()
        mViewBinding.tvProgress.text = getString(R.string.identify_fish_scan_progress)
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return
        // Shows the overlay and disables the shutter so a second capture cannot start while one is
        // in flight.
        setLoadingState(false)
        val file = FileUtils.createCameraFile(this, 1, "", "", "")
        Logger.i("正在拍摄 文件地址：${file.absolutePath}")
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(file)
            .build()

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Logger.d("正在拍摄 拍摄失败:${exc.message} 文件地址：${file.absolutePath}")
                    // The camera is still bound here, so re-enabling the shutter is enough for a
                    // retry.
                    setLoadingState(true)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val path = output.savedUri?.path
                    // The camera stays unbound during compression and identification; every later
                    // failure path calls startCamera to bring it back.
                    cameraProvider?.unbindAll()
                    cameraProvider = null
                    // Luban passes files no larger than the ignoreBy threshold, in kilobytes,
                    // through without compressing them.
                    Luban.with(this@IdentifyFishScanActivity).load(path).ignoreBy(1024)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                            }

                            override fun onError(source: String, e: Throwable) {
                                Logger.d("压缩图片失败:$source ${e.message}")
                                setLoadingState(true)
                                // Re-enables the shutter and rebinds, since the camera was unbound
                                // after saving.
                                startCamera()
                            }

                            override fun onSuccess(source: String, compressFile: File) {
                                imagePath = compressFile.absolutePath
                                when (activityFlag) {
                                    13 -> {
                                        // The compressed image is copied into a new .jpeg camera
                                        // file, and that file is media-scanned so it shows in the
                                        // gallery. FishAddActivity then gets the copy's path in
                                        // mode 1, not the compressed path; the scan callback is
                                        // ignored.
                                        val scanFile = FileUtils.createCameraFile(
                                            this@IdentifyFishScanActivity,
                                            1,
                                            null,
                                            ".jpeg",
                                            null
                                        )

                                        copyPath(getActivity(), imagePath, scanFile.absolutePath)

                                        MediaScannerConnection.scanFile(
                                            this@IdentifyFishScanActivity,
                                            arrayOf(scanFile.absolutePath),
                                            null
                                        ) { _, _ ->

                                        }
                                        FishAddActivity.start(
                                            this@IdentifyFishScanActivity,
                                            scanFile.absolutePath,
                                            1
                                        )
                                        finish()
                                    }
                                    else -> {
                                        // The shutter stays disabled here until
                                        // onLoadingStateChanged reports SUCCESS or FAILURE.
                                        mViewBinding.progressLoadding.visible()
                                        mViewBinding.tvProgress.text = "正在识别"
                                        selectImageFish()
                                    }
                                }


                            }
                        }).launch()
                }
            }
        )
    }

    /**
     * true means work is done: hide the overlay and enable the shutter; false means busy.
     */
    private fun setLoadingState(loadingFinish: Boolean) {
        if (loadingFinish) {
            mViewBinding.rlLoading.gone()
            mViewBinding.mBtnRecord.enable()
        } else {
            mViewBinding.rlLoading.visible()
            mViewBinding.mBtnRecord.disable()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera binding in case the activity closes before a capture unbound it.
        cameraProvider?.unbindAll()
        cameraProvider = null
        cameraExecutor.shutdown()
    }

    override fun onLoadingStateChanged(state: LoadingState) {
        // 数据请求状态
        when (state) {
            LoadingState.LOADING -> {
                setLoadingState(false)
                // 发送服务器请求中
            }
            LoadingState.SUCCESS -> {
                setLoadingState(true)
                // 请求成功
            }
            // Rebinding is needed because the camera was unbound after the photo was saved.
            LoadingState.FAILURE -> {
                setLoadingState(true)
                startCamera()
                // 请求失败
            }
            else -> {
                // 未知异常
            }
        }
    }

    companion object {
        const val NEED_SELECT = "NEED_SELECT"

        /**
         * Puts the extras under the keys that the lazy fields read back when the screen opens.
         */
        fun start(
            context: Context,
            flag: Int? = null,
            status: Boolean? = null,
            needSelect:Boolean? = null
        ) {
            context.startActivity(
                Intent(
                    context,
                    IdentifyFishScanActivity::class.java
                ).apply {
                    putExtra("FLAG", flag)
                    putExtra("STATUS", status)
                    putExtra(NEED_SELECT, needSelect)
                }
            )
        }
    }
}
