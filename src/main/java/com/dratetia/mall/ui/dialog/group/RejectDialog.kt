/*
 * Shows a centered notice with a title and content given by the caller, and a single submit
 * button. The button calls mCallback, if one was given, and then closes the dialog. The close icon
 * is hidden, so submit is the content's only way out. A null title or content leaves that view
 * with no text.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogRejectBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class RejectDialog(val activity: Activity, val title:String? = null, val content:String? = null, val mCallback:(() -> Unit)? = null):ViewBindingDialog<DialogRejectBinding>(activity,R.style.Dialog_Normal) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width is the screen width minus 80 pt in pixels, the same as the other centered dialogs.
        setWindow(activity.getScreenWidth() - AutoSizeUtils.pt2px(activity,80f),gravity = Gravity.CENTER)
        mViewBinding.run {
            includeTitle.tvTitle.text = title
            includeTitle.ivClose.gone()
            tvContent.text = content
            btnSubmit.setOnClickListener {
                mCallback?.invoke()
                dismiss()
            }
        }
    }
}
