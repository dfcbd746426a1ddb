/*
 * Shows a centered dialog whose only behaviour is closing when ivClose is tapped. Everything it
 * displays comes from the bound layout.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunctuationProLevelBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProLevelDialog(
    val activity: Activity
) : ViewBindingDialog<DialogPunctuationProLevelBinding>(activity, R.style.Dialog_Normal) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }
    override fun initView() {
        super.initView()
        // The width is the screen width minus 12 pt. For example, if 12 pt maps to 36 px on a 1080
        // px screen, the window is 1044 px wide.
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

    }

}
