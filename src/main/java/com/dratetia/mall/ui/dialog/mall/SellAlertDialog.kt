/*
 * Shows a centered alert dialog whose only action, btnSubmit, closes it.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogMallSellAlertBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class SellAlertDialog(val activity: Activity): ViewBindingDialog<DialogMallSellAlertBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Width is the screen width minus 60 pt. Since the window is centered, this leaves 30 pt
        // on each side. For example, a 1080 px screen with 60 pt converting to 180 px gives a 900
        // px window.
        setWindow(width =  getScreenWidth(activity) - AutoSizeUtils.pt2px(activity, 60f), gravity = Gravity.CENTER)

        mViewBinding.btnSubmit.setOnClickListener {
            dismiss()
        }
    }
}
