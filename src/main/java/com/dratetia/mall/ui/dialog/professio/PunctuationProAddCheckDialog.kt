/*
 * Shows an evidence level derived from three counts and asks the user to confirm it. initView
 * derives the level from the witness, evidence and file counts, sets the title text for that level
 * and wires both buttons. Confirming runs callBack and then closes the dialog.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunctuationProAddCheckBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class PunctuationProAddCheckDialog(
    val activity: Activity,
    val witnessCount: Int,
    val evidenceCount: Int,
    val fileCount: Int,
    val callBack: () -> Unit,
) : ViewBindingDialog<DialogPunctuationProAddCheckBinding>(activity, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun initView() {
        super.initView()
        setWindow()
        // The back key cannot dismiss the dialog, so the user has to pick one of the two buttons.
        setCancelable(false)
        var level = 1
        // Levels are tested from highest to lowest and the first match wins. Level 2 needs
        // fileCount == 0, so 1 witness, 3 evidence and 1 file meet no branch and stay at level 1.
        if (witnessCount >= 3 && evidenceCount >= 4 && fileCount >= 1) {
            level = 4
        } else if (witnessCount >= 2 && evidenceCount >= 2 && fileCount >= 1) {
            level = 3
        } else if (witnessCount >= 1 && evidenceCount >= 2 && fileCount == 0) {
            level = 2
        }
        when (level) {
            1 -> {
                mViewBinding.tvTitle.setText("当前证据等级L1(低)")
            }
            2 -> {
                mViewBinding.tvTitle.setText("当前证据等级L2(中)")
            }
            3 -> {
                mViewBinding.tvTitle.setText("当前证据等级L3(高)")
            }
            4 -> {
                mViewBinding.tvTitle.setText("当前证据等级L4(极高)")
            }
        }
        mViewBinding.btnCancel.setOnClickListener { onCancelClick(it) }
        mViewBinding.btnSubmit.setOnClickListener { onSubmitClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSubmitClick(view: View) {
        // callBack runs before dismiss, while the dialog is still showing.
        SingleClick.click {
            callBack()
            dismiss()
        }
    }
}
