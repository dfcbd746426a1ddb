/*
 * Shows a centered confirmation dialog before calling the stored mobile number. Confirming opens
 * the dialer with the number filled in, because ACTION_DIAL does not place the call itself. Both
 * buttons close the dialog.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogOnCallBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class OnCallDialog(
    private val context: Activity,
    private val mobile: String? = null,
) : ViewBindingDialog<DialogOnCallBinding>(context, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context);
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // The dialog is 73.6% of the screen width, truncated; a 1080px screen gives 794px.
        val width = (getScreenWidth() * 0.736).toInt()
        setWindow(width = width, gravity = Gravity.CENTER)
        mViewBinding.run {
            tvContent.text = "是否确认要拨打？"
            tvCall.setOnClickListener {
                // With a null or empty mobile, confirming only closes the dialog.
                if (!TextUtils.isEmpty(mobile)) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + mobile)
                    context.startActivity(intent)
                }
                dismiss()

            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }


    private fun hidePhoneNumber(phone: String?): String? {
        return if (phone != null && phone.length == 11) {
            val start = phone.substring(0, 3)
            val end = phone.substring(7)
            "$start****$end"
        } else phone
    }

}
