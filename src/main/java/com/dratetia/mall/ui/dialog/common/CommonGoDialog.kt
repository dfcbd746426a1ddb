/*
 * Shows a two-button prompt whose title, message and button labels keep the layout's own text
 * unless a non-null argument replaces them. Confirm runs callback and cancel runs cancelCallBack,
 * and each then closes the dialog. Global density is adapted when the dialog is built, and
 * onCreate then sets the width and wires the buttons.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.setSize
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogCommonGoBinding
import me.jessyan.autosize.AutoSize

class CommonGoDialog(context: Activity,
                     val title: String? = null,
                     val content: String? = null,
                     val cancelText:String? = null,//左侧取消按钮文字
                     val submitText: String?=null,//右侧
                     val cancelCallBack: (() -> Unit)? = null,
                     val callback: (() -> Unit)? = null) :
    ViewBindingDialog<DialogCommonGoBinding>(context, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.apply {
            // Width is 73.6% of the screen, so a 1080-wide screen gives about 795, while height
            // wraps the content.
            llDialog.setSize(screenWidth * 0.736,ViewGroup.LayoutParams.WRAP_CONTENT);

            includeBottom.btnSubmit.setOnClickListener {
                // The callback runs before dismiss, and a null callback only closes the dialog.
                callback?.invoke()
                dismiss()
            }

            includeBottom.btnCancel.setOnClickListener {
                cancelCallBack?.invoke()
                dismiss()
            }

            // A null argument keeps the layout's text, but an empty string clears it.
            if (title != null) {
                tvTitle.text = title
            }
            if (content != null) {
                tvContent.text = content
            }

            if (cancelText != null) {
                includeBottom.btnCancel.text =cancelText
            }

            if (submitText != null) {
                includeBottom.btnSubmit.text =submitText
            }
        }
    }
}
