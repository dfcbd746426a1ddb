/*
 * Shows a grid of picked images or videos with an add tile, and lets the user pick more, preview
 * them, delete them and upload them through the optional view model, tracking the upload state of
 * each item. While the list holds fewer than maxCount items, position 0 is the add tile and each
 * item sits one position later. At or above maxCount the tile is dropped and positions map
 * directly to the list. Each picked file becomes an UploadImageBean whose uploadId is later used
 * by the upload callback to find the entry again, set its state and refresh its row. The list is
 * shared with the caller and changed in place, and maxTextView is visible only while the list is
 * empty.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.databinding.ItemSelectImgTowBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.common.VideoPlayActivity
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.permissionsVideoAlert
import com.dratetia.mall.util.selectPicture

import me.jessyan.autosize.utils.AutoSizeUtils

import log.Logger

/**
 * localImageList is changed in place by picks, deletes and upload results, so the caller sees the
 * same entries; lineSize sets how many tiles share the screen width.
 */
class PunctuationProSelectImageAdapter(
    private val context: Activity,
    private val localImageList: MutableList<UploadImageBean>,
    val maxCount: Int = 9,
    private val typeName: String,
    val commonViewModel: CommonVideModel? = null,
    val lineSize: Int = 4,//几列
    var isShowAddText: Boolean? = true,//是否显示 加号下面的文字
    val margin: Float? = null,//左右 边距
    var padding: Float? = null,//添加图片到item的距离
    var corner: Float? = null,//圆角
    var addImg: Int? = null,//加号
    var addSolidColor: Int? = null,//加号背景
    var addImageWidth: Int? = null,//加号图片的宽度
    var addText: String? = null,//加号下面的文字
    var enableNotNull: Boolean? = null,//警示圈是否开启
    var maxTextView: View? = null,//ImageList为空时显示的view
    var uploadVideo: Boolean? = false,//是否上传视频
    val callback: ((RecyclerView.ViewHolder) -> Unit)? = null,
):
    RecyclerView.Adapter<PunctuationProSelectImageAdapter.SelectImageViewHolder>() {
    /**
     * Chooses both what the add tile opens (video picker or picture picker) and what a tap on an
     * item opens (video player or image preview).
     */
    var selectMode = false //true 选择视频 false 选择图片

    /**
     * Integer pixel width of one tile, e.g. a 1080px screen with a margin that converts to 200px
     * and 4 columns gives (1080 - 200) / 4 = 220; it is also used as the tile height.
     */
    private val imageWidth by lazy {
        (getScreenWidth() - AutoSizeUtils.pt2px(context, margin ?: 70F)) / lineSize
    }
    /**
     * Compared with the size in whole megabytes after integer division, so 105,000,000 bytes gives
     * 100 and still passes the check.
     */
    private val maxVideoSizeMb = 100
    private val paddingM by lazy { AutoSizeUtils.pt2px(context, padding ?: 5F) }
    private val cornerM by lazy { AutoSizeUtils.pt2px(context, corner ?: 7.5F) }

    init {
        // Reading imageWidth here computes the lazy value, and the empty view gets its initial
        // visibility before any binding happens.
        maxTextView?.setMargins(imageWidth)
        refreshEmptyView()
    }

    /**
     * Example: maxCount 9 with 3 items gives 4 rows, position 0 binds the tile and position 2
     * binds localImageList[1].
     */
    override fun onBindViewHolder(holder: SelectImageViewHolder, position: Int) {
        if (localImageList.size >= maxCount) {
            holder.bindItem(localImageList[position])
        } else {
            if (position == 0) {
                holder.bindItem(null)
            } else {
                holder.bindItem(localImageList[position - 1])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectImageViewHolder {
        return SelectImageViewHolder(
            ItemSelectImgTowBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    /**
     * 9 items with maxCount 9 gives 9 rows and no tile; 3 items gives 4.
     */
    override fun getItemCount(): Int = if (localImageList.size >= maxCount) localImageList.size else (localImageList.size + 1)

    private fun refreshEmptyView() {
        if (localImageList.isEmpty()) {
            maxTextView?.visible()
        } else {
            maxTextView?.gone()
        }
    }

    inner class SelectImageViewHolder(private val binding: ItemSelectImgTowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Counts taps on this holder's add tile and is mixed into each new uploadId.
         */
        private var selectCount: Int = 0

        /**
         * Holders are recycled, so every bind sets sizes, padding, visibility and listeners again;
         * a null bean means the add tile.
         */
        fun bindItem(bean: UploadImageBean?) {
            //图片布局param
            binding.rlImage.layoutParams.height = imageWidth
            binding.llAddImage.layoutParams.height = imageWidth
            //设置每一个Item的内间距
            binding.rlContent.setPadding(
                paddingM,
                paddingM,
                paddingM,
                paddingM
            )
            //警示圈
            if (enableNotNull == true) {
                binding.ivNotNull.visible()
            } else {
                binding.ivNotNull.gone()
            }
            //加号下面的文字
            binding.tvAddText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(context, 12F).toFloat())
            addText?.let {
                binding.tvAddText.text = addText
            }
            //图片圆角
            binding.ivSelectedImage.setCornerRadius(cornerM.toFloat())
            //加号图片宽高
            addImageWidth?.let {
                binding.ivAddImg.layoutParams.width = addImageWidth!!
                binding.ivAddImg.layoutParams.height = addImageWidth!!
            }
            //背景颜色
            addSolidColor?.let {
                binding.llAddImage.shapeDrawableBuilder.setSolidColor(context.resources.getColor(addSolidColor!!))
            }
            binding.llAddImage.shapeDrawableBuilder.intoBackground()
            //加号下面是否显示文字
            if (isShowAddText == true) {
                binding.tvAddText.visible()
            } else {
                binding.tvAddText.gone()
            }
            //长按
            if (callback != null) {
                // Passes this holder to the caller on a long press of an image.
                binding.ivSelectedImage.setOnLongClickListener {
                    callback?.invoke(this)
                    true
                }
            }
            //加号
            addImg?.let {
                binding.ivAddImg.setImageResource(addImg!!)
            }
            if (bean == null) {
                binding.rlImage.gone()
                binding.llAddImage.visible()
                binding.llAddImage.shapeDrawableBuilder.setRadius(cornerM.toFloat())
                binding.llAddImage.shapeDrawableBuilder.intoBackground()
                // Each tap on the tile bumps selectCount before the picker opens, so uploadIds
                // from separate picks carry different counts.
                binding.llAddImage.setOnClickListener {
                    selectCount++
                    if (selectMode) selectVideo() else selectPicture(context)
                }
            } else {
                binding.ivDelete.setOnClickListener {
                    // Removes by equality and rebinds every row; an upload still in flight for
                    // this entry later finds no matching id and changes nothing.
                    localImageList.remove(bean)
                    notifyDataSetChanged()
                    refreshEmptyView()
                }
                binding.rlImage.visible()
                binding.llAddImage.gone()
                Glide.with(context)
                    .load(bean.localImageFilePath)
                    .into(binding.ivSelectedImage)

                binding.ivSelectedImage.setOnClickListener {
                    // layoutPosition includes the add tile, and both preview methods subtract 1
                    // when the tile is shown.
                    if (selectMode) previewVideo(layoutPosition) else previewImages(layoutPosition)
                }
            }
            // 0 shows the upload label, 1 hides it and 2 shows the error text; any other value,
            // including the add tile's null bean, leaves the label as the recycled view had it.
            if (commonViewModel != null) {
                when (bean?.upload) {
                    0 -> {
                        binding.tvUpload.visible()
                        binding.tvUpload.text = context.getString(R.string.app_upload)
                    }
                    1 -> {
                        binding.tvUpload.gone()
                    }
                    2 -> {
                        binding.tvUpload.visible()
                        binding.tvUpload.text = context.getString(R.string.app_upload_error)
                    }
                    else -> {}
                }
            }
        }

        /**
         * Collects the non-null paths of all entries and opens the preview at i, or at i - 1 while
         * the add tile takes position 0.
         */
        private fun previewImages(i: Int) {
            val imageUrls = ArrayList<String>()
            for (media in localImageList) {
                media.localImageFilePath?.let { imageUrls.add(it) }
            }
            if (localImageList.size >= maxCount) {
                BigImagePreviewActivity.start(
                    context,
                    i,
                    imageUrls.toTypedArray()
                )
            } else {
                BigImagePreviewActivity.start(
                    context,
                    i - 1,
                    imageUrls.toTypedArray()
                )
            }
        }

        /**
         * Plays the tapped entry, applying the same offset for the add tile; a null path is passed
         * as an empty string.
         */
        private fun previewVideo(i: Int) {
            if (localImageList.size >= maxCount) {
                VideoPlayActivity.start(context, localImageList.get(i).localImageFilePath ?: "")
            } else {
                VideoPlayActivity.start(context, localImageList.get(i - 1).localImageFilePath ?: "")
            }
        }

        /**
         * Limits the pick to the free slots, e.g. maxCount 9 with 3 items allows 6.
         */
        private fun selectPicture(activity: Activity) {
            selectPicture(
                activity,
                max = maxCount - localImageList.size,
                callback = {
                    for ((index, media) in it.withIndex()) {
                        localImageList.add(
                            UploadImageBean(
                                PictureUtils.getFilePath(media),
                                width = media?.width,
                                height = media?.height,
                                uploadId = "${System.currentTimeMillis()}-${selectCount}-${index}"
                            )
                        )
                    }
                    notifyDataSetChanged()
                    refreshEmptyView()
                    for (uploadBean in localImageList) {
                        // After each pick every failed entry is reset to 0, and every entry at 0
                        // is sent again, so earlier failures are retried along with the new files.
                        if (uploadBean.upload == 2) uploadBean.upload = 0
                        if (uploadBean.upload == 0) {
                            uploadFile(
                                uploadBean.uploadId!!,
                                uploadBean.localImageFilePath ?: ""
                            )
                        }
                    }
                })
        }

        private fun selectVideo() {
            // Shows the permission prompt first, and the video picker opens only from its
            // callback; each non-null result is checked on its own.
            permissionsVideoAlert(context) {
                PictureUtils.selectVideo(context = context,
                    callback = { localMedias ->
                        for (media in localMedias) {
                            media?.let { onVideoMediaPicked(media) }
                        }
                    })
            }
        }

        private fun onVideoMediaPicked(media: LocalMedia) {
            val path = PictureUtils.getFilePath(media)
            val videoSize = MediaUtils.getVideoSize(context, path)
            media.width = videoSize.width
            media.height = videoSize.height
            //获取视频的时长和size
            val sizeMb = media.size / 1048576
            // Milliseconds truncate to whole seconds, so a 1999 ms clip gives 1 and is rejected.
            val durationS = media.duration / 1000
            if (durationS < 2) {//时长不能少于2秒
                context.toastShort("视频时长不能小于2秒")
                return
            }
            Logger.d("文件大小 时长${durationS}s  MB:$sizeMb length:${media.size}")
            if (sizeMb > maxVideoSizeMb) {//超过多少Mb不用上传
                context.toastShort("视频大小不能大于${maxVideoSizeMb}MB")
                return
            }
            // Reached only when the clip is at least 2 seconds long and within the size limit.
            addMedia(path)
        }

        private fun addMedia(path: String) {
            // With upload enabled the entry is added without setting upload and sent at once;
            // otherwise it is stored with upload = 1, so it shows no label and is never sent.
            if (uploadVideo == true) {//需要上传
                val bean = UploadImageBean(
                    path,
                    uploadId = "${System.currentTimeMillis()}-${selectCount}-${localImageList.size}"
                )
                localImageList.add(index = localImageList.size, element = bean)
                notifyDataSetChanged()
                uploadFile(bean.uploadId!!, bean.localImageFilePath ?: "")
            } else {//不需要上传
                localImageList.add(
                    UploadImageBean(
                        path,
                        upload = 1,
                        uploadId = "${System.currentTimeMillis()}-${selectCount}-${localImageList.size}"
                    )
                )
                notifyDataSetChanged()
            }
            // Hides the empty view now that the list has at least one entry.
            refreshEmptyView()
        }

        private fun uploadFile(uploadId: String, path: String) {
            // Nothing happens when there is no view model. The callback receives the remote path,
            // and an empty result marks the entry as failed.
            commonViewModel?.uploadImage(typeName, path) {
                var index = -1
                for ((i, file) in localImageList.withIndex()) {
                    if (file.uploadId == uploadId) {
                        index = i
                        break
                    }
                }
                // Both the id and the path must still match, so an entry deleted in the meantime
                // is left alone.
                if (index > -1 && localImageList[index].localImageFilePath.equals(path)) {
                    if (TextUtils.isEmpty(it)) {
                        localImageList[index].upload = 2
                    } else {
                        localImageList[index].upload = 1
                    }
                    // The result is stored even when it is empty, which replaces any earlier
                    // value.
                    localImageList[index].uploadedImagePath = it
                    if (localImageList.size >= maxCount) {
                        notifyItemChanged(index)
                    } else {
                        // Shifts by one while the add tile takes position 0, so the refreshed row
                        // is the one showing this entry.
                        notifyItemChanged(index + 1)
                    }
                }
            }
        }
    }
}
