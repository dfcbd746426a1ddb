/*
 * Shows a soft-input styled dialog whose window is set up for text entry through the setWindow
 * helper; it wires no views or listeners yet.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.os.Bundle
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogInputBusinessBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class DialogInputBusiness(context: Activity) :
    ViewBindingDialog<DialogInputBusinessBinding>(context, R.style.Dialog_SoftInput) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(isInput = true)
        mViewBinding.apply {

        }
    }
}
