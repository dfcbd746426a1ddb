/*
 * Shows a centered dialog with a phone number and two actions. One copies the number to the
 * clipboard and toasts. The other closes this dialog and opens a CallDialog for the same number.
 * initView wires both actions.
 */
package com.dratetia.mall.ui.dialog.smallcity

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogSameCityMobileBinding
import com.dratetia.mall.ui.dialog.common.CallDialog
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 同城拼团 -手机号码弹框
 */
class SameCityMobileDialog(val context: Activity,
    val mobile:String?
    ) : ViewBindingDialog<DialogSameCityMobileBinding>(context, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun initView() {
        setWindow(width = AutoSizeUtils.pt2px(context, 287f),
            gravity = Gravity.CENTER)

        // A null number shows empty text, but copy and call still receive the null value itself.
        mViewBinding.tvWechat.text = mobile ?: ""
        mViewBinding.tvCopy.setOnClickListener {
            context.copy(mobile)
            context.toastShort(context.getString(R.string.same_city_copy_mobile))
            dismiss()
        }
        mViewBinding.btnSubmit.setOnClickListener {
            // Dismisses first, then shows the call dialog on the same activity.
            dismiss()
            CallDialog(context, mobile).show()
        }
    }
}
