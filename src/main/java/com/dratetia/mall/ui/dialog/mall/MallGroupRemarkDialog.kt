/*
 * Shows the content string in a centered dialog 257 pt wide, with a close icon that dismisses it.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogMallGroupRemarkBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 拼团 -- 说明
 */
class MallGroupRemarkDialog(
    val activity: Activity,
    val content: String? = null
) :
    ViewBindingDialog<DialogMallGroupRemarkBinding>(activity, R.style.Dialog_Normal) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWindow(width = AutoSizeUtils.pt2px(activity, 257f), gravity = Gravity.CENTER)

        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // content defaults to null, which leaves tvContent with no text. The text is set once and
        // never changes while the dialog is open.
        mViewBinding.tvContent.text = content

    }
}
