/*
 * Shows a dialog where a logged-in user enters a title, an optional summary and an optional
 * picture, then hands them back as a ScoreOptionBean through onSubmit. Picking a picture starts an
 * upload through the view model right away and records the result on the shared uploadImage field.
 * Submitting first checks that field, then reads the text fields, and only then calls onSubmit and
 * dismisses. A late upload callback checks that field too and is ignored once the picture has been
 * replaced or cleared.
 */
package com.dratetia.mall.ui.dialog.score

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.databinding.DialogScoreAddBinding
import com.dratetia.mall.mvvm.viewmodel.ScoreViewModel
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.selectPicture
import com.dratetia.mall.util.setWindow
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.AutoSize

class ScoreAddDialog constructor(val activity: Activity,
                                 val userId:String? = null,
                                 val viewModel: ScoreViewModel? = null,
                                 val onSubmit:((ScoreOptionBean)->Unit)? = null) : ViewBindingDialog<DialogScoreAddBinding>(activity, R.style.Dialog_SoftInput) {


    init {
        // Runs once, when the dialog is constructed, and applies the AutoSize density conversion
        // for the host activity.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun dismiss() {
        super.dismiss()
        // The keyboard is hidden through etTitle after every dismiss, including the tap-outside
        // and content-area paths set up in onCreate.
        mViewBinding.etTitle.hideKeyBoard(activity);
    }

    private var uploadImage: UploadImageBean? = null
    private fun clearImage(){
        mViewBinding.rlImg.gone()
        // With the field null, submit skips the upload check and sends a null imgUrl. A pending
        // upload callback then sees a path that no longer matches and returns early.
        uploadImage = null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(width = ViewGroup.LayoutParams.MATCH_PARENT); setCanceledOnTouchOutside(true)
        mViewBinding.apply {
            //发表
            btnSubmit.setOnClickIfLogin(activity) {submit()}
            rlSelect.setOnClickListener {
               selectImage()
            }
            ivDelete.setOnClickListener{
                clearImage()
            }
            llContent.setOnClickListener{
                dismiss()
            }
            // swallow clicks so tapping the content area does not dismiss the dialog
            llCon.setOnClickListener{  }
        }
    }

    private fun submit(){
        uploadImage?.apply {
            // When checkUpload returns null, the submit stops here. Nothing is sent and the dialog
            // stays open.
            val isSuccess = activity.checkUpload(listOf(this))
            if (isSuccess == null){
                return
            }
        }
        val title= mViewBinding.etTitle.text.toString()
        // An empty title ends the submit silently. The summary may be empty.
        if (TextUtils.isEmpty(title)){
            return
        }
        val summary= mViewBinding.etCon.text.toString()
        // imgUrl is null when no picture is attached, and also when its upload has not produced a
        // path.
        onSubmit?.invoke(ScoreOptionBean(summary,title = title,imgUrl = uploadImage?.uploadedImagePath))
        dismiss()
    }

    private fun showImage(path:String?){
        // A null or empty path, for example from a selection item without a real path, leaves the
        // current picture unchanged.
        if (TextUtils.isEmpty(path)){
            return
        }
        mViewBinding.rlImg.visible()

        // Each new selection replaces the previous bean, and this is what lets older upload
        // callbacks recognise themselves as stale.
        uploadImage = UploadImageBean(path)
        Glide.with(context)
            .load(uploadImage?.localImageFilePath)
            .error(R.drawable.ic_img_default_icon)
            .into(mViewBinding.ivImg)

        mViewBinding.tvUpload.visible()
        mViewBinding.tvUpload.text = activity.getString(R.string.app_upload)
        // If viewModel is null, no upload starts and tvUpload keeps showing the uploading text.
        viewModel?.uploadImage(path!!){
            if (uploadImage?.localImageFilePath != path){//上传图片成功后，如果图片变了也不管
                return@uploadImage
            }

            if (TextUtils.isEmpty(it)){
                // An empty result marks the upload as 2 (failed) and shows the error text. A
                // non-empty result stores the remote path, marks it as 1 and hides the status.
                uploadImage?.upload = 2
                mViewBinding.tvUpload.text = activity.getString(R.string.app_upload_error)
            }else{
                uploadImage?.uploadedImagePath = it
                uploadImage?.upload = 1
                mViewBinding.tvUpload.gone()
            }
        }
    }

    private fun selectImage() {
        selectPicture(activity, false) {
            // Only the first item of the selection result is used.
            showImage(it[0]?.realPath)
        }
    }

}
