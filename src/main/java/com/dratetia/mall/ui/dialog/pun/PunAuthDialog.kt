/*
 * Shows an authorization prompt whose text reports count. Submit runs the optional callback and
 * then dismisses; close only dismisses.
 */
package com.dratetia.mall.ui.dialog.pun

import android.app.Activity
import android.os.Bundle
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunAuthBinding
import me.jessyan.autosize.AutoSize

class PunAuthDialog(context: Activity, val count: Int, val callback: (() -> Unit)? = null) :
    ViewBindingDialog<DialogPunAuthBinding>(context, R.style.Dialog_Normal) {
    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding.btnSubmit.setOnClickListener {
            callback?.invoke()
            this.dismiss()
        }
        mViewBinding.ivClose.setOnClickListener {
            this.dismiss()
        }
        // A count of 0 or less hides the submit button, leaving close as the only way out. A count
        // of 3 shows the button and formats the text below with "3".
        if (count > 0) mViewBinding.btnSubmit.visible() else mViewBinding.btnSubmit.gone()
        mViewBinding.tvCon.text = context.getString(R.string.pun_auth_dialog_con, count.toString())
    }
}
