/*
 * Shows a grid of picked images followed by an add cell, and drives picking, deleting, previewing
 * and uploading them. The adapter and its view holders share the caller's mutable localImageList.
 * Picking appends beans to it, refreshes the grid, then starts uploads through commonViewModel.
 * Each upload result finds its bean again by uploadId and path and sets its status, which the
 * holder shows as a label. In video mode the add cell opens a dialog that chooses between
 * videoCallBack and the image picker.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.databinding.ItemShowSelectImgBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.dialog.common.VideoTackDialog
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.selectPicture
import me.jessyan.autosize.utils.AutoSizeUtils

class ShowSelectImageAdapter constructor(
    private val context: Activity,
    private val localImageList: MutableList<UploadImageBean>,
    val maxCount: Int = 9,
    private val typeName: String,
    val commonViewModel: CommonVideModel? = null,
    val lineSize: Int = 4,
    var isShowAddText: Boolean? = true,
    val videoCallBack: (() -> Unit)? = null,
    //左右边距,单位pt
    val margin: Float? = null,
    //内容padding(默认5个pt)
    var padding: Float? = null,
    //圆角，图片及添加背景的圆角(默认7.5个pt)
    var corner: Float? = null,
    //添加按钮的图片
    var addImg: Int? = null,
    //添加背景的颜色
    var addSolidColor: Int? = null,
    //添加图片，默认宽高
    var addImageWidth: Int? = null,
    val callback: ((RecyclerView.ViewHolder) -> Unit)? = null,

    ) :
    RecyclerView.Adapter<ShowSelectImageAdapter.SelectImageViewHolder>() {

    //图片宽度，按每行数量平分
    private val imageWidth by lazy {
        (getScreenWidth() - AutoSizeUtils.pt2px(context, margin?:70F)) / lineSize
    }

    /**
     * Lazy, so the value is computed on first bind; assigning padding after that no longer changes
     * the px value used.
     */
    private val paddingPx by lazy {
        AutoSizeUtils.pt2px(context, padding?:5F)
    }
    private val cornerRadius by lazy {
        AutoSizeUtils.pt2px(context, corner?:7.5f)
    }

    /**
     * Position equal to the list size can only be the trailing add cell, which is bound with a
     * null bean.
     */
    override fun onBindViewHolder(holder: SelectImageViewHolder, position: Int) {
        if(position==localImageList.size){
            holder.bindItem(null)
        }else{
            holder.bindItem(localImageList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectImageViewHolder {
        val viewBinding = ItemShowSelectImgBinding.inflate(LayoutInflater.from(parent.context))
        return SelectImageViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        // The add cell is dropped once the list reaches maxCount: with maxCount 9, five images
        // give 6 items and nine images give 9.
        return if(localImageList.size>=maxCount) localImageList.size else (localImageList.size+1)
    }

    //编辑图片时，是否是视频模式
    var isVideoMode: Boolean=false

    /**
     * An empty result from uploadImage marks the bean failed (2), anything else uploaded (1). The
     * lookup needs both uploadId and the same local path, so a late result can't change a bean
     * that has since replaced a deleted one at that index.
     */
    private fun upload(uploadId: String, filePath: String) {
        commonViewModel?.uploadImage(typeName,filePath) {
            //选取图片时，uploadId , 删除图片后，之前上传的不为uploadId，不应该进行改变
            val i = localImageList.indexOfFirst { it.uploadId == uploadId }
            // 确保不是删除图片后，更改最新的图片的状态
            if(i>-1 && localImageList[i].localImageFilePath.equals(filePath)){
                if(TextUtils.isEmpty(it)){
                    localImageList[i].upload=2
                }else{
                    localImageList[i].upload=1
                }
                localImageList[i].uploadedImagePath=it
                notifyItemChanged(i)
            }
        }
    }

    /**
     * Held on the adapter, so every holder reuses one dialog instance.
     */
    private var dialog: VideoTackDialog?=null

    inner class SelectImageViewHolder(
        private val binding: ItemShowSelectImgBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Counts picks made from this holder; it goes into uploadId with the time and index so
         * beans added in one pick get distinct ids.
         */
        private var selectCount = 0
        fun bindItem(bean: UploadImageBean?) {
            // Row height equals the column width: if 70pt is 140px on a 1080px screen with
            // lineSize 4, the height is (1080-140)/4 = 235px.
            binding.rlImage.layoutParams.height = imageWidth
            binding.llAddImage.layoutParams.height = imageWidth
            //设置边距
            binding.rlContent.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            //设置圆角
            binding.ivSelectedImage.setCornerRadius(cornerRadius.toFloat())
            //自定义+号
            addImageWidth?.let {
                binding.ivAddImg.layoutParams.width = it
                binding.ivAddImg.layoutParams.height = it
            }
            addSolidColor?.let {
                binding.llAddImage.shapeDrawableBuilder.setSolidColor(context.resources.getColor(it))
            }
            // Rebuilt here so a custom addSolidColor takes effect on the background.
            binding.llAddImage.shapeDrawableBuilder.intoBackground()


            if(isShowAddText==true){
                binding.tvAddText.visible()
            }else{
                binding.tvAddText.gone()
            }

            // Long press hands this holder to the caller, for example to start a drag.
            if (callback != null) {
                binding.ivSelectedImage.setOnLongClickListener {
                    callback.invoke(this@SelectImageViewHolder)
                    true
                }
            }
            addImg?.let { binding.ivAddImg.setImageResource(it) }
            // A null bean means this is the add cell.
            if (bean == null) {
                binding.rlImage.gone()
                binding.llAddImage.visible()
                binding.llAddImage.shapeDrawableBuilder.setRadius(cornerRadius)
                binding.llAddImage.shapeDrawableBuilder.intoBackground()
                binding.llAddImage.setOnClickListener {
                    //视频模式
                    if(isVideoMode){
                        showSelectDialog()
                    }else{
                        selectImage(context)
                    }
                }
            } else {
                // Removes by equality with the bound bean. Then the whole grid is refreshed
                // because later positions shift and the add cell may return.
                binding.ivDelete.setOnClickListener {
                    localImageList.remove(bean);
                    notifyDataSetChanged()
                }
                binding.rlImage.visible()
                binding.llAddImage.gone()
                Glide.with(context).load(bean.localImageFilePath).into(binding.ivSelectedImage)
                binding.ivSelectedImage.setOnClickListener {
                    // The preview list holds only non-null local paths, and this holder's position
                    // is passed as the starting index.
                    previewImage(position)
                }
            }

            // Status labels are managed only when uploads are possible. For the add cell,
            // bean?.upload is null and no branch runs.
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
                }
            }
        }

        private fun selectImage(activity: Activity) {
            // max is the number of free slots: with maxCount 9 and 4 beans, up to 5 can be picked.
            selectCount++
            selectPicture(activity, max = maxCount - localImageList.size) { content ->
                content.forEachIndexed { index, localMedia ->
                    localImageList.add(
                        UploadImageBean(
                            PictureUtils.getFilePath(localMedia),
                            width = localMedia?.width, height = localMedia?.height,
                            uploadId = "${System.currentTimeMillis()}-${selectCount}-${index}"
                        )
                    )
                }
                // Refresh first so the new beans show with their initial status before any upload
                // result arrives.
                notifyDataSetChanged()
                // Failed beans are reset to 0 and every bean at 0 is uploaded, so each new pick
                // also retries earlier failures. Beans still at 0 whose upload hasn't returned are
                // sent again.
                localImageList.forEach { bean ->
                    if (bean.upload == 2) {
                        bean.upload = 0
                    }
                    if (bean.upload == 0) {
                        // Requires every bean in the list to carry an uploadId, or this throws.
                        upload(bean.uploadId!!, bean.localImageFilePath ?: "")
                    }
                }
            }

        }

        /**
         * Builds the path list fresh on each tap, so it matches the list as it is at that moment.
         */
        fun previewImage(position: Int) {
            val previewList=mutableListOf<String>()
            localImageList.forEach {
                it.localImageFilePath?.let { path -> previewList.add(path) }
            }
            BigImagePreviewActivity.start(context, position, previewList.toTypedArray())
        }

        /**
         * The dialog's boolean picks the route: true runs videoCallBack, false opens the image
         * picker. A hidden dialog is shown again, and a showing one is left alone.
         */
        private fun showSelectDialog() {
            if(dialog==null){
                dialog= VideoTackDialog(context = context, callback = {
                    if(it){
                        videoCallBack?.invoke()
                    }else{
                        selectImage(context)
                    }
                })
                dialog?.show()
            }else if(dialog!!.isShowing){
                return
            }else{
                dialog?.show()
            }

        }
    }
}
