/*
 * Shows a centered publish prompt whose text content can replace, and whose submit button opens
 * SameCityOrderSubmitActivity. The constructor applies the AutoSize global density.
 */
package app.samecity

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogSameCityPublishBinding
import com.dratetia.mall.ui.samecity.SameCityOrderSubmitActivity
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 描述：同城 发布
 */
class SameCityPublishDialog(val activity: Activity, var content: String? = null) : ViewBindingDialog<DialogSameCityPublishBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Window sizing, text and the click listener are all set here, so they are applied again each
     * time the content view changes.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        setWindow(width = AutoSizeUtils.pt2px(context, 264f), gravity = Gravity.CENTER)
        mViewBinding.apply {
            // Null or empty content keeps the layout's own text in tvContent.
            if (!TextUtils.isEmpty(content))
                tvContent.text = content
            btnSubmit.setOnClickListener {
                activity.goto(SameCityOrderSubmitActivity::class.java)
                dismiss()
            }
        }
    }
}
