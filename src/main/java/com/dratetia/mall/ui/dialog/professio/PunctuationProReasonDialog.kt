/*
 * Shows a centered dialog that displays a given reason text and closes when ivClose is tapped.
 * initView sizes the window to the screen width less 12 pt, wires the close button, then fills
 * tvReason through loadData.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunProReasonBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProReasonDialog(
    val activity: Activity,
    val reason: String?
) : ViewBindingDialog<DialogPunProReasonBinding>(
    activity, R.style.Dialog_Normal
) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }


    override fun initView() {
        super.initView()

        setWindow(
            width = getScreenWidth(activity)
                    - AutoSizeUtils.pt2px(activity, 12f),
            gravity = Gravity.CENTER
        )

        mViewBinding.run {
            ivClose.setOnClickListener {
                dismiss()
            }
        }
        loadData()
    }

    private fun loadData() {
        mViewBinding.run {
            // A null reason is shown as an empty label.
            tvReason.text = reason ?: ""
        }
    }

}
