/*
 * Shows a centered notice with optional message text and a button that opens
 * SameCityOrderSubmitActivity and closes the dialog. All setup runs in onContentChanged, after the
 * content view is set.
 */
package com.dratetia.mall.ui.dialog.smallcity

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
 *  同城拼团-代团信息已发布 弹出框
 */
class SameCityPublishDialog(
    val activity: Activity,
    var content: String? = null
) : ViewBindingDialog<DialogSameCityPublishBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onContentChanged() {
        super.onContentChanged()

        setWindow(
            width = AutoSizeUtils.pt2px(context, 264f),
            gravity = Gravity.CENTER
        )

        // Null or empty content keeps the layout's default text.
        if (!TextUtils.isEmpty(content)) mViewBinding.tvContent.text = content

        mViewBinding.btnSubmit.setOnClickListener {
            // Starts the activity from the owning activity before dismissing.
            activity.goto(SameCityOrderSubmitActivity::class.java)
            dismiss()
        }
    }

}
