/*
 * Asks the user to confirm a go-explore-fish action. Cancel only dismisses, while submit runs the
 * optional submitCallback and then dismisses.
 */
package com.dratetia.mall.ui.dialog.go

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogGoExploreFishBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class GoExploreFishAlertDialog constructor(
    val activity: Activity,
    val submitCallback: (() -> Unit)? = null
) : ViewBindingDialog<DialogGoExploreFishBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first positional setWindow argument is 273pt converted to pixels, and the window is
        // centred on screen.
        setWindow(AutoSizeUtils.pt2px(activity, 273f), gravity = Gravity.CENTER)
        mViewBinding.apply {
            btnCancel.setOnClickListener { dismiss() }
            btnSubmit.setOnClickListener {
                // The callback runs before dismiss, so it fires while the dialog is still showing.
                submitCallback?.invoke()
                dismiss()
            }
        }
    }
}
