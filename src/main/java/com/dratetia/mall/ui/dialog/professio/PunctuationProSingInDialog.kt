/*
 * Shows a centred sign-in result dialog, picking the success or failure title and body strings
 * from isSuccess. Density is converted globally in init, before the view is set up, so the
 * pt-based width used in initView follows the AutoSize scale. The close icon is the only control,
 * and it just dismisses the dialog.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunProSingInBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProSingInDialog(
    val activity: Activity, val isSuccess: Boolean? = null
) : ViewBindingDialog<DialogPunProSingInBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun initView() {
        super.initView()
        // Width is the screen width less 12pt in pixels; for example, a 1080px screen where 12pt
        // maps to 36px gives 1044px.
        setWindow(
            width = activity.getScreenWidth() - AutoSizeUtils.pt2px(activity, 12f),
            gravity = Gravity.CENTER
        )

        mViewBinding.ivClose.setOnClickListener {
            this.dismiss()
        }
        // Only an explicit true selects the success strings, so both false and null show the
        // failure texts.
        if (isSuccess == true) {
            mViewBinding.tvTitle.text =
                activity.getString(R.string.punctuation_pro_sing_in_success)
            mViewBinding.tvContent.text =
                activity.getString(R.string.punctuation_pro_sing_in_success_con)
        } else {
            mViewBinding.tvTitle.text = activity.getString(R.string.punctuation_pro_sing_in_fail)
            mViewBinding.tvContent.text =
                activity.getString(R.string.punctuation_pro_sing_in_fail_con)
        }
    }
}
