/*
 * Shows an audit-failure message in a fixed-width centred dialog whose single button runs the
 * optional callback and then closes it.
 */
package com.dratetia.mall.ui.dialog.pun

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunAuditFailedBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PunAuditFailedDialog(
    context: Activity, val content: String? = null, val callback: (() -> Unit)? = null
) : ViewBindingDialog<DialogPunAuditFailedBinding>(context, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun initView() {
        super.initView()
        setWindow(
            width = AutoSizeUtils.pt2px(context, 257f),
            gravity = Gravity.CENTER
        )

        // A null content shows an empty message instead of the text "null".
        mViewBinding.tvContent.text = content ?: ""
        mViewBinding.btnSubmit.setOnClickListener {
            // The callback runs before dismiss and is skipped when none was given.
            callback?.invoke()
            this.dismiss()
        }
    }
}
