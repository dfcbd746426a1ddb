/*
 * Shows a centered dialog for editing two numbers, with each field prefilled from its constructor
 * value when that value is not null. The dialog is as wide as the screen minus 80 pt, converted to
 * pixels. On submit, both field texts go to the callback as raw strings and the dialog closes.
 * Tapping either row focuses its field and opens the keyboard.
 */
package com.dratetia.mall.ui.dialog.go

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.showKeyboard
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogFishWeightEditBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 编辑鱼重弹窗
 */
class FishWeightEditDialog(
    val activity: Activity,
    val weight: Double? = null,
    val height: Double? = null,
    val callback: ((weight: String, height: String) -> Unit)? = null
) : ViewBindingDialog<DialogFishWeightEditBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(
            width = activity.getScreenWidth() - AutoSizeUtils.pt2px(activity, 80f),
            gravity = Gravity.CENTER
        )

        mViewBinding.apply {
            //设置默认值
            weight?.let {
                // Double.toString formats whole values with a decimal part, so 2.0 appears as
                // "2.0".
                etWeight.setText(it.toString())
            }
            height?.let {
                etM.setText(it.toString())
            }

            includeBottom.btnCancel.setOnClickListener {
                dismiss()
            }
            includeBottom.btnSubmit.setOnClickListener {
                // The texts are passed on unparsed and unchecked, so either one may be empty or
                // non-numeric.
                callback?.invoke(etWeight.text.toString(), etM.text.toString())
                dismiss()
            }

            // The whole row acts as a tap target for its field, not just the EditText itself.
            rlWeight.setOnClickListener {
                etWeight.requestFocus()
                etWeight.text.toString().let {
                    if (it.isNotEmpty()) {
                        // Puts the cursor after the last character, so for "2.5" the selection
                        // index is 3.
                        etWeight.setSelection(it.length)
                    }
                }
                etWeight.showKeyboard()
            }
            rlM.setOnClickListener {
                etM.requestFocus()
                etM.text.toString().let {
                    if (it.isNotEmpty()) {
                        etM.setSelection(it.length)
                    }
                }
                etM.showKeyboard()
            }
        }
    }
}
