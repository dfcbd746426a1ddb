/*
 * Centered dialog, 257pt wide, that shows one remark text and closes from its close icon.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogMallGroupRemarkBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 说明内容弹窗
 */
class GroupRemarkDialog(val activity: Activity, val remark: String? = null) :
    ViewBindingDialog<DialogMallGroupRemarkBinding>(activity, R.style.Dialog_Normal) {
    init {
        // Applied in init so the 257pt width below is converted with the adjusted density.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(width = AutoSizeUtils.pt2px(activity, 257f), gravity = Gravity.CENTER)
        mViewBinding.apply {
            ivClose.setOnClickListener { onCloseClick(it) }
            // A null remark leaves the text view empty, because the constructor default is null.
            tvContent.text = remark
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
