/*
 * Shows a login prompt dialog whose login row, when tapped, notifies an optional listener and then
 * closes the dialog. The listener is stored by a chaining setter and read only when the click
 * happens, so it can be set before or after the dialog is shown.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup.LayoutParams
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.setSize
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogLoginTipBinding
import me.jessyan.autosize.AutoSize

class LoginTipDialog(context: Activity, isInit: Boolean? = true) :
    ViewBindingDialog<DialogLoginTipBinding>(context, R.style.Dialog_Normal) {

    private var onLoginTipDialogListener: OnLoginTipDialogListener? = null

    init {
        // Only an explicit true applies AutoSize's global density conversion; false and null both
        // skip it.
        if (isInit == true){
            AutoSize.autoConvertDensityOfGlobal(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.apply {
            // The panel is 0.736 of the screen width with wrapping height, e.g. 0.736 × 1080 =
            // 794.88 on a 1080-wide screen.
            llDialog.setSize(getScreenWidth() * 0.736, LayoutParams.WRAP_CONTENT)
            llLogin.setOnClickListener {
                onLoginTipDialogListener?.onClickLogin()
                dismiss()
            }
        }
    }

    fun setOnLoginTipDialogListener(listener: OnLoginTipDialogListener?): LoginTipDialog {
        onLoginTipDialogListener = listener
        return this
    }

    interface OnLoginTipDialogListener {
        fun onClickLogin()
    }
}
