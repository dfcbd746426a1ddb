/*
 * Shows a centered dialog with three actions: unlock, which runs unlockCallBack; open, which
 * navigates to PunctuationProActivateActivity; and close. Every action dismisses the dialog once
 * it finishes. The density is adapted in init, while the window size and click handlers are set in
 * initView.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunctuationProUnlockBinding
import com.dratetia.mall.ui.professio.PunctuationProActivateActivity
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProUnlockDialog(
    val activity: Activity,
    var unlockCallBack: () -> Unit
) : ViewBindingDialog<DialogPunctuationProUnlockBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun initView() {
        super.initView()
        // The width is the screen width minus 33pt in pixels; on a 1080px screen where 33pt
        // converts to 99px, the dialog is 981px wide.
        setWindow(activity.getScreenWidth() - AutoSizeUtils.pt2px(activity, 33f), gravity = Gravity.CENTER)
        mViewBinding.run {
            btnUnlock.setOnClickListener {
                SingleClick.click {
                    // The callback runs before dismiss, so it still executes while the dialog is
                    // showing.
                    unlockCallBack.invoke()
                    dismiss()
                }
            }
            btnOpen.setOnClickListener {
                SingleClick.click {
                    // goto is called on the activity passed in rather than on the dialog's own
                    // context.
                    activity.goto(PunctuationProActivateActivity::class.java)
                    dismiss()
                }
            }
            tvClose.setOnClickListener {
                SingleClick.click {
                    dismiss()
                }
            }

        }
    }

}
