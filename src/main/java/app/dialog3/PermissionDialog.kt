/*
 * Explains a permission in a bottom dialog that can't be closed by touching outside or pressing
 * back. The type picks an icon and default texts from one of two sets: the settings set when
 * openSettings is true, and the request set otherwise. Non-null title, content and okText then
 * override those defaults. The ok button runs okCallback if one is given, or else opens this app's
 * settings page when openSettings is true; it dismisses either way. The close icon runs
 * cancelCallback and then dismisses.
 */
package app.dialog3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogCamareBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

/**权限申请说明弹窗*/
class PermissionDialog(context:Activity,
                       val title:String? = null,
                       val content:String? = null,
                       val okText:String? = null,
                       val type:Int? = TYPE_PIC,
                       val openSettings:Boolean? = false,
                       val okCallback: (() -> Unit)? = null,
                       val cancelCallback: (() -> Unit)? = null) : ViewBindingDialog<DialogCamareBinding>(context, R.style.Dialog_Bottom) {

    /**
     * These are the values accepted in type; any other value, including null, falls to the else
     * branch and its generic texts.
     */
    companion object{
        const val TYPE_PIC = 0
        const val TYPE_ADDRESS = 1
        const val TYPE_FILE = 2
        const val TYPE_FILE_VERSION = 3
    }
    init {
        AutoSize.autoConvertDensityOfGlobal(context)   //在 Dialog 中使用 AutoSize
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()

        if(openSettings == true){   //拒绝了权限之后，需要打开设置页面，设置权限
            // Once setCancelable(false) is applied below, this icon and the ok button are the only
            // ways to close the dialog.
            mViewBinding.ivClose.visible()
            when(type){
                TYPE_PIC ->{
                    mViewBinding.ivIcon.setImageResource(R.drawable.ic_dialog_camer)
                    mViewBinding.tvTitle.text = context.getString(R.string.permission_dialog_pic_title)
                    mViewBinding.tvContent.text = context.getString(R.string.permission_dialog_pic_con)
                    mViewBinding.tvOk.text = context.getString(R.string.permission_address_setting_submit)
                }

                TYPE_ADDRESS ->{
                    mViewBinding.ivIcon.setImageResource(R.drawable.ic_dialog_address_setting)
                    mViewBinding.tvTitle.text = context.getString(R.string.permission_address_setting_title)
                    mViewBinding.tvContent.text = context.getString(R.string.permission_address_setting_content)
                    mViewBinding.tvOk.text = context.getString(R.string.permission_address_setting_submit)
                }

                TYPE_FILE ->{
                    // The file types hide the icon in both sets; only TYPE_PIC and TYPE_ADDRESS
                    // show one.
                    mViewBinding.ivIcon.gone()
                    mViewBinding.tvTitle.text = context.getString(R.string.permission_dialog_file_title)
                    mViewBinding.tvContent.text = context.getString(R.string.permission_dialog_file_con)
                    mViewBinding.tvOk.text = context.getString(R.string.permission_address_setting_submit)
                }

                // In the settings set, this branch sets no ok text, so the button keeps its layout
                // text unless okText is given.
                TYPE_FILE_VERSION ->{
                    mViewBinding.ivIcon.gone()
                    mViewBinding.tvTitle.text = context.getString(R.string.permission_dialog_file_title)
                    mViewBinding.tvContent.text = context.getString(R.string.permission_dialog_file_con_version)
                }
                else -> {
                    mViewBinding.ivIcon.gone()
                    mViewBinding.tvTitle.text = context.getString(R.string.ardf_permission_setting_title)
                    mViewBinding.tvContent.text = context.getString(R.string.ardf_permission_setting_describe)
                    mViewBinding.tvOk.text = context.getString(R.string.permission_address_setting_submit)
                }
            }
        }else{
            mViewBinding.ivClose.visible()
            // The request set covers the same types, but the ok text is always app_accept, and
            // TYPE_ADDRESS uses a different icon from the settings set.
            when(type){
                TYPE_PIC ->{
                    mViewBinding.ivIcon.setImageResource(R.drawable.ic_dialog_camer)
                    mViewBinding.tvTitle.text = context.getString(R.string.permission_dialog_pic_title_use)
                    mViewBinding.tvContent.text = context.getString(R.string.permission_dialog_pic_con_use)
                    mViewBinding.tvOk.text = context.getString(R.string.app_accept)
                }

                TYPE_ADDRESS ->{
                    mViewBinding.ivIcon.setImageResource(R.drawable.ic_dialog_address)
                    mViewBinding.tvTitle.text = context.getString(R.string.permission_dialog_locaiton_title_use)
                    mViewBinding.tvContent.text = context.getString(R.string.permission_dialog_locaiton_con_use)
                    mViewBinding.tvOk.text = context.getString(R.string.app_accept)
                }

                TYPE_FILE ->{
                    mViewBinding.ivIcon.gone()
                    mViewBinding.tvTitle.text = context.getString(R.string.permission_dialog_file_title_use)
                    mViewBinding.tvContent.text = context.getString(R.string.permission_dialog_file_con_use)
                    mViewBinding.tvOk.text = context.getString(R.string.app_accept)
                }

                TYPE_FILE_VERSION ->{
                    mViewBinding.ivIcon.gone()
                    mViewBinding.tvTitle.text = context.getString(R.string.permission_dialog_file_title_use)
                    mViewBinding.tvContent.text = context.getString(R.string.permission_dialog_file_version_con_use)
                    mViewBinding.tvOk.text = context.getString(R.string.app_accept)
                }
                else ->{
                    mViewBinding.ivIcon.gone()
                    mViewBinding.tvTitle.text = context.getString(R.string.permission_dialog_title)
                    mViewBinding.tvContent.text = context.getString(R.string.ardf_permission_request_hint)
                    mViewBinding.tvOk.text = context.getString(R.string.app_accept)
                }

            }
        }

        // These overrides run after both when blocks, so the caller's texts win. For example,
        // TYPE_PIC with title "X" keeps the camera icon and the pic body text but shows the title
        // "X".
        title?.apply {
            mViewBinding.tvTitle.text = this
        }

        content?.apply {
            mViewBinding.tvContent.text = this
        }

        okText?.apply {
            mViewBinding.tvOk.text = this
        }

        // When okCallback is supplied, this button never opens settings, even if openSettings is
        // true.
        mViewBinding.tvOk.setOnClickListener {
            if(okCallback != null){
                okCallback.invoke()
            }else{
                //打开系统应用设置页面
                if(openSettings == true){
                    openAppSettings()
                }
            }
            dismiss()
        }

        // cancelCallback runs before dismiss, so isShowing is still true inside it.
        mViewBinding.ivClose.setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
        }

        //点击弹窗外部区域,不允许关闭
        setCancelable(false)
    }

    /**
     * 以编程方式打开系统应用设置页面。
     */
    fun openAppSettings() {
        // The application details screen lists this app's permissions, so the user can grant a
        // refused one by hand. It needs a package-scheme URI naming the app.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null) // 使用当前应用的包名生成URI
        }
       context.startActivity(intent)
    }
}
