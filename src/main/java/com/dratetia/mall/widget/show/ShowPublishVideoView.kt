/*
 * A LinearLayout widget for choosing what to publish: either a reorderable list of images kept in
 * selectedImageList, or a single video shown by its first frame as a cover. init must run first,
 * because it builds the adapter, the drag helper and the click listeners that the other methods
 * use. A chosen video passes a duration and size check, clears the image list and has a frame
 * extracted. That frame is saved through the view model, which fills uploadImageBean (the cover)
 * and uploadVideoBean (the video file). submit compresses and uploads the cover, then uploads the
 * video, and reports true only when both end with upload == 1.
 */
package com.dratetia.mall.widget.show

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
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.config.ServerConfig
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
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.ui.common.VideoPlayActivity
import com.dratetia.mall.ui.show.adapter.ItemTouchHelperCallback
import com.dratetia.mall.ui.show.adapter.ShowSelectImageAdapter
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.util.permissionsVideoAlert
import log.Logger
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ShowPublishVideoView : LinearLayout {

    private val ivDelete: ImageView by lazy { findViewById(R.id.ivDelete) }
    private val ivSelectedImage: ImageView by lazy { findViewById(R.id.ivSelectedImage) }
    private val rlVideo: View by lazy { findViewById(R.id.rl_video) }
    private val tvUpload: TextView by lazy { findViewById(R.id.tv_upload) }
    private val rvImage by lazy { findViewById<RecyclerView>(R.id.rvImage) }
    private val ivVideoPlay by lazy { findViewById<View>(R.id.iv_video_play) }
    /**
     * Cover image of the current video. onDel and each saved cover replace it with a new instance,
     * so upload callbacks can tell whether their bean is still current.
     */
    var uploadImageBean: UploadImageBean

    /**
     * Non-null only after a cover has been saved, and its localImageFilePath holds the video file
     * itself. checkUpload, submit and the cover click all treat non-null as meaning a video is
     * selected.
     */
    var uploadVideoBean: UploadImageBean? = null

    private var commonViewModel: CommonVideModel? = null
    /**
     * The adapter and the drag callback share this same list instance, so changes made here must
     * be followed by a notify on the adapter.
     */
    val selectedImageList: MutableList<UploadImageBean> = mutableListOf()

    private var mItemTouchHelper: ItemTouchHelper? = null
    private var selectImageAdapter: ShowSelectImageAdapter? = null

    /**
     * Limit in whole megabytes, compared with the truncated size computed in onSelectVideo.
     */
    private val MAX_SIZE: Int = 50

    private var activity: Activity? = null

    /**
     * The setters below only reach the adapter once init has created it. init re-applies only
     * videoEnable, so showText and addImg set before init never reach the adapter.
     */
    var showText: Boolean? = null
        set(value) {
            field = value
            selectImageAdapter?.isShowAddText = value
        }
    var addImg: Int? = null
        set(value) {
            field = value
            selectImageAdapter?.addImg = value
        }

    var videoEnable = false
        set(value) {
            field = value
            selectImageAdapter?.isVideoMode = value
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.widget_show_publish_video, this, true)
        uploadImageBean = UploadImageBean()
    }

    /**
     * Returns true and shows a toast when there is nothing to publish. In video mode, either an
     * image or a video path is enough.
     */
    private fun checkEmpty(): Boolean {
        if (videoEnable) {
            if (selectedImageList.isEmpty()) {
                if (TextUtils.isEmpty(uploadVideoBean?.localImageFilePath)) {
                    context.toastShort(context.getString(R.string.show_publish_img_video_empty_alert))
                    return true
                }
            }
        } else {
            if (selectedImageList.isEmpty()) {
                context.toastShort(context.getString(R.string.show_publish_img_empty_alert))
                return true
            }
        }
        return false
    }

    /**
     * Compresses path with Luban. The callback gets the compressed file path on success, or null
     * after an error toast.
     */
    private fun ignoreBy(path: String?, callback: ((String?) -> Unit)? = null) {
        Logger.info("开始压缩封面")
        Luban
            .with(activity)
            .load(path)
            .ignoreBy(1024)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(source: String, compressFile: File) {
                    Logger.info("压缩封面成功")
                    callback?.invoke(compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    Logger.error("压缩封面失败")
                    context.toastShort(context.getString(R.string.upload_video_cover_ignore_by_error))
                    callback?.invoke(null)
                }

            })
            .launch()
    }

    /**
     * Returns the retriever's default frame, or null on any exception. The retriever is released
     * on both paths.
     */
    private fun loadVideoThumb(path: String): Bitmap? {
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(path)
            return media.frameAtTime
        } catch (e: Exception) {
            return null
        } finally {
            media.release()
        }
    }

    /**
     * Switches back to image mode. The fresh cover bean and the null video bean make any in-flight
     * upload callback fail its identity check.
     */
    private fun onDel() {
        rlVideo.gone()
        ivVideoPlay.gone()
        rvImage.visible()
        ivDelete.gone()
        ivSelectedImage.gone()
        ivSelectedImage.disable()
        tvUpload.gone()
        uploadImageBean = UploadImageBean()
        uploadVideoBean = null
    }

    /**
     * For example, a duration of 9,500 ms becomes 9 s and is rejected, while a size of 60,000,000
     * bytes becomes 57 MB, which exceeds MAX_SIZE.
     */
    fun onSelectVideo(media: LocalMedia) {
        val path = PictureUtils.getFilePath(media)
        val wh = MediaUtils.getVideoSize(context, path)
        media.width = wh.width
        media.height = wh.height
        val size = media.size / 1024 / 1024
        val duration = media.duration / 1000  //秒
        if (duration < 10) {
            context.toastShort(context.getString(R.string.upload_video_m_10))
            return
        }
        Logger.info("文件大小 时长" + duration + "s  MB:" + size + " length:" + media.size)
        if (size > MAX_SIZE) {
            context.toastShort(context.getString(R.string.business_video_check_size))
            return
        }
        showVideo(path)
    }

    /**
     * Video and images are exclusive, so the image list is emptied. If no frame is obtained,
     * uploadVideoBean is left unchanged.
     */
    private fun showVideo(path: String) {
        rlVideo.visible()
        rvImage.gone()
        selectedImageList.clear()
        selectImageAdapter?.notifyDataSetChanged()
        Logger.info("获取第一帧生成封面")
        val cover = loadVideoThumb(path)
        if (cover != null) {
            saveCover(cover, path)
        } else {
            context.toastShort(context.getString(R.string.upload_video_cover_error))
        }
    }

    /**
     * The preview is shown at once, but both beans are filled only when saveBitmap calls back.
     * Until then the cover click and submit behave as if no video were saved. The same file name
     * is used for every cover.
     */
    private fun saveCover(bitmap: Bitmap, filePath: String) {
        Logger.info("开始存储封面")
        ivDelete.visible()
        ivVideoPlay.visible()
        Glide.with(this)
            .load(bitmap)
            .error(R.drawable.ic_img_default_icon)
            .into(ivSelectedImage)
        commonViewModel?.saveBitmap(bitmap, "${ServerConfig.getExternalDir()}video.png") { path ->
            Logger.info("封面图片保存成功$path")
            uploadVideoBean = UploadImageBean()
            uploadImageBean = UploadImageBean()
            uploadImageBean.width = bitmap.width
            uploadImageBean.height = bitmap.height
            uploadImageBean.localImageFilePath = path
            uploadVideoBean?.localImageFilePath = filePath
            ivSelectedImage.visible()
            ivSelectedImage.enable()
        }
    }

    private fun uploadImg(callback: (() -> Unit)? = null) {
        Logger.info("开始上传视频封面")
        // Captured so that a late result is written only to the bean it belongs to.
        val bean = uploadImageBean
        ignoreBy(uploadImageBean.localImageFilePath) {
            // Marks the current bean as in progress (0) before the upload result arrives.
            uploadImageBean.upload = 0
            if (!TextUtils.isEmpty(it)) {
                commonViewModel?.uploadImage("merchantMedia", it!!
                ) {
                    bean.uploadedImagePath = it
                    // If the user deleted or replaced the video meanwhile, uploadImageBean is a
                    // different object, and its flag is left alone.
                    if (bean === uploadImageBean) {
                        if (TextUtils.isEmpty(it)) {
                            uploadImageBean.upload = 2
                        } else {
                            uploadImageBean.upload = 1
                        }
                    }
                    callback?.invoke()
                }
            } else {
                // A failed compression counts as a failed upload (2), so submit stops before
                // uploading the video.
                uploadImageBean.upload = 2
                callback?.invoke()
            }
        }
    }

    private fun uploadVideo(callback: (() -> Unit)? = null) {
        Logger.info("开始上传视频 ${uploadVideoBean?.localImageFilePath}")
        // The same identity check as in uploadImg, applied to the video bean.
        val bean = uploadVideoBean
        commonViewModel?.uploadImage("show", uploadVideoBean?.localImageFilePath!!
        ) {
            bean?.uploadedImagePath = it
            if (bean === uploadVideoBean) {
                if (TextUtils.isEmpty(it)) {
                    uploadVideoBean?.upload = 2
                } else {
                    uploadVideoBean?.upload = 1
                }
            }
            callback?.invoke()
        }
    }

    /**
     * Returns null when checkEmpty fails. In video mode it returns a one-element list with the
     * local video path. Otherwise the image list goes to the context's checkUpload extension.
     */
    fun checkUpload(): List<String>? {
        if (checkEmpty()) return null
        if (uploadVideoBean != null) {
            val videoPath: MutableList<String> = ArrayList()
            videoPath.add(uploadVideoBean?.localImageFilePath!!)
            return videoPath
        } else {
            return context.checkUpload(selectedImageList)
        }
    }

    fun init(
        activity: Activity,
        commonViewModel: CommonVideModel? = null,
        typeName: String
    ) {
        this.activity = activity
        this.commonViewModel = commonViewModel
        // The drag lambda dereferences mItemTouchHelper, which is assigned only a few lines later;
        // drags can start only after init has finished.
        selectImageAdapter = ShowSelectImageAdapter(
            activity, selectedImageList, typeName = typeName, commonViewModel = commonViewModel,
            videoCallBack = {
                onAddVideo()
            }
        ) { viewHolder: RecyclerView.ViewHolder ->
            mItemTouchHelper!!.startDrag(viewHolder)
        }
        val callback = ItemTouchHelperCallback(
            false,
            selectedImageList, selectImageAdapter!!
        )
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper!!.attachToRecyclerView(rvImage)
        rvImage.itemAnimator = null
        rvImage.adapter = selectImageAdapter
        ivSelectedImage.disable()
        ivVideoPlay.gone()
        // Does nothing until a cover has been saved, because uploadVideoBean is null before that.
        ivSelectedImage.setOnClickListener {
            val bean = uploadVideoBean ?: return@setOnClickListener
            VideoPlayActivity.start(activity, bean.localImageFilePath!!)
        }
        ivDelete.setOnClickListener {
            onDel()
        }
        rlVideo.gone()
        selectImageAdapter?.isVideoMode = videoEnable
    }

    /**
     * A video is re-displayed from its local path, which regenerates the cover. Listed images
     * whose upload is not 1 are set to 2, so they count as not yet uploaded.
     */
    fun setEdit(videoBean: UploadImageBean?, list: List<UploadImageBean>?) {
        if (videoBean != null) {
            showVideo(videoBean.localImageFilePath ?: "")
        } else {
            if (list != null) {
                for (bean in list) {
                    if (bean.upload != 1) {
                        bean.upload = 2
                    }
                    selectedImageList.add(bean)
                }
            }
            selectImageAdapter?.notifyDataSetChanged()
        }
    }

    fun submit(callback: ((Boolean) -> Unit)?) {
        // Image-only publishing needs nothing from this view, so it succeeds immediately.
        if (!videoEnable || uploadVideoBean == null) {
            callback?.invoke(true)
            return
        }
        // On a retry where the cover already uploaded successfully, only the video is uploaded
        // again.
        if (!TextUtils.isEmpty(uploadImageBean.uploadedImagePath) && uploadImageBean.upload == 1) {
            uploadVideo {
                if (uploadVideoBean?.upload == 1) {
                    callback?.invoke(true)
                } else {
                    callback?.invoke(false)
                    context.toastShort(context.getString(R.string.app_upload_error))
                }
            }
        } else {
            uploadImg {
                if (uploadImageBean.upload == 1) {
                    uploadVideo {
                        if (uploadVideoBean?.upload == 1) {
                            callback?.invoke(true)
                        } else {
                            callback?.invoke(false)
                            context.toastShort(context.getString(R.string.app_upload_error))
                        }
                    }
                } else {
                    callback?.invoke(false)
                    context.toastShort(context.getString(R.string.app_upload_error))
                }
            }
        }
    }

    /**
     * Asks for permission, then opens the picker. Each non-null result goes through onSelectVideo,
     * and each valid one replaces the previous preview.
     */
    private fun onAddVideo() {
        permissionsVideoAlert(activity!!) {
            PictureUtils.selectVideo(context, true) {
                for (media in it) {
                    if (media != null) {
                        onSelectVideo(media)
                    }
                }
            }
        }
    }

}
