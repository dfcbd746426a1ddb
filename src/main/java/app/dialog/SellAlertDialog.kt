/*
 * Centered alert whose only action, the submit button, dismisses it; it reports no result to the
 * caller.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogMallSellAlertBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 申请售后弹出提示
 */
class SellAlertDialog(val activity: Activity) :
    ViewBindingDialog<DialogMallSellAlertBinding>(activity, R.style.Dialog_Normal) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width leaves 60pt of the screen unused, split by the centering. For example, on a 1080px
        // screen where 60pt converts to 180px, the dialog is 900px wide.
        setWindow(
            width = getScreenWidth(activity) - AutoSizeUtils.pt2px(activity, 60f),
            gravity = Gravity.CENTER
        )
        mViewBinding.apply {
            btnSubmit.setOnClickListener { onSubmitClick(it) }
        }
    }

    private fun onSubmitClick(view: View) {
        dismiss()
    }
}
