/*
 * Shows a full-screen start notice that can be closed only through its two buttons. One of those
 * buttons also writes KEY_GO_ALERT = 1 to AppConfig.commonSP before closing.
 */
package com.dratetia.mall.ui.dialog.go

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.constants.AppConfig
import com.dratetia.mall.databinding.DialogGoStartInfoBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import me.jessyan.autosize.AutoSize

class GoStartAlertDialog constructor(val activity: Activity) :
    ViewBindingDialog<DialogGoStartInfoBinding>(
        activity,
        R.style.Dialog_Full_B3000000
    ) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so tvClose and tvNotAlert are the
        // only ways out.
        setCancelable(false)
        // The height matches the parent and the content is centred.
        setWindow(height = ViewGroup.LayoutParams.MATCH_PARENT, gravity = Gravity.CENTER)
        mViewBinding.apply {
            tvTitle.typeface = typefaceAlimamaShuHeiTi(context)
            tvClose.setOnClickListener { dismiss() }
            tvNotAlert.setOnClickListener {
                // If commonSP is null nothing is stored, yet the dialog still closes.
                AppConfig.commonSP?.put("KEY_GO_ALERT", 1)
                dismiss()
            }
        }
    }
}
