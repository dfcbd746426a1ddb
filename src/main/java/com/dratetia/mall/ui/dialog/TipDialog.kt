/*
 * A centred tip dialog with a title, a content line and confirm and cancel rows. Its title,
 * content and listener are set through chained setters before it is shown. onCreate copies the
 * stored text into the views once, so setters called after the dialog is created do not change
 * what is displayed. Confirm calls the listener and then dismisses; cancel only dismisses.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.setSize
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogTipBinding
import me.jessyan.autosize.AutoSize

class TipDialog(context: Activity) : ViewBindingDialog<DialogTipBinding>(context, R.style.Dialog_Normal) {
    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }
    /**
     * May stay null; confirm then just dismisses.
     */
    private var onTipDialogListener: OnTipDialogListener? = null
    /**
     * Default shown when setDialogTitle is never called.
     */
    private var dialogTitle: String = "提示"
    private var dialogContent: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width is 0.736 of the screen width (for example 1080 px gives about 795 px), and the
        // height wraps the content.
        mViewBinding.llDialog.setSize(mViewBinding.getScreenWidth() * 0.736, ViewGroup.LayoutParams.WRAP_CONTENT)

        mViewBinding.tvDialogTitle.text = dialogTitle
        mViewBinding.tvDialogContent.text = dialogContent

        mViewBinding.llCancel.setOnClickListener {
            dismiss()
        }

        mViewBinding.llConfirm.setOnClickListener {
            onTipDialogListener?.onClickConfirm()
            dismiss()
        }

    }

    /**
     * Returns this so calls can be chained; the text takes effect only if set before onCreate
     * runs.
     */
    fun setDialogTitle(title: String): TipDialog{
        this.dialogTitle = title
        return this
    }

    fun setDialogContent(content: String): TipDialog{
        this.dialogContent = content
        return this
    }

    fun setOnConfirmListener(listener: OnTipDialogListener?): TipDialog{
        this.onTipDialogListener = listener
        return this
    }

    interface OnTipDialogListener{
        fun onClickConfirm()
    }
}
