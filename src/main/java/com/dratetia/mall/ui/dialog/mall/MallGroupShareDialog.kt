/*
 * A dialog where the user submits a share link and one share image for a group entry, pre-filled
 * from groupBean. onCreate wires the clicks, fills the link field and any existing image, then
 * locks the form when the status is 2. Picking an image starts its upload through commonModel at
 * once. submit needs a link or an image whose upload checkUpload accepts, then sends a
 * SuperGroupUploadBean through viewModel. On success it writes the new values back into groupBean,
 * hands it to callback and dismisses. The uploadImage field is the state shared by picking,
 * deleting, uploading and submitting.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan

import com.bumptech.glide.Glide
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.group.SuperGroupBean
import com.dratetia.mall.bean.group.SuperGroupUploadBean
import com.dratetia.mall.databinding.DialoggMallGroupShareSubmitBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.MallSuperGroupViewModel
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.selectPicture
import com.dratetia.mall.util.setWindow

import me.jessyan.autosize.AutoSize

class MallGroupShareDialog(
    val activity: Activity,
    val groupBean: SuperGroupBean? = null,
    val commonModel: CommonVideModel? = null,
    val viewModel: MallSuperGroupViewModel? = null,
    val callback: ((SuperGroupBean?) -> Unit)? = null,
) : ViewBindingDialog<DialoggMallGroupShareSubmitBinding>(activity, R.style.Dialog_SoftInput) {

    /**
     * The attached image, or null when there is none. onCreate sets it from an existing share
     * image, uploadImage() sets it on a pick, and clearImage() resets it. Its upload field is set
     * to 1 on success and 2 on failure in this class.
     */
    private var uploadImage: UploadImageBean? = null

    init {
        // Runs once at construction, before onCreate builds the views.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Status 2 is shown as waiting: the button and link field are disabled, delete is hidden and
     * the button is greyed. Nothing here re-enables them, so the lock holds for the life of this
     * dialog.
     */
    private fun updateSubmitState(){
        if (groupBean?.groupStatus == 2) {
            mViewBinding.btnSubmit.disable()
            mViewBinding.etUrl.disable()
            mViewBinding.ivDelete.gone()
            mViewBinding.btnSubmit.text =
                activity.getString(R.string.mall_group_share_submit_dialog_state_wait)
            mViewBinding.btnSubmit.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_CBCBCB))
            mViewBinding.btnSubmit.shapeDrawableBuilder.intoBackground()
        }
    }

    /**
     * After a reset, an upload still in flight is ignored when it finishes, because its callback
     * compares its path against uploadImage, which is now null.
     */
    private fun clearImage(){
        mViewBinding.llAddImage.visible()
        mViewBinding.tvUpload.gone()
        mViewBinding.ivDelete.gone()
        uploadImage = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.ivDelete.setOnClickListener { clearImage() }
        mViewBinding.llAddImage.setOnClickListener { selectImage() }
        mViewBinding.btnSubmit.setOnClickListener {
            SingleClick.click {
                submit()
            }
        }
        // Falls back to an empty field when groupBean or its link is null.
        var groupLink = groupBean?.dyShareUrl ?: ""
            mViewBinding.etUrl.setText(groupLink)
        if (!TextUtils.isEmpty(groupBean?.wxShareImg)){
            val wxShareImg = groupBean?.wxShareImg?.httpImg()
            // An existing image counts as already uploaded. Both path arguments get the same full
            // URL and upload is 1, so submit passes checkUpload without a new upload and sends the
            // image back.
            uploadImage = UploadImageBean(
                wxShareImg,
                wxShareImg,
                upload = 1
            )
            mViewBinding.llAddImage.gone()
            mViewBinding.ivDelete.visible()
            Glide.with(context)
                .load(uploadImage?.localImageFilePath)
                .error(R.drawable.ic_img_default_icon)
                .into(mViewBinding.ivImg)
        }

        // Runs after the fields are filled, so the locked state is applied on top of the loaded
        // values.
        updateSubmitState()

        setupWechatText()
        setupDyText()
    }

    private fun submit() {
        val groupLink = mViewBinding.etUrl.text.toString()
        // Either a link or an image is enough. Only when both are missing does the toast show and
        // nothing is sent.
        if (TextUtils.isEmpty(groupLink) && uploadImage == null) {
            context.toastShort(activity.getString(R.string.mall_group_share_submit_dialog_select_null))
            return
        }
        // 检查所有图片是不是都上传成功了
        if (uploadImage != null && (activity.checkUpload(listOf(uploadImage!!)) == null)) {
            // 上传状态不是成功的
            return
        }
        val upload = SuperGroupUploadBean()
        upload.groupTeamId = groupBean?.groupTeamId
        upload.userId = UserRepository.getUserInfo()?.userId
        upload.dyShareUrl = groupLink
        upload.wxShareImg = uploadImage?.uploadedImagePath
        // Disabled while the request runs, so repeated taps cannot send duplicates. The callback
        // re-enables it whatever the result. On failure the dialog stays open.
        mViewBinding.btnSubmit.disable()
        viewModel?.uploadSuperGroup(upload) {
            mViewBinding.btnSubmit.enable()
            if (it){
               // groupBean is updated in place, so the caller's object and the callback argument
               // both carry the new status, link and image.
               groupBean?.groupStatus = 2
                groupBean?.dyShareUrl = upload.dyShareUrl
                groupBean?.wxShareImg = upload.wxShareImg
                updateSubmitState()
                callback?.invoke(groupBean)
                dismiss()
            }
        }
    }

    /**
     * A null or empty path is ignored. Otherwise the new bean replaces the previous image, the
     * preview is shown, the label shows the uploading text, and the upload starts under the
     * "superGroup" key.
     */
    private fun uploadImage(path:String?){
        if (path.isNullOrEmpty()) return
        uploadImage = UploadImageBean(path)
        Glide.with(context)
            .load(uploadImage?.localImageFilePath)
            .error(R.drawable.ic_img_default_icon)
            .into(mViewBinding.ivImg)
        mViewBinding.tvUpload.visible()
        mViewBinding.llAddImage.gone()
        mViewBinding.ivDelete.visible()
        mViewBinding.tvUpload.text = activity.getString(R.string.app_upload)
        commonModel?.uploadImage("superGroup", path){
            // ignore the result if another image has been picked meanwhile
            if (!uploadImage?.localImageFilePath.equals(path)) {
                return@uploadImage
            }
            // An empty result counts as failure. upload becomes 2 and the error label stays
            // visible, so submit can reject it until the user deletes the image and picks again.
            if (TextUtils.isEmpty(it)) {
                uploadImage?.upload = 2
                mViewBinding.tvUpload.text = activity.getString(R.string.app_upload_error)
            } else {
                // Keeps the server path for submit and hides the label.
                uploadImage?.uploadedImagePath = it
                uploadImage?.upload = 1
                mViewBinding.tvUpload.gone()
            }
        }
    }

    /**
     * Only the first selected item is used, and its realPath goes to uploadImage().
     */
    private fun selectImage(){
        selectPicture(activity, false) { content ->
            val uploadImage = content[0]
            uploadImage(uploadImage?.realPath)
        }
    }

    /**
     * Builds the link instructions from con_4 to con_12, with con_5, con_7, con_9 and con_11 in
     * bold. Each bold span runs from the length before the append to the length after it. For
     * example, if con_4 has 10 characters and con_5 has 6, the bold covers 10 to 16.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting the bold.
     */
    private fun setupDyText(){
        val spanText = SpannableStringBuilder()
        spanText.append(activity.getString(R.string.mall_group_share_submit_dialog_con_4))
        var startount = spanText.count()
        spanText.append(activity.getString(R.string.mall_group_share_submit_dialog_con_5))
        spanText.setSpan(StyleSpan(Typeface.BOLD),startount,spanText.count(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.append(activity.getString(R.string.mall_group_share_submit_dialog_con_6))
        startount = spanText.count()
        spanText.append(activity.getString(R.string.mall_group_share_submit_dialog_con_7))
        spanText.setSpan(StyleSpan(Typeface.BOLD),startount,spanText.count(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.append(activity.getString(R.string.mall_group_share_submit_dialog_con_8))
        startount = spanText.count()
        spanText.append(activity.getString(R.string.mall_group_share_submit_dialog_con_9))
        spanText.setSpan(StyleSpan(Typeface.BOLD),startount,spanText.count(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.append(activity.getString(R.string.mall_group_share_submit_dialog_con_10))
        startount = spanText.count()
        spanText.append(activity.getString(R.string.mall_group_share_submit_dialog_con_11))
        spanText.setSpan(StyleSpan(Typeface.BOLD),startount,spanText.count(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.append(activity.getString(R.string.mall_group_share_submit_dialog_con_12))
        mViewBinding.tvDyCon.text = spanText
    }
    /**
     * Uses the same pattern for the image instructions: con_1, then con_2 in bold, then con_3.
     */
    private fun setupWechatText(){
        val spanText = SpannableStringBuilder()
        spanText.append(activity.getString(R.string.mall_group_share_submit_dialog_con_1))
        var startount = spanText.count()
        spanText.append(activity.getString(R.string.mall_group_share_submit_dialog_con_2))
        spanText.setSpan(StyleSpan(Typeface.BOLD),startount,spanText.count(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.append(activity.getString(R.string.mall_group_share_submit_dialog_con_3))
        mViewBinding.tvWechatCon.text = spanText
    }
}
