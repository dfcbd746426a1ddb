/*
 * Small centred prompt with a fixed width of 273pt, converted to pixels for this activity. Cancel
 * only dismisses; submit calls onConfirm, when one is given, and then dismisses.
 */
package ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogGoExploreFishBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class GoExploreFishDialog(val activity: Activity, val onConfirm:(()->Unit)?=null):ViewBindingDialog<DialogGoExploreFishBinding>(activity, R.style.Dialog_Normal) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width is fixed in pt here, while the other centred dialogs work it out from the screen
        // width.
        setWindow(width = AutoSizeUtils.pt2px(activity, 273f),gravity = Gravity.CENTER)
        val binding = mViewBinding
        binding.btnCancel.setOnClickListener(this::onCancelClick)
        binding.btnSubmit.setOnClickListener(this::onSubmitClick)
    }

    private fun onCancelClick(v: View){
        this.dismiss()
    }

    private fun onSubmitClick(v: View){
        // onConfirm runs before dismiss, so the dialog is still showing while it runs.
        this.onConfirm?.invoke()
        this.dismiss()
    }
}
