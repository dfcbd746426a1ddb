/*
 * A publish widget that lets the user attach either a grid of images or one video with a generated
 * cover. Images live in selectedImageList, which the grid adapter and the drag helper share and
 * change in place. Picking a video clears that list, hides the grid, takes a frame as the cover
 * and saves it through the view model. The cover then goes into uploadImageBean and the video path
 * into uploadVideoBean. init must run first, because it stores the activity and view model and
 * wires the adapter; callers then use checkUpload, checkUploadType and uploadImg.
 */
package com.dratetia.mall.widget.samecity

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
import app.config.ServerConfig
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class SameCityPublishVideoView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attr, defStyleAttr) {

    private val ivDelete by lazy { findViewById<ImageView>(R.id.ivDelete) }
    private val ivSelectedImage by lazy { findViewById<ImageView>(R.id.ivSelectedImage) }
    private val rlVideo by lazy { findViewById<View>(R.id.rl_video) }
    private val tvUpload by lazy { findViewById<TextView>(R.id.tv_upload) }
    private val rvImage by lazy { findViewById<RecyclerView>(R.id.rvImage) }
    private val ivVideoPlay by lazy { findViewById<View>(R.id.iv_video_play) }
    /**
     * Holds the video cover image. It is replaced with a new object on each saved cover and on
     * delete, and uploadImg relies on that identity.
     */
    var uploadImageBean = UploadImageBean()
    /**
     * Non-null only while a video is attached, and its localImageFilePath is the video file, not
     * an image. checkUpload and checkUploadType both branch on this null check.
     */
    var uploadVideoBean: UploadImageBean? = null

    //是否支持视频
    var videoEnable: Boolean = false
        set(value) {
            field = value
            // The adapter is null before init, so init copies videoEnable to it again; this means
            // the two can be set in either order.
            selectImageAdapter?.isVideoMode = value
        }


    private var mItemTouchHelper: ItemTouchHelper? = null
    /**
     * The adapter and ItemTouchHelperCallback get this same list object, so any in-place change
     * here needs an adapter notify.
     */
    val selectedImageList = mutableListOf<UploadImageBean>()
    private var activity: Activity? = null
    private var commonViewModel: CommonVideModel? = null
    private var selectImageAdapter: ShowSelectImageAdapter? = null
    private val MAX_SIZE = 100

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_same_city_publish_video, this, true)
    }

    /**
     * Returns true after a toast when there is nothing to publish. In video mode, either an image
     * or a video path is enough.
     */
    private fun checkEmpty(): Boolean {

        if (videoEnable) {
            if (this.selectedImageList.isEmpty() && TextUtils.isEmpty(uploadVideoBean?.localImageFilePath)) {
                context.toastShort(context.getString(R.string.show_publish_img_video_empty_alert))
                return true
            }
        } else {
            if (this.selectedImageList.isEmpty()) {
                context.toastShort(context.getString(R.string.show_publish_img_empty_alert))
                return true
            }
        }

        return false
    }

    /**
     * Compresses with Luban using a threshold of 1024 passed to ignoreBy. The callback gets the
     * compressed path on success, or null after a toast on error.
     */
    private fun ignoreBy(source: String?, callback: ((content: String?) -> Unit)? = null) {
        Timber.d("开始压缩封面")

        // 压缩封面图片，完成后回调压缩文件路径
        Luban.with(activity)
            .load(source)
            .ignoreBy(1024)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}
                override fun onSuccess(source: String?, compressFile: File) {
                    Timber.d("压缩封面成功")
                    callback?.invoke(compressFile.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    Timber.e("压缩封面失败")
                    context.toastShort(context.getString(R.string.upload_video_cover_ignore_by_error))
                    callback?.invoke(null)
                }

            }).launch()

    }


    /**
     * Returns the widget to image mode and drops both beans, so checkUploadType goes back to 1 or
     * 0. The images cleared by showVideo are not restored.
     */
    private fun onDel() {
        rlVideo.gone()
        ivVideoPlay.gone()
        rvImage.visible()
        ivDelete.gone()
        ivSelectedImage.gone()
        // Keeps taps on the empty cover from reaching the play handler.
        ivSelectedImage.disable()
        tvUpload.gone()
        uploadImageBean = UploadImageBean()
        uploadVideoBean = null
    }

    /**
     * 选择视频
     */
    internal fun onSelectVideo(media: LocalMedia) {

        val path = PictureUtils.getFilePath(media)
        val videoSize = MediaUtils.getVideoSize(context, path)
        media.width = videoSize.width
        media.height = videoSize.height
        // Integer division truncates, so a 100.9 MB file gives 100 and passes, while 101 MB is
        // rejected.
        val sizeMB = media.size / (1024 * 1024)
        // Also truncated: a duration of 1999 gives 1 and is rejected, while 2000 gives 2 and
        // passes.
        val sizeC = media.duration / 1000
        if (sizeC < 2) {
            context.toastShort("视频时长不能小于2秒")
            return
        }

        Timber.d("文件大小 时长${sizeC}s  MB:$sizeMB length:${media.size}")
        if (sizeMB > MAX_SIZE) {
            context.toastShort("视频大小不能大于${MAX_SIZE}MB")
            return
        }

        showVideo(path)

    }


    /**
     * The preview shows at once, but both beans are set only in the save callback. Until it fires,
     * checkUploadType still reports no video, and with no view model it never fires.
     */
    private fun saveCover(bitmap: Bitmap, filePath: String) {

        Timber.d("开始存储封面")
        ivDelete.visible()
        ivVideoPlay.visible()
        Glide.with(this).load(bitmap).error(R.drawable.ic_img_default_icon).into(ivSelectedImage)
        // The file name is always the same, so each new cover overwrites the last saved one.
        commonViewModel?.saveBitmap(bitmap, ServerConfig.getExternalDir() + "video.png") {
            Timber.d("封面图片保存成功$it")
            uploadVideoBean = UploadImageBean()
            this.uploadImageBean = UploadImageBean()
            this.uploadImageBean.width = bitmap.width
            this.uploadImageBean.height = bitmap.height
            this.uploadImageBean.localImageFilePath = it
            this.uploadVideoBean?.localImageFilePath = filePath


            // The cover becomes tappable only once uploadVideoBean holds the path that the click
            // handler needs.
            ivSelectedImage.visible()
            ivSelectedImage.enable()
        }
    }

    /**
     * Clears the images before loading the cover, so images and a video are never both pending.
     */
    private fun showVideo(path: String) {
        rlVideo.visible()
        rvImage.gone()
        selectedImageList.clear()
        selectImageAdapter?.notifyDataSetChanged()
        Timber.d("获取第一帧生成封面")
        val bitmap = loadVideoThumb(path)
        if (bitmap != null) {
            saveCover(bitmap, path)
        } else {
            context.toastShort(context.getString(R.string.upload_video_cover_error))
        }
    }


    /**
     * Returns the retriever's frame for its default time, or null on any exception. The finally
     * block releases the retriever on both paths.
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
     * The activity!! throws if init was not called. When several items come back, each passes
     * through onSelectVideo, and the last valid one replaces earlier covers.
     */
    private fun onAddVideo() {
        permissionsVideoAlert(activity!!) {
            PictureUtils.selectVideo(context, true) { content ->
                content.forEachIndexed { _, media ->
                    if (media != null) {
                        onSelectVideo(media)
                    }
                }
            }
        }
    }

    /**
     * Returns null after the empty toast. With a video attached, it returns a one-item list
     * holding the video path; otherwise it returns whatever the image check gives back for the
     * list.
     */
    fun checkUpload(): MutableList<String>? {
        if (checkEmpty()) return null

        if (uploadVideoBean != null) return mutableListOf(uploadVideoBean!!.localImageFilePath!!)

        return context.checkUpload(selectedImageList)
    }

    /**
     * The video check comes first, so a video gives 2 even if images were somehow left in the
     * list.
     */
    fun checkUploadType(): Int {
        if (uploadVideoBean != null) return 2
        if (selectedImageList.isNotEmpty()) return 1
        return 0
    }

    fun init(activity: Activity, commonViewModel: CommonVideModel? = null, typeName: String) {

        this.activity = activity
        this.commonViewModel = commonViewModel

        // The drag callback reads mItemTouchHelper, which is assigned a few lines below, before
        // any row can be dragged.
        val selectImageAdapter = ShowSelectImageAdapter(activity, selectedImageList, 9, typeName, commonViewModel, 3, false, videoCallBack = {
            onAddVideo()
        }, margin = 50f, padding = 3.5f, corner = 5f, addImg = R.drawable.baseline_add_24, callback = {
            mItemTouchHelper!!.startDrag(it)
        })
        val itemTouchHelperCallback = ItemTouchHelperCallback(false, selectedImageList, selectImageAdapter)
        mItemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        mItemTouchHelper!!.attachToRecyclerView(rvImage)
        rvImage.itemAnimator = null
        rvImage.adapter = selectImageAdapter
        this.selectImageAdapter = selectImageAdapter


        ivSelectedImage.disable()
        ivVideoPlay.gone()



        ivSelectedImage.setOnClickListener {
            this.uploadVideoBean?.let {
                // Starts the player with the video path, not the cover path.
                VideoPlayActivity.start(activity, it.localImageFilePath!!)
            }
        }
        ivDelete.setOnClickListener {
            onDel()
        }


        rlVideo.gone()
        selectImageAdapter.isVideoMode = videoEnable

    }


    /**
     * With a video, rebuilds the cover from its path, and a null path becomes empty so the
     * thumbnail step fails with a toast. Otherwise images are appended, with any upload value
     * other than 1 set to 2; a second call duplicates them.
     */
    fun setEdit(video: UploadImageBean?, imgList: List<UploadImageBean>?) {

        if (video != null) {
            showVideo(video.localImageFilePath ?: "")
        } else {
            imgList?.forEach {
                if (it.upload != 1) {
                    it.upload = 2
                }
                this.selectedImageList.add(it)
            }
            selectImageAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Captures the current bean and sets upload to 0, or to 2 if compression fails. The callback
     * fires on each finished path, but never when commonViewModel is null.
     */
    fun uploadImg(callback: (() -> Unit)? = null) {

        Timber.d("开始上传视频封面")

        val bean = uploadImageBean
        ignoreBy(bean.localImageFilePath, callback = {
            bean.upload = 0
            if (TextUtils.isEmpty(it)) {
                bean.upload = 2
                callback?.invoke()
                return@ignoreBy
            }


            commonViewModel?.uploadImage("sameCityCircle", it!!) {
                bean.uploadedImagePath = it

                // If the user deleted or replaced the video during the upload, uploadImageBean is
                // a new object. In that case only the captured bean gets the returned path, and
                // the status stays untouched.
                if (bean === uploadImageBean) {
                    if (TextUtils.isEmpty(it)) {
                        uploadImageBean.upload = 2
                    } else {
                        uploadImageBean.upload = 1
                    }
                }


                callback?.invoke()

            }

        })


    }


}
