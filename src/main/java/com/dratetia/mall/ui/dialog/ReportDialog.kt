/*
 * Shows a dialog with report, optional block and cancel rows. Report runs onSubmit when it is
 * given. Otherwise it opens ShowReportActivity for showId, but only when showId is non-empty. The
 * block row appears only when onBlack is supplied, and its label follows isBlack. Every row
 * dismisses the dialog after its action.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogReportBinding
import com.dratetia.mall.ui.show.ShowReportActivity
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class ReportDialog(context: Activity, private val showId: String? = null, val isBlack: Boolean? = null, val onSubmit: (() -> Unit)? = null, val onBlack: (() -> Unit)? = null) :
    ViewBindingDialog<DialogReportBinding>(context, R.style.Dialog_Normal) {

    init {
        // Applies AutoSize's global density conversion for this activity before the dialog content
        // is built.
        AutoSize.autoConvertDensityOfGlobal(context);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.llReport.setOnClickListener { v ->
            if (onSubmit == null) {
                // With neither onSubmit nor a non-empty showId, tapping report only dismisses the
                // dialog.
                if (!TextUtils.isEmpty(showId)) {
                    ShowReportActivity.start(context, showId!!)
                }
            }else{
                onSubmit.invoke()
            }
            dismiss()
        }
        if (onBlack != null) {
            // A null isBlack counts as not blocked, so it gets the same label as false.
            if (isBlack == true) {
                mViewBinding.llBlack.text = "取消拉黑";
            } else {
                mViewBinding.llBlack.text = "拉黑";
            }
            mViewBinding.llBlack.visible()
        } else {
            mViewBinding.llBlack.gone()
        }
        mViewBinding.llBlack.setOnClickListener {
            // The safe call means that when onBlack is null, a click would only dismiss. The row
            // is hidden in that case anyway.
            onBlack?.invoke()
            dismiss()
        }
        mViewBinding.llCancel.setOnClickListener { v -> this@ReportDialog.dismiss() }
    }

}
