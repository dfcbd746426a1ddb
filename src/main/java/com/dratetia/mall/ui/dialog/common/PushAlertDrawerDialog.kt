/*
 * Shows a centered prompt about push notifications with a confirm action and a later action. Each
 * action runs its callback and then closes the dialog. When the dialog is dismissed, it clears the
 * static DratetiaApplication.pushAlertDialog reference, but only if that reference still points to
 * this instance.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.databinding.DialogPushAlertDrawerBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * push 提醒弹窗
 *
 */
class PushAlertDrawerDialog(
    private val activity: Activity,
    private val submitCallback: (() -> Unit?)? = null,
    private val cancelCallback: (() -> Unit?)? = null
) : ViewBindingDialog<DialogPushAlertDrawerBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // A back press or an outside tap counts as a cancel and runs cancelCallback. The buttons
        // close the dialog with dismiss, which does not fire this listener, so cancelCallback runs
        // once per close.
        setOnCancelListener { cancelCallback?.invoke() }
        // 关闭时若全局引用仍指向本弹窗则清空
        setOnDismissListener {
            if (DratetiaApplication.pushAlertDialog === this) {
                DratetiaApplication.pushAlertDialog = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The width is the screen width minus 56pt converted to pixels, which leaves a margin on
        // each side.
        setWindow(
            width = activity.getScreenWidth() - AutoSizeUtils.pt2px(activity,56f),
            gravity = Gravity.CENTER
        )

        window?.setDimAmount(0.45f)

        mViewBinding.apply {
            llConfirm.setOnClickListener {
                submitCallback?.invoke()
                dismiss()
            }
            tvLater.setOnClickListener {
                cancelCallback?.invoke()
                dismiss()
            }
        }
    }

}
