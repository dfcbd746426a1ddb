/*
 * Prompts for login in a dialog sized to 73.6% of the screen width. Tapping llLogin calls the
 * optional listener's onClickLogin and then dismisses.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.setSize
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogLoginTipBinding
import me.jessyan.autosize.AutoSize

/*
未登录对话框
 */
class LoginTipDialog(context: Activity
) : ViewBindingDialog<DialogLoginTipBinding>(
    context, R.style.Dialog_Normal
) {

    private var onLoginTipDialogListener: OnLoginTipDialogListener? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.apply {

            // A 720 px screen gives about 530 px; height wraps the content.
            llDialog.setSize(mViewBinding.screenWidth * 0.736, ViewGroup.LayoutParams.WRAP_CONTENT)

            llLogin.setOnClickListener {
                onLoginTipDialogListener?.onClickLogin()
                dismiss()
            }
        }
    }

    /**
     * Returns this for chaining. Passing null removes the listener, and after that login only
     * dismisses.
     */
    fun setOnLoginTipDialogListener(listener: OnLoginTipDialogListener?): LoginTipDialog {
        onLoginTipDialogListener = listener
        return this
    }
    interface OnLoginTipDialogListener {
        fun onClickLogin()
    }
}
