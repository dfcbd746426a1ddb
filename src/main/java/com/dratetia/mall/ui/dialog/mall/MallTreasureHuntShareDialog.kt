/*
 * Runs a dialog where the user proves they shared a prize activity by giving a URL, a screenshot,
 * or both. onCreate fills the two alert lines and the two instruction texts from the
 * PrizeActivityBean, and shows or hides each alert by its share flag. Choosing a picture goes
 * through selectImage into loadImage, which previews the image and starts its upload through
 * commonViewModel. submit then reads the URL field and selectedImage, builds a
 * PrizeActivityUploadBean and sends it through prizeActivityViewModel. selectedImage is the state
 * these methods share, and showAddImage clears it.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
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
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.bean.prize.PrizeActivityUploadBean
import com.dratetia.mall.databinding.DialogTreasureHuntShareBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.util.selectPicture
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class MallTreasureHuntShareDialog constructor(
    val activity: Activity,
    val prizeActivity: PrizeActivityBean? = null,
    val commonViewModel: CommonVideModel? = null,
    val prizeActivityViewModel: MallPrizeActivityViewModel? = null,
    val onSuccess: (() -> Unit)? = null,
) : ViewBindingDialog<DialogTreasureHuntShareBinding>(activity, R.style.Dialog_SoftInput) {

    init {
        // This runs at construction, so it happens before onCreate inflates and lays out the
        // binding.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }


    /**
     * Holds the single picked image, or null when there is none. loadImage sets it, showAddImage
     * clears it, and the upload callback writes upload as 1 on success or 2 on failure.
     */
    private var selectedImage: UploadImageBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.ivDelete.setOnClickListener(::onDeleteClick)
        mViewBinding.llAddImage.setOnClickListener(::onAddImageClick)
        mViewBinding.btnSubmit.setOnClickListener(::onSubmitClick)

        // Both alerts start from the same base string. The count suffix is added only for a limit
        // above zero: a wxShareLimit of 3 appends the count string formatted with "3", while a
        // null or 0 limit leaves the base text alone.
        var wechatAlertContent = StringBuffer(activity.getString(R.string.mall_treasure_hunt_share_info))
        var dyAlertContent = StringBuffer(activity.getString(R.string.mall_treasure_hunt_share_info))

        if (prizeActivity?.wxShareLimit != null && prizeActivity!!.wxShareLimit!! > 0) {
            wechatAlertContent.append(activity.getString(R.string.mall_treasure_hunt_share_info_count, "${prizeActivity?.wxShareLimit}"))
        }
        if (prizeActivity?.dyShareLimit != null && prizeActivity!!.dyShareLimit!! > 0) {
            dyAlertContent.append(activity.getString(R.string.mall_treasure_hunt_share_info_count, "${prizeActivity?.dyShareLimit}"))
        }
        mViewBinding.tvWechatAlert.text = wechatAlertContent
        mViewBinding.tvDyAlert.text = dyAlertContent

        // Visibility depends only on the flags, so a null prizeActivity hides both alerts.
        if (prizeActivity?.dyShare == true) {
            mViewBinding.tvDyAlert.visible()
        } else {
            mViewBinding.tvDyAlert.gone()
        }

        if (prizeActivity?.wxShare == true) {
            mViewBinding.tvWechatAlert.visible()
        } else {
            mViewBinding.tvWechatAlert.gone()
        }

        // The instruction texts are built whatever the share flags are.
        setWechatShareContent()
        setDyShareContent()
    }

    private fun onDeleteClick(view: View) {
        showAddImage()
    }

    private fun onAddImageClick(view: View) {
        selectImage()
    }

    private fun onSubmitClick(view:View){
        SingleClick.click {
            submit()
        }
    }

    /**
     * Returns the picker to its empty state. Because the upload callback compares against
     * selectedImage, an upload result that arrives after a delete no longer changes the label.
     */
    private fun showAddImage() {
        mViewBinding.llAddImage.visible()
        mViewBinding.tvUpload.gone()
        mViewBinding.ivDelete.gone()
        selectedImage = null
    }

    private fun submit() {
        val url = mViewBinding.etUrl.text.toString()
//        如果文字和图片都空（分享截图和文字一个必填）
        if (TextUtils.isEmpty(url) && selectedImage == null) {
            context.toastShort(activity.getString(R.string.mall_group_share_submit_dialog_select_null))
            return
        }

//        检测是否上传图
        var check: List<UploadImageBean>? =
            selectedImage?.run { listOf(selectedImage!!) } ?: null
        // Without an image the check is skipped. With one, a null result from checkUpload ends the
        // submission before anything is sent.
        if (check != null) {
            check = if (activity.checkUpload(check) == null) null else check
            if (check == null) return
        }


        val uploadBean = PrizeActivityUploadBean()
        uploadBean.prizeActivityId = prizeActivity?.prizeActivityId
        uploadBean.userId = UserRepository.getUser()?.userId
        // The URL is sent as typed, even when it is empty. wxShareImg stays null until an upload
        // has succeeded, because only the success branch sets uploadedImagePath.
        uploadBean.dyShareUrl = url
        uploadBean.wxShareImg = selectedImage?.uploadedImagePath
        // The button stays disabled until the callback runs. On failure it is enabled again and
        // the dialog stays open for another try.
        mViewBinding.btnSubmit.disable()
        prizeActivityViewModel?.submitUpload(uploadBean) {
            mViewBinding.btnSubmit.enable()
            if (it) {
                context.toastShort(activity.getString(R.string.app_commit_ok))
                onSuccess?.invoke()
                this@MallTreasureHuntShareDialog.dismiss()
            }
        }
    }

    /**
     * 显示图片
     */
    private fun loadImage(path: String?) {
        // A null or empty path is ignored, so the current selection is kept.
        if (TextUtils.isEmpty(path)) {
            return
        }
        // A new pick replaces any earlier selection.
        selectedImage = UploadImageBean(path!!)
        Glide.with(context).load(selectedImage?.localImageFilePath)
            .error(R.drawable.ic_img_default_icon).into(mViewBinding.ivImg)
        mViewBinding.tvUpload.visible()
        mViewBinding.llAddImage.gone()
        mViewBinding.ivDelete.visible()
        mViewBinding.tvUpload.text = context.resources.getString(R.string.app_upload)
        commonViewModel?.uploadImage("prizeActivity", path) {
            // Ignores stale results. If the user picks A and then B, a late result for A is
            // dropped because selectedImage now holds B.
            if (selectedImage?.localImageFilePath == path) {
                // An empty result counts as a failed upload.
                if (TextUtils.isEmpty(it)) {
                    selectedImage?.upload = 2
                    mViewBinding.tvUpload.text =
                        context.resources.getString(R.string.app_upload_error)
                } else {
                    selectedImage?.uploadedImagePath = it
                    selectedImage?.upload = 1
                    mViewBinding.tvUpload.gone()
                }
            }
        }
    }


    private fun selectImage() {
        selectPicture(activity, isDisplayCamera = false) {
            // Only the first selected item is used. A null realPath reaches loadImage and is
            // ignored there.
            loadImage(it[0]?.realPath ?: null)
        }
    }


    /**
     * Builds alternating plain and bold segments: con_4 plain, con_5 bold, and so on, ending with
     * con_12 plain.
     */
    private fun setDyShareContent() {
        var text = SpannableStringBuilder()
        var start = 0
        text.append(activity.getString(R.string.mall_group_share_submit_dialog_con_4))
        start = text.length
        // start is taken before each bold append, so the span covers only that segment. For
        // example, if con_4 has 5 characters and con_5 has 3, characters 5 to 8 are bold.
        // EXCLUSIVE_EXCLUSIVE keeps later appends from being bolded.
        text.append(activity.getString(R.string.mall_group_share_submit_dialog_con_5))
            .setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.append(activity.getString(R.string.mall_group_share_submit_dialog_con_6))
        start = text.length
        text.append(activity.getString(R.string.mall_group_share_submit_dialog_con_7))
            .setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.append(activity.getString(R.string.mall_group_share_submit_dialog_con_8))
        start = text.length
        text.append(activity.getString(R.string.mall_group_share_submit_dialog_con_9))
            .setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.append(activity.getString(R.string.mall_group_share_submit_dialog_con_10))
        start = text.length
        text.append(activity.getString(R.string.mall_group_share_submit_dialog_con_11))
            .setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.append(activity.getString(R.string.mall_group_share_submit_dialog_con_12))

        mViewBinding.tvDyCon.text = text
    }

    /**
     * Uses the same pattern, with only con_2 in bold between con_1 and con_3.
     */
    private fun setWechatShareContent() {
        var text = SpannableStringBuilder()
        var start = 0
        text.append(activity.getString(R.string.mall_group_share_submit_dialog_con_1))
        start = text.length
        text.append(activity.getString(R.string.mall_group_share_submit_dialog_con_2))
            .setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.append(activity.getString(R.string.mall_group_share_submit_dialog_con_3))


        mViewBinding.tvWechatCon.text = text
    }


}
