/*
 * A general-purpose two-button alert that is 60 pt narrower than the screen and centered. Every
 * nullable constructor argument overrides the layout's default only when it is supplied, so a
 * caller can pass just the fields it needs. Both buttons run their own callback first and then
 * dismiss the dialog.
 */
package com.dratetia.mall.ui.dialog.go

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogGoAlertBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 公共的提示弹窗
 */
class GoAlertDialog(
    val activity: Activity,
    val content: String? = null,
    val cancelText: String? = null,
    val submitText: String? = null,
    val cancelable: Boolean? = null,
    val submitTextColor: Int? = null,
    val cancelTextColor: Int? = null,
    val height: Int? = null,
    val cancelCallback: (() -> Unit)? = null,
    val submitCallback: (() -> Unit)? = null
) : ViewBindingDialog<DialogGoAlertBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(
            width = activity.getScreenWidth() - AutoSizeUtils.pt2px(activity, 60f),
            gravity = Gravity.CENTER
        )
        // When no value is given, the back key and outside touches can close the dialog, and
        // neither callback runs in that case.
        setCancelable(cancelable ?: true)

        mViewBinding.apply {
            submitTextColor?.let {
                btnSubmit.setTextColor(it)
            }
            cancelTextColor?.let {
                btnCancel.setTextColor(it)
            }
            height?.let {
                // The value is used as a pixel height on the content view's existing layout
                // params; it is not converted from pt.
                tvContent.layoutParams.height = height
            }

            btnCancel.setOnClickListener {
                // Inside apply, this is the binding, so the label explicitly reaches the dialog's
                // own callback property.
                this@GoAlertDialog.cancelCallback?.invoke()
                dismiss()
            }
            btnSubmit.setOnClickListener {
                this@GoAlertDialog.submitCallback?.invoke()
                dismiss()
            }
            content?.let {
                tvContent.text = content
            }
            cancelText?.let {
                btnCancel.text = it
            }
            submitText?.let {
                btnSubmit.text = it
            }
        }
    }

}
