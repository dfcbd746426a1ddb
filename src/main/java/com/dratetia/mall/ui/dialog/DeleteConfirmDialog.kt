/*
 * Confirms a delete. The caller registers a listener through the chaining setter, and only the
 * confirm row reports a click to it before dismissing; the cancel and close rows just dismiss.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.setSize
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogDeleteConfirmBinding
import me.jessyan.autosize.AutoSize

class DeleteConfirmDialog(context: Activity) :
    ViewBindingDialog<DialogDeleteConfirmBinding>(context, R.style.Dialog_Normal) {

    /**
     * Stays null until it is set, and then confirm only dismisses.
     */
    private var onDeleteConfirmDialogListener: OnDeleteConfirmDialogListener? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.apply {

            // Width is 73.6% of the screen, so 1080 px gives about 795 px; height follows the
            // content.
            llDialog.setSize(mViewBinding.screenWidth * 0.736, ViewGroup.LayoutParams.WRAP_CONTENT)

            llConfirm.setOnClickListener {
                onDeleteConfirmDialogListener?.onDeleteClick()
                dismiss()
            }
            llCancel.setOnClickListener {
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }


        }
    }

    /**
     * Returns this so the call can be chained after construction and before show().
     */
    fun setOnDeleteConfirmDialogListener(listener: OnDeleteConfirmDialogListener?): DeleteConfirmDialog {
        onDeleteConfirmDialogListener = listener
        return this
    }


    interface OnDeleteConfirmDialogListener {
        fun onDeleteClick()
    }

}
