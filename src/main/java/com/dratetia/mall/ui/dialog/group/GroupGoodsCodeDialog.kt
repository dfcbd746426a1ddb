/*
 * Asks for a group-buy code in a centered input dialog and hands the typed text to mCallback on
 * submit. onCreate sizes the window for soft input, wires submit and cancel, and raises the
 * keyboard on etCode. dismiss is overridden so that every close path, including submit and cancel,
 * also hides the keyboard.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogGroupGoodsCodeBinding
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.showKeyboardWithDelayTime
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class GroupGoodsCodeDialog(val activity: Activity, val mCallback:((String)->Unit)? = null):ViewBindingDialog<DialogGroupGoodsCodeBinding>(activity,R.style.Dialog_SoftInput) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(activity.getScreenWidth() - AutoSizeUtils.pt2px(activity,80f),gravity = Gravity.CENTER, isInput = true)
        mViewBinding.run {
            btnSubmit.setOnClickListener {
                // Empty input hides the keyboard, shows a short toast and keeps the dialog open
                // without calling back. Whitespace-only text is not empty, so it passes this check
                // and is sent on unchanged.
                if(TextUtils.isEmpty(etCode.text.toString())){
                    etCode.hideKeyBoard(activity)
                    activity.toastShort("请输入团购码")
                    return@setOnClickListener
                }
                // The callback runs before dismiss, so it still sees the dialog open.
                mCallback?.invoke(etCode.text.toString())
                dismiss()
            }
            etCode.showKeyboardWithDelayTime()
            btnCancel.setOnClickListener {
                this@GroupGoodsCodeDialog.dismiss()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        mViewBinding.etCode.hideKeyBoard(activity)
    }
}
