/*
 * Builds a bottom-style permission explainer whose icon, title, body and button text come from one
 * of two tables. One table is for settings mode (isSetting true) and one for asking before a
 * request, each keyed by the type constants and each with a fallback branch. Text passed to the
 * constructor is applied afterwards and replaces the table defaults. The confirm button runs
 * onSubmit if given, and otherwise opens the app details screen only in settings mode. The close
 * icon runs onCancel, and both buttons then dismiss.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogCamareBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

/**
 * type defaults to TYPE_PIC; a null or unrecognised type reaches the else branch of each table,
 * which hides the icon and uses generic string resources.
 */
class PermissionDialog(
    context: Activity,
    val title: String? = null,
    val content: String? = null,
    val submit: String? = null,
    val type: Int? = TYPE_PIC,
    val isSetting: Boolean? = false, //是否是已授权提示框还是申请新权限提示框
    val onSubmit: (() -> Unit)? = null,
    val onCancel: (() -> Unit)? = null
) :
    ViewBindingDialog<DialogCamareBinding>(context, R.style.Dialog_Bottom) {

    init {
        // Unlike LoginTipDialog, the density conversion here runs every time, with no flag to turn
        // it off.
        AutoSize.autoConvertDensityOfGlobal(context)
    }
    /**
     * These codes only choose which content block onContentChanged applies; any other Int gets the
     * fallback block.
     */
    companion object{
        const val TYPE_PIC = 0
        const val TYPE_ADDRESS = 1
        const val TYPE_FILE = 2
        const val TYPE_FILE_VERSION = 3 //文件权限(适配版本升级)
    }


    /**
     * All content setup happens here, when the dialog's content view is set, rather than in
     * onCreate.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        mViewBinding.apply {
            // Settings mode: every branch labels the button with the same submit string resource,
            // and without onSubmit the button opens openAppSetting.
            if (isSetting == true){
                when(type){
                    TYPE_PIC ->{
                        ivIcon.setImageResource(R.drawable.ic_dialog_camer)
                        tvTitle.text = "开启您的相机/相册权限"
                        tvContent.text =
                            "为了便于正常使用功能，包括但不限于拍摄和上传图片/视频、更换头像、发布内容、下载资料、提供意见反馈、发表评论以及与客服实时交流等场景，我们需获取您相册和相机的访问权限。"
                        tvOk.text = context.getString(R.string.permission_address_setting_submit)
                    }
                    TYPE_ADDRESS ->{
                        ivIcon.setImageResource(R.drawable.ic_dialog_address_setting)
                        tvTitle.text = context.getString(R.string.permission_address_setting_title)
                        tvContent.text = context.getString(R.string.permission_address_setting_content)
                        tvOk.text = context.getString(R.string.permission_address_setting_submit)
                    }
                    // TYPE_FILE_VERSION and TYPE_FILE differ only in body text; both hide the
                    // icon.
                    TYPE_FILE_VERSION ->{
                        ivIcon.gone()
                        tvTitle.text = "开启存储权限"
                        tvContent.text =
                            "为了便于您使用新版本升级功能，我们将会获取您的文件读写权限"
                        tvOk.text = context.getString(R.string.permission_address_setting_submit)
                    }
                    TYPE_FILE ->{
                        ivIcon.gone()
                        tvTitle.text = "开启存储权限"
                        tvContent.text =
                            "为了便于您使用分享、发布功能，我们将会获取您的文件读写权限"
                        tvOk.text = context.getString(R.string.permission_address_setting_submit)
                    }
                    else -> {
                        ivIcon.gone()
                        tvTitle.text = context.getString(R.string.ardf_permission_setting_title)
                        tvContent.text = context.getString(R.string.ardf_permission_setting_describe)
                        tvOk.text = context.getString(R.string.permission_address_setting_submit)
                    }
                }
                ivClose.visible()
            }else{
                ivClose.visible()
                // Request mode: every branch labels the button with the same fixed agree text, and
                // without onSubmit the button only dismisses.
                when(type){
                    TYPE_PIC ->{
                        ivIcon.setImageResource(R.drawable.ic_dialog_camer)
                        tvTitle.text = "使用您的相机/相册权限"
                        tvContent.text =
                            "为了便于正常使用功能，包括但不限于拍摄和上传图片/视频、更换头像、发布内容、下载资料、提供意见反馈、发表评论以及与客服实时交流等场景，我们需获取您相册和相机的访问权限。"
                        tvOk.text = "同意"
                    }
                    TYPE_ADDRESS ->{
                        ivIcon.setImageResource(R.drawable.ic_dialog_address)
                        tvTitle.text = "使用您的位置"
                        tvContent.text = "海鸣会获取您的位置信息，用于记录渔获地点、设置地点标记以及在发布社区内容时显示位置详情"
                        tvOk.text = "同意"
                    }
                    TYPE_FILE_VERSION ->{
                        ivIcon.gone()
                        tvTitle.text = "存储权限使用说明"
                        tvContent.text =
                            "为了便于您使用新版本升级功能，我们将会获取您的文件读写权限"
                        tvOk.text = "同意"
                    }
                    TYPE_FILE ->{
                        ivIcon.gone()
                        tvTitle.text = "存储权限使用说明"
                        tvContent.text =
                            "为了便于您使用分享、发布功能，我们将会获取您的文件读写权限"
                        tvOk.text = "同意"
                    }
                    else -> {
                        ivIcon.gone()
                        tvTitle.text = "权限使用说明"
                        tvContent.text = context.getString(R.string.ardf_permission_request_hint)
                        tvOk.text = "同意"
                    }
                }
            }
            // Applied last so that caller strings win over the type defaults; a null keeps the
            // default, but an empty string still replaces it.
            title?.let { tvTitle.text = it }
            content?.let { tvContent.text = it }
            submit?.let { tvOk.text = it }
            tvOk.setOnClickListener {
                // onSubmit takes priority, so when it is set the settings screen is never opened
                // even if isSetting is true. Example: isSetting = true with onSubmit = null opens
                // app details, while isSetting = false with onSubmit = null just dismisses.
                if (onSubmit != null) onSubmit.invoke() else if (isSetting == true) openAppSetting()
                dismiss()
            }
            ivClose.setOnClickListener {
                onCancel?.invoke()
                dismiss()
            }
            // Back-key dismissal is turned off, so the user has to leave through confirm or close.
            setCancelable(false)
        }

    }


    /**
     * 打开app详情页面
     */
    fun openAppSetting() {
        // Points the intent at this app by building a package-scheme URI from the context's
        // package name, so the system shows this app's own details page.
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}
