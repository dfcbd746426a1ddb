/*
 * Shows a fixed-style dialog with optional title, body and button text, and runs the caller's
 * cancel or submit callback before it closes itself.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogCamareBinding
import me.jessyan.autosize.AutoSize

class CamareDialog(
    context: Activity,
    val title: String? = null,
    val content: String? = null,
    val submit: String? = null,
    val onCancel: (() -> Unit)? = null,
    val onSubmit: (() -> Unit)? = null,
) : ViewBindingDialog<DialogCamareBinding>(
    context, R.style.Dialog_Normal
) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            // A null argument leaves the text from the layout in place.
            title?.let {
                tvTitle.text = it
            }
            content?.let {
                tvContent.text = it
            }
            submit?.let {
                tvOk.text = it
            }
            ivClose.setOnClickListener {
                onCancel?.invoke()
                dismiss()
            }
            tvOk.setOnClickListener {
                onSubmit?.invoke()
                dismiss()
            }
        }
        // The back key and outside taps do not close it, so ivClose and tvOk are the dialog's own
        // ways out.
        setCancelable(false)
    }
}
