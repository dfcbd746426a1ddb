/*
 * Lets a merchant choose one video, rejects it if it is over 60 seconds or over the size limit,
 * and uses its first frame as a cover image, then uploads the cover and the video and publishes
 * them with a typed description. Choosing runs checkVideoPermission, selectVideo,
 * handleSelectedVideo, extractFirstFrame and saveCover, and saveCover fills the local paths of
 * coverBean and videoBean. Submitting runs checkUploadVideo, then uploadCover if needed, then
 * uploadVideo, then publishVideo, with each step started from the previous step's callback. The
 * two beans are the shared state, and their upload flag is 1 after a non-empty upload result and 2
 * after an empty one.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.event.business.BusinessVideoEvent
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.business.BusinessVideoBean
import com.dratetia.mall.databinding.ActivityBusinessVideoPublishBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.ui.common.VideoPlayActivity
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.permissionsVideoAlert
import log.Logger
import com.quaromex.login.interceptor.setOnClickIfLogin
import app.config.ServerConfig

class BusinessVideoPublishActivity : BaseActivity<ActivityBusinessVideoPublishBinding>() {
    @ViewModel
    val commonViewModel by lazy { ViewModelProvider(this)[CommonVideModel::class.java] }

    @ViewModel
    val viewModel by lazy { ViewModelProvider(this)[BusinessViewModel::class.java] }

    /**
     * Sets up the title bar and the description limit with its live counter, and wires submit, the
     * picker area, the delete button and the preview.
     */
    override fun initView() {
        super.initView()
        mViewBinding?.titleBar?.ivBack?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding?.titleBar?.tvTitle?.text = getString(R.string.business_video_publish_title)
        // The length filter stops the typed text at InputContentLength, so the counter can never
        // go past the limit.
        mViewBinding?.etContent?.filters = arrayOf(InputFilter.LengthFilter(InputContentLength))
        mViewBinding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Formats the current length and the limit into the counter string, for example a
                // length of 12 and a limit of 500.
                mViewBinding?.tvInputCount?.text = String.format(
                    getString(R.string.app_input_content),
                    mViewBinding.etContent.length().toString(),
                    InputContentLength
                )
            }
        })
        // Submit goes through setOnClickIfLogin rather than a plain click listener.
        mViewBinding.btnSubmit.setOnClickIfLogin(activity) {
            checkUploadVideo()
        }


        mViewBinding?.llAddImage?.setOnClickListener {
            checkVideoPermission()
        }

        mViewBinding?.ivDelete?.setOnClickListener {
            resetMedia()
        }
        // The preview plays the local file path, not the uploaded one, so it does nothing until a
        // video has been chosen.
        mViewBinding?.ivSelectedImage?.setOnClickListener {
            videoBean?.localImageFilePath?.let {
                VideoPlayActivity.start(this, it)
            }
        }
    }

    companion object Launcher {
        /**
         * The merchant id travels in the "ID" extra and is read lazily by merchantId. Launching
         * without it sends a null merchantNo when publishing.
         */
        fun start(context: Context, merchantId: String? = null) {
            context.startActivity(Intent(context, BusinessVideoPublishActivity::class.java).apply {
                putExtra("ID", merchantId)
            })
        }
    }

    private val InputContentLength: Int = 500
    private var videoBean: UploadImageBean? = null
    private var coverBean = UploadImageBean()

    /**
     * frameAtTime with no time argument gives a frame near the start. The finally block releases
     * the retriever whether setDataSource succeeds or throws.
     */
    private fun extractFirstFrame(videoPath: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            return retriever.frameAtTime
        } finally {
            retriever.release()
        }
    }

    /**
     * Brings back the picker and hides the preview. It also replaces both beans with empty ones,
     * so checkUploadVideo finds no video path and blocks submit until a new video is chosen.
     */
    private fun resetMedia() {
        mViewBinding?.llAddImage?.visible()
        mViewBinding?.ivDelete?.gone()
        mViewBinding?.ivSelectedImage?.gone()
        mViewBinding?.tvUpload?.gone()
        coverBean = UploadImageBean()
        videoBean = UploadImageBean()
    }


    /**
     * The limit is in whole megabytes and is compared against an integer-divided byte count.
     */
    private val maxVideoSizeMb = 50

    private fun handleSelectedVideo(localMedia: LocalMedia) {
        val path = PictureUtils.getFilePath(localMedia)
        val videoSize = MediaUtils.getVideoSize(this, path)
        localMedia.width = videoSize.width
        localMedia.height = videoSize.height

        val length = localMedia.size
        // Despite its name, minute holds whole megabytes rounded down. For example, 53,000,000
        // bytes / 1,048,576 = 50, which passes because the check is strictly greater than 50.
        val minute = length / (1024 * 1024)
        // Milliseconds are truncated to seconds. For example, 60,900 ms becomes 60 and passes,
        // while 61,000 ms becomes 61 and is rejected.
        val duration = localMedia.duration / 1000

        // Videos longer than 60 seconds or larger than maxVideoSizeMb are rejected
        if (duration > 60) {
            toastShort(getString(R.string.business_video_check_time))
            return
        }
        Logger.d("文件大小 分钟" + duration + " 时长" + localMedia.duration.toString() + "  MB:" + minute + " length:" + localMedia.size)
        if (minute > maxVideoSizeMb) {
            toastShort(getString(R.string.business_video_check_size))
            return
        }

        Logger.d("获取第一帧生成封面")
        // The cover is extracted before any state changes. If no frame comes back, the previous
        // selection and beans stay as they were.
        val frame = extractFirstFrame(path)
        if (frame != null) {
            saveCover(frame, path)
        } else {
            toastShort("视频封面获取失败,请重新选择")
        }
    }

    /**
     * Checks for a description and a chosen video, then shows a non-cancelable loading dialog
     * while the uploads run in sequence.
     */
    private fun checkUploadVideo() {
        if (TextUtils.isEmpty(mViewBinding?.etContent?.text.toString())) {
            toastShort(getString(R.string.business_video_null_content))
            return
        }
        if (TextUtils.isEmpty(videoBean?.localImageFilePath)) {
            toastShort(getString(R.string.business_video_null_video))
            return
        }
        loadingDialog.show()
        loadingDialog.setCancelable(false)
        // The cover is only uploaded again when it has not been uploaded successfully yet
        if (!TextUtils.isEmpty(coverBean.uploadedImagePath) && coverBean.upload == 1) {
            uploadVideo {
                if (videoBean != null && videoBean?.upload == 1) {
                    publishVideo()
                } else {
                    loadingDialog.dismiss()
                    toastShort(getString(R.string.app_upload_error))
                }
            }
        } else {
            uploadCover {
                if (coverBean.upload == 1) {
                    loadingDialog.show()
                    loadingDialog.setCancelable(false)
                    uploadVideo {
                        if (videoBean != null && videoBean?.upload == 1) {
                            publishVideo()
                        } else {
                            loadingDialog.dismiss()
                            toastShort(getString(R.string.app_upload_error))
                        }
                    }
                } else {
                    loadingDialog.dismiss()
                    toastShort(getString(R.string.app_upload_error))
                }
            }
        }
    }

    private val merchantId by lazy {
        intent.getStringExtra("ID")
    }

    /**
     * Shows the frame at once, then saves it as a PNG under a fixed file name in the external
     * directory, so each selection overwrites the previous cover file.
     */
    private fun saveCover(bitmap: Bitmap, videoPath: String) {

        Logger.d("开始存储封面")

        Glide.with(this)
            .load(bitmap)
            .error(R.drawable.ic_img_default_icon)
            .into(mViewBinding?.ivSelectedImage!!)

        commonViewModel.saveBitmap(bitmap, "${ServerConfig.getExternalDir()}video.png") {
            Logger.d("封面图片保存成功$it")

            // The beans are replaced only inside the save callback, so the cover path and the
            // video path are always set together. The fresh beans also drop any upload flags and
            // uploaded paths left from the previous video.
            videoBean = UploadImageBean()
            coverBean = UploadImageBean()

            coverBean.localImageFilePath = it
            videoBean?.localImageFilePath = videoPath

            mViewBinding?.ivDelete?.visible()
            mViewBinding?.ivSelectedImage?.visible()
            mViewBinding?.llAddImage?.gone()
        }
    }

    /**
     * The local videoBean shadows the field. The request is built only from uploaded paths, which
     * is why it runs only after both upload flags are 1.
     */
    private fun publishVideo() {
        Logger.d("开始提交发布")
        val videoBean = BusinessVideoBean(
            mediaAddress = this.videoBean?.uploadedImagePath,
            mediaDescribe = mViewBinding?.etContent?.text.toString(),
            merchantNo = merchantId,
            thumbnail = coverBean.uploadedImagePath
        )
        viewModel.saveVideo(videoBean) {
            Logger.d("视频发布提交成功 发送Event改变事件")
            // Posting BusinessVideoEvent on success lets other screens react to the new video
            // before this screen closes.
            org.greenrobot.eventbus.EventBus.getDefault().post(BusinessVideoEvent())
            this.finish()
        }
    }

    /**
     * Resets the flag to 0 before uploading. The callback then sets 2 for an empty result or 1 for
     * a non-empty one, and the caller reads this flag. The non-null assertion relies on saveCover
     * having set the cover path.
     */
    private fun uploadCover(callback: (() -> Unit)? = null) {
        Logger.d("开始上传视频封面")
        coverBean.upload = 0
        coverBean.let { bean ->
            commonViewModel.uploadImage("merchantMedia", bean.localImageFilePath!!) { it ->
                coverBean.uploadedImagePath = it
                if (coverBean.localImageFilePath.equals(coverBean.localImageFilePath)) {
                    if (TextUtils.isEmpty(it)) {
                        coverBean.upload = 2
                    } else {
                        coverBean.upload = 1
                    }
                }
                callback?.invoke()
            }
        }
    }

    /**
     * Works like uploadCover but for the video file. The caller only reaches it when the video
     * path is non-empty.
     */
    private fun uploadVideo(callback: (() -> Unit)? = null) {
        Logger.d("开始上传视频 ${videoBean?.localImageFilePath}")

        commonViewModel.uploadVideo("merchantVideo", videoBean?.localImageFilePath!!) {
            videoBean?.uploadedImagePath = it
            if (videoBean?.localImageFilePath.equals(videoBean?.localImageFilePath)) {
                if (TextUtils.isEmpty(it)) {
                    videoBean?.upload = 2
                } else {
                    videoBean?.upload = 1
                }
            }
            callback?.invoke()
        }

    }

    /**
     * A grant leads straight to the video picker, and a denial only shows a toast.
     */
    private fun checkVideoPermission() {
        permissionsVideoAlert(
            context = this,
            onFailure = {
                ToastUtils.toastShort(this, getString(R.string.dratetia_permission_error))
            },
            callBack = {
                Logger.d("录制权限开启成功")
                selectVideo()
            }
        )
    }

    private fun selectVideo() {
        PictureUtils.selectVideo(this) {
            // Each returned item is handled in order. If several are returned, the last save
            // callback to run decides which paths the beans end up holding.
            for (item in it) {
                item?.let { media -> handleSelectedVideo(media) }
            }
        }
    }
}
