/*
 * A LinearLayout widget that lets the user pick one local video, checks its length and size, and
 * takes its first frame as a cover. It saves and compresses the cover, then uploads the cover and
 * the video through a CommonVideModel. Control runs onAddVideo → onSelectVideo → showVideo →
 * saveCover → uploadImg → uploadVideo, and the video upload starts only when the cover's upload
 * flag is 1. uploadImageBean and uploadVideoBean hold the cover and video state, with upload set
 * to 0 while running, 1 on success and 2 on failure. init must run before the add area is tapped,
 * and setData or setDataPath fill the beans for an already uploaded video instead.
 */
package com.dratetia.mall.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.ui.common.VideoPlayActivity
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.permissionsVideoAlert
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import app.config.ServerConfig
import log.Logger
import java.io.File

class PunctuationPublishVideoView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    /**
     * These lazy lookups resolve on first use, which happens after the layout is inflated in init.
     */
    private val ivDelete by lazy { findViewById<ImageView>(R.id.ivDelete) }
    private val ivSelectedImage by lazy { findViewById<ImageView>(R.id.ivSelectedImage) }
    private val rlVideo by lazy { findViewById<View>(R.id.rlImage) }
    private val llAddImage by lazy { findViewById<View>(R.id.llAddImage) }
    private val tvUpload by lazy { findViewById<TextView>(R.id.tv_upload) }
    private val tvAddText by lazy { findViewById<TextView>(R.id.tv_add_text) }
    /**
     * Never null; it is replaced by a fresh bean on delete and for each new cover.
     */
    var uploadImageBean: UploadImageBean
    /**
     * Null until a video is chosen or set, and again after delete; tapping the cover does nothing
     * while it is null.
     */
    var uploadVideoBean: UploadImageBean? = null
    private var commonViewModel: CommonVideModel? = null
    private var activity: Activity? = null
    private var typeName: String? = null

    init {
        // Inflation must come first so the lazy view lookups below find their views.
        LayoutInflater.from(context).inflate(R.layout.widget_punctuation_publish_video, this, true)
        uploadImageBean = UploadImageBean()
        ivDelete.setOnClickListener {
            onDel()
        }

        llAddImage.setOnClickListener {
            onAddVideo()
        }
        rlVideo.gone()
    }


    /**
     * Megabytes, compared against media.size / 1024 / 1024.
     */
    private val MAX_SIZE = 100 //M

    /**
     * Compresses the saved cover with Luban, which leaves files under the ignoreBy threshold
     * uncompressed; on error the callback gets null, and the caller treats that as a failed
     * upload.
     */
    private fun ignoreBy(source: String?, callback: ((String?) -> Unit)? = null) {
        Logger.info("开始压缩封面")
        Luban.with(activity)
            .load(source)
            .ignoreBy(1024)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                override fun onError(source: String, e: Throwable) {
                    Logger.error("压缩封面失败")
                    context.toastShort(context.getString(R.string.upload_video_cover_ignore_by_error))
                    callback?.invoke(null)
                }

                override fun onSuccess(source: String, compressFile: File) {
                    Logger.info("压缩封面成功")
                    callback?.invoke(compressFile.absolutePath)
                }
            })
            .launch()
    }


    /**
     * Besides resetting the UI, replacing both beans makes any upload still running fail its
     * identity check, so it cannot change the new state.
     */
    private fun onDel() {
        rlVideo.gone()
        llAddImage.visible()
        ivDelete.gone()
        ivSelectedImage.gone()
        ivSelectedImage.disable()
        tvUpload.gone()
        uploadImageBean = UploadImageBean()
        uploadVideoBean = null
    }

    private fun onSelectVideo(media: LocalMedia) {
        val videoPath = PictureUtils.getFilePath(media)
        val videoSize = MediaUtils.getVideoSize(context, videoPath)
        media.width = videoSize.width
        media.height = videoSize.height
        // Integer division truncates, so 105,800,000 bytes gives 100 and passes, because only
        // values above 100 are rejected.
        val length = media.size / 1024 / 1024
        // Milliseconds to whole seconds: 9,999 ms becomes 9 and is rejected as too short.
        val duration = media.duration / 1000
        if (duration < 10) {
            context.toastShort(context.getString(R.string.upload_video_m_10))
            return
        }
        Logger.info("文件大小 时长${duration}s  MB:${length} length:${media.size}")
        if (length > MAX_SIZE) {
            context.toastShort(context.getString(R.string.video_check_size, MAX_SIZE.toString()))
            return
        }
        showVideo(videoPath)
    }

    /**
     * release runs in finally, even when setDataSource throws; the exception still reaches the
     * caller.
     */
    private fun loadVideoThumb(videoPath: String): Bitmap? {
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(videoPath)
            return media.frameAtTime
        } finally {
            media.release()
        }
    }

    private fun saveCover(bitmap: Bitmap, filePath: String) {
        Logger.info("开始存储封面")
        ivDelete.visible()
        Glide.with(this).load(bitmap).error(R.drawable.ic_img_default_icon).into(ivSelectedImage)
        commonViewModel?.let {
            // A fixed file name, so each new cover overwrites the previous one.
            val url = ServerConfig.getExternalDir() + "video.png"
            it.saveBitmap(bitmap, url) { path: String? ->
                Logger.info("封面图片保存成功$path")
                // Fresh beans are made inside the callback, so callbacks from earlier uploads no
                // longer match the current beans by identity.
                uploadVideoBean = UploadImageBean()
                uploadImageBean = UploadImageBean()
                uploadImageBean.width = bitmap.width
                uploadImageBean.height = bitmap.height
                uploadImageBean.localImageFilePath = path
                uploadVideoBean?.localImageFilePath = filePath
                ivSelectedImage.visible()
                ivSelectedImage.enable()
                // The video is uploaded only when the cover upload succeeded; after a failure the
                // video bean keeps its local path but is never sent.
                uploadImg {
                    if (uploadImageBean.upload == 1) {
                        uploadVideo()
                    }
                }
            }
        }
    }

    private fun showVideo(source: String) {
        rlVideo.visible()
        llAddImage.gone()
        Logger.info("获取第一帧生成封面")
        // The UI has already switched to the video area before the frame is read.
        val thumb = loadVideoThumb(source)
        if (thumb != null) {
            saveCover(thumb, source)
        } else {
            context.toastShort(context.getString(R.string.upload_video_cover_error))
        }
    }

    private fun uploadImg(callback: (() -> Unit)? = null) {
        Logger.info("开始上传视频封面")
        tvUpload.visible()
        tvUpload.text = context.getString(R.string.app_upload)
        // Captured so a late result is stored on the bean it belongs to, while only the current
        // bean's status is changed.
        val bean = uploadImageBean
        ignoreBy(uploadImageBean.localImageFilePath) { localFile ->
            uploadImageBean.upload = 0
            if (!TextUtils.isEmpty(localFile)) {
                // With no view model, nothing is uploaded and the callback is not called, so
                // upload stays 0.
                if (commonViewModel != null) {
                    commonViewModel!!.uploadImage("merchantMedia", localFile!!) { path ->
                        bean.uploadedImagePath = path
                        if (bean === uploadImageBean) {
                            if (TextUtils.isEmpty(path)) {
                                tvUpload.text = context.getString(R.string.app_upload_error)
                                uploadImageBean.upload = 2
                            } else {
                                uploadImageBean.upload = 1
                            }
                        }
                        // Runs on success, failure and stale results alike; saveCover decides
                        // whether to go on by checking the current bean's flag.
                        if (callback != null) {
                            callback.invoke()
                        }
                    }
                }
            } else {
                uploadImageBean.upload = 2
                tvUpload.text = context.getString(R.string.app_upload_error)
                if (callback != null) {
                    callback.invoke()
                }
            }
        }
    }

    private fun uploadVideo(callback: (() -> Unit)? = null) {
        Logger.info("开始上传视频 ${uploadVideoBean?.localImageFilePath}")
        val bean = uploadVideoBean
        tvUpload.visible()
        tvUpload.text = context.getString(R.string.app_upload)
        commonViewModel?.let {
            // typeName falls back to "punctuation"; the !! throws if no video bean or local path
            // is set.
            it.uploadImage(typeName ?: "punctuation", uploadVideoBean?.localImageFilePath!!) { path ->
                bean?.uploadedImagePath = path
                if (bean === uploadVideoBean) {
                    if (TextUtils.isEmpty(path)) {
                        uploadVideoBean?.upload = 2
                        tvUpload.text = context.getString(R.string.app_upload_error)
                    } else {
                        uploadVideoBean?.upload = 1
                        // A successful video upload hides the label, which ends the whole flow.
                        tvUpload.gone()
                    }
                }
                callback?.invoke()
            }
        }
    }

    /**
     * Stores the activity used by Luban and the permission prompt; onAddVideo dereferences it with
     * !!, so this must run first.
     */
    fun init(activity: Activity, commonViewModel: CommonVideModel? = null, typeName: String) {
        this.activity = activity
        this.commonViewModel = commonViewModel
        this.typeName = typeName

        ivSelectedImage.disable()
        // Plays the chosen video by its local file path once a video bean exists.
        ivSelectedImage.setOnClickListener {
            val videoSource = uploadVideoBean ?: return@setOnClickListener
            VideoPlayActivity.start(activity, videoSource.localImageFilePath!!)
        }
    }

    fun setData(bean: PunctuationDetailBean?) {
        this.uploadVideoBean = UploadImageBean(upload = 1, uploadedImagePath = bean?.video)
        uploadImageBean = UploadImageBean(
            upload = 1,
            uploadedImagePath = bean?.cover,
            width = bean?.width?.toDouble()?.toInt(),
            height = bean?.height?.toDouble()?.toInt()
        )
        rlVideo.visible()
        llAddImage.gone()
        tvUpload.gone()
        Glide.with(this).load(uploadImageBean.uploadedImagePath).error(R.drawable.ic_img_default_icon)
            .into(ivSelectedImage)
    }

    fun setDataPath(path: String? = null) {
        // The same path serves as both the video and the cover, and Glide shows it as the image.
        this.uploadVideoBean = UploadImageBean(upload = 1, uploadedImagePath = path)
        uploadImageBean = UploadImageBean(upload = 1, uploadedImagePath = path)
        rlVideo.visible()
        llAddImage.gone()
        tvUpload.gone()
        Glide.with(this).load(uploadImageBean.uploadedImagePath).error(R.drawable.ic_img_default_icon)
            .into(ivSelectedImage)
    }

    private fun onAddVideo() {
        // The picker opens only after the permission alert's callback. Each non-null selected item
        // then runs through onSelectVideo in turn.
        permissionsVideoAlert(activity!!) {
            PictureUtils.selectVideo(context, true) {
                it.forEachIndexed { _, media ->
                    media?.let { onSelectVideo(it) }
                }
            }
        }
    }

    fun hideAddText(){
        tvAddText.gone()
    }
}
