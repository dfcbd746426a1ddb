/*
 * Shows a phone number in a centered dialog 287pt wide and offers two actions on it. One copies
 * the number to the clipboard and shows a toast. The other hands the number to CallDialog.
 */
package app.samecity

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogSameCityMobileBinding
import com.dratetia.mall.util.setWindow
import app.dialog3.CallDialog
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 描述：同城 联系电话
 */
class SameCityMobileDialog(val activity: Activity, val mobile: String?) : ViewBindingDialog<DialogSameCityMobileBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }


    override fun initView() {
        setWindow(
            width = AutoSizeUtils.pt2px(activity, 287f),
            gravity = Gravity.CENTER
        )
        mViewBinding.apply {
            // A null mobile is shown as empty text, but both click handlers still pass the null
            // value on.
            tvWechat.text = mobile ?: ""
            tvCopy.setOnClickListener {
                activity.copy(mobile)
                activity.toastShort(activity.getString(R.string.same_city_copy_mobile))
                dismiss()
            }
            btnSubmit.setOnClickListener {
                // This dialog is dismissed before CallDialog is shown, so only the new dialog
                // stays on screen.
                dismiss()
                CallDialog(activity, mobile).show()
            }
        }
    }


}
