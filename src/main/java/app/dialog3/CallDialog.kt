/*
 * Shows a bottom dialog with the given phone number in a text line; tapping that line opens the
 * dialer with the number, and the cancel text closes the dialog. A null or empty phone shows blank
 * text, and tapping it does nothing.
 */
package app.dialog3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogCallBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

/**拨打电话提醒*/
class CallDialog( val context: Activity,val phone:String?) : ViewBindingDialog<DialogCallBinding>(context, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)   //在 Dialog 中使用 AutoSize
    }

    override fun initView() {
        setWindow()
        mViewBinding.tvMobile.text = context.getString(R.string.call_dialog_mobile,phone ?: "")

        mViewBinding.tvMobile.setOnClickListener {
            if(TextUtils.isEmpty(phone)){
                //没有手机号，不处理
                return@setOnClickListener
            }
            val intent = Intent(Intent.ACTION_DIAL)
            // With the tel: scheme, ACTION_DIAL fills the number into the dialer without placing
            // the call, so no call permission is needed.
            intent.data = Uri.parse("tel:$phone")
            context.startActivity(intent)
        }

        mViewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
