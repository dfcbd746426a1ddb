/*
 * Shows a grid of locally picked images with a trailing add tile, lets the user pick more up to
 * maxCount, delete or preview them, and, when a view model is given, uploads pending or failed
 * images. onBindViewHolder passes null for the position after the last image, and bind turns that
 * into the add tile. Picking appends beans to the shared localImageList, refreshes the whole grid,
 * reports the new size through callBack and starts uploads, whose results are written back onto
 * the same bean objects.
 */
package com.dratetia.mall.ui.common.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.databinding.ItemSelectImageBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.selectPicture

class SelectImageAdapter(
    private val context: Activity,
    private val localImageList: MutableList<UploadImageBean>,
    val maxCount: Int = 9,
    private val typeName: String,
    val commonViewModel: CommonVideModel? = null,
    val lineSize: Int = 4,
    val isShowAddText: Boolean = true,
    val addImg: Int? = null,
    val callBack: ((size: Int) -> Unit)? = null

) : RecyclerView.Adapter<SelectImageAdapter.SelectImageViewHolder>() {

    /**
     * Cell side in pixels is the screen width minus a fixed 70.5dp, split across lineSize columns;
     * e.g. 1080px at 3x density (211.5px) with 4 columns gives about 217px.
     */
    val itemSize = (screenWidth - 70.5.dp2px()) / lineSize.toDouble()

    inner class SelectImageViewHolder(private val binding: ItemSelectImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: UploadImageBean?) {
            binding.rlContent.layoutParams =
                ViewGroup.LayoutParams(itemSize.toInt(), itemSize.toInt())
            if (isShowAddText) {
                binding.tvAddText.visible()
            } else {
                binding.tvAddText.gone()
            }
            if (addImg != null) {
                binding.ivAddImg.setImageResource(addImg)
            }
            // A null bean is only bound as the add tile, while fewer than maxCount images exist.
            if (bean == null) {
                binding.rlImage.gone()
                binding.llAddImage.visible()
                binding.llAddImage.setOnClickListener {
                    selectImage(context)
                }
            } else {

                binding.ivDelete.setOnClickListener {
                    // Removes by bean equality, then refreshes every cell because later positions
                    // shift.
                    localImageList.remove(bean)
                    notifyDataSetChanged()
                    callBack?.invoke(localImageList.size)
                }
                binding.rlImage.visible()
                binding.llAddImage.gone()
                Glide.with(context).load(bean.localImageFilePath)
                    .into(binding.ivSelectedImage)

                binding.ivSelectedImage.setOnClickListener {
                    // The holder's current position becomes the starting index of the preview.
                    previewImage(position)
                }
            }
            if (commonViewModel != null) {
                // Upload state codes: 0 shows the upload label, 1 hides it, 2 shows the error
                // label; any other value, including the add tile's null, leaves the label
                // untouched.
                when (bean?.upload) {
                    0 -> {
                        binding.tvUpload.visible()
                        binding.tvUpload.text =
                            context.resources.getString(R.string.app_upload)
                    }

                    1 -> {
                        binding.tvUpload.gone()
                    }

                    2 -> {
                        binding.tvUpload.visible()
                        binding.tvUpload.text =
                            context.resources.getString(R.string.app_upload_error)
                    }

                    else -> {

                    }
                }
            }

        }

        fun selectImage(activity: Activity) {

            // The picker is limited to the remaining slots, e.g. maxCount 9 with 6 images allows 3
            // more.
            selectPicture(
                activity,
                max = maxCount - localImageList.size
            ) {
                for (item in it) {
                    localImageList.add(UploadImageBean(localImageFilePath = PictureUtils.getFilePath(item),
                        width = item?.width, height = item?.height))
                }
                notifyDataSetChanged()

                callBack?.invoke(localImageList.size)

                // Failed items (2) are reset to pending, and every pending item, new or retried,
                // is uploaded again; without a view model uploadImage does nothing.
                localImageList.forEachIndexed { index, imageBean ->
                    if (imageBean.upload == 2) {
                        imageBean.upload = 0
                    }
                    if (imageBean.upload == 0) {
                        uploadImage(index, imageBean.localImageFilePath ?: "")
                    }

                }
            }
        }


        fun previewImage(currentPosition: Int) {
            // Null paths are dropped before the array is passed to the preview screen.
            val imagePaths = localImageList.mapNotNull { it.localImageFilePath }.toMutableList()
            BigImagePreviewActivity.start(context, currentPosition, imagePaths.toTypedArray())
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectImageViewHolder {
        val binding = ItemSelectImageBinding.inflate(LayoutInflater.from(parent.context))
        return SelectImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectImageViewHolder, position: Int) {
        if (position == localImageList.size) {
            holder.bind(null)
        } else {
            holder.bind(localImageList[position])
        }
    }

    override fun getItemCount(): Int {
        // The add tile is appended only below maxCount: 8 images with maxCount 9 give 9 cells with
        // the tile last, and 9 images give 9 cells.
        return if (localImageList.size >= maxCount) {
            localImageList.size
        } else {
            localImageList.size + 1
        }
    }

    /**
     * 上传图片
     *
     * @param position 图片索引
     * @param filePath 图片本地路径
     */
    private fun uploadImage(position: Int, filePath: String) {
        val target = localImageList.getOrNull(position)
        commonViewModel?.uploadImage(typeName, filePath) {
            // Deletions can shift indexes while an upload runs, so the result is applied to the
            // item that was at this index when the upload started, if it is still in the list.
            if (target != null && localImageList.any { item -> item === target }) {
                // An empty or null result marks the item failed (2), anything else marks it
                // uploaded (1); either way the result is stored as uploadedImagePath.
                if (TextUtils.isEmpty(it)) {
                    target.upload = 2

                } else {
                    target.upload = 1
                }
                target.uploadedImagePath = it
                notifyDataSetChanged()
            }
        }
    }
}
