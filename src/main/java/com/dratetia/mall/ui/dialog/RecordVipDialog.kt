/*
 * Shows a VIP notice dialog built from its layout with no data bound. After the window is sized,
 * the only listener is on the close icon, which dismisses the dialog.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogRecordVipBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

/**
 * VIP弹窗
 */
class RecordVipDialog(
    val activity: Activity,
) :
    ViewBindingDialog<DialogRecordVipBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)

    }

    override fun initView() {
        super.initView()
        setWindow(height = -1)

        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }

    }


    private fun onSubmit() {


    }

}
