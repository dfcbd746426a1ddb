/*
 * Asks the user to confirm a delete with a dialog whose title, message and button labels can
 * override the layout's text. Confirm notifies the listener given through the chained setter and
 * then closes. Cancel only closes, with no callback. The listener is read when confirm is tapped,
 * so it can be set after construction.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.setSize
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogDeleteConfirmBinding
import me.jessyan.autosize.AutoSize

/**
 * @description  删除确认
 *
 */
class DeleteConfirmDialog(context: Activity,val title: String? = null,val content:String?=null,val cancelText:String? = null,val submitText: String?=null) :
    ViewBindingDialog<DialogDeleteConfirmBinding>(context, R.style.Dialog_Normal) {
    /**
     * Stays null unless the setter is called, and then confirm only closes the dialog.
     */
    private var onDeleteConfirmDialogListener: OnDeleteConfirmDialogListener? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.apply {
            // Width is 73.6% of screen width, for example about 795 on a 1080-wide screen, and
            // height wraps the content.
            llDialog.setSize(screenWidth * 0.736,ViewGroup.LayoutParams.WRAP_CONTENT);

            // The listener is notified before dismiss, so its handler runs while the dialog is
            // still showing.
            llConfirm.setOnClickListener {
                onDeleteConfirmDialogListener?.onDeleteClick()
                dismiss()
            }

            llCancel.setOnClickListener {
                dismiss()
            }

            if (title != null) {
                tvTitle.text = title
            }
            if (content != null) {
                tvContent.text = content
            }

            // Null keeps the layout's label, and the same rule applies to the title, message and
            // confirm label.
            if (cancelText != null) {
                llCancel.text =cancelText
            }

            if (submitText != null) {
                llConfirm.text =submitText
            }
        }
    }

    /**
     * Returns this so the call can be chained between construction and showing. Passing null
     * removes the listener.
     */
    fun setOnDeleteConfirmDialogListener(onDeleteConfirmDialogListener: OnDeleteConfirmDialogListener?):DeleteConfirmDialog {
        this.onDeleteConfirmDialogListener = onDeleteConfirmDialogListener
        return this
    }

    interface OnDeleteConfirmDialogListener {
        fun onDeleteClick()
    }
}
