/*
 * Shows a centered dialog with nothing but its layout content. Density is adapted at construction,
 * and once the content is set the window is fixed at 264 pt wide, converted to pixels, and
 * centered.
 */
package com.dratetia.mall.ui.dialog.smallcity

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogSameCityLevelBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 同城拼团-等级说明提示框
 */
class SameCityLevelDialog(context: Activity) : ViewBindingDialog<DialogSameCityLevelBinding>(context, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow(
            width = AutoSizeUtils.pt2px(context, 264f),
            gravity = Gravity.CENTER
        )
    }

}
