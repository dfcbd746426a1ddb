/*
 * Shows a two-button confirm dialog whose title and body are held in fields and copied into the
 * views once, in onCreate. Callers chain setDialogTitle and setDialogContent before the first
 * show. Each button runs its optional callback and then dismisses.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup.LayoutParams
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.setSize
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogTipBinding
import me.jessyan.autosize.AutoSize

class TipDialog(context: Activity, val cancelCallback: (() -> Unit)? = null,
                val submitCallback: (() -> Unit)? = null) : ViewBindingDialog<DialogTipBinding>(context, R.style.Dialog_Normal) {


    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    /**
     * These defaults apply when no setter is called: a fixed title and an empty body.
     */
    private var dialogTitle = "提示"
    private var dialogContent = ""
    
    /**
     * The fields are read only here, so a setter called after the first show leaves the shown text
     * unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.apply {
            // As in LoginTipDialog, the width is 0.736 of the screen, e.g. 794.88 on a 1080-wide
            // screen.
            llDialog.setSize(getScreenWidth() * 0.736, LayoutParams.WRAP_CONTENT)
            tvDialogTitle.text = dialogTitle
            tvDialogContent.text = dialogContent
            llCancel.setOnClickListener {
                cancelCallback?.invoke()
                dismiss()
            }
            llConfirm.setOnClickListener {
                submitCallback?.invoke()
                dismiss()
            }
        }
    }

    fun setDialogTitle(title: String): TipDialog{
        dialogTitle = title
        return this
    }

    fun setDialogContent(content: String): TipDialog{
        dialogContent = content
        return this
    }
}
