/*
 * Prompts for remark text in a soft-input dialog. It prefills content, can switch to a phone
 * keypad, can cap the length and block emoji, and then opens the keyboard. Submitting passes the
 * entered text to mCallback and closes. Every close path goes through the overridden dismiss,
 * which hides the keyboard first.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogInputRemarkBinding
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.showKeyboardWithDelayTime
import com.dratetia.mall.widget.EmojiFilter
import me.jessyan.autosize.AutoSize
import timber.log.Timber

/**
 * 输入备注弹窗
 */
class InputRemarkDialog(
    val context: Activity,
    val titleName: String,
    val content: String? = "",
    val isNumber: Boolean = false,
    val mCallback: ((String) -> Unit?)? = null,
    val maxLength: Int? = null,
    val isEnabledEmoji: Boolean = true
) : ViewBindingDialog<DialogInputRemarkBinding>(context, R.style.Dialog_SoftInput) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWindow(isInput = true)

        mViewBinding.apply {

            if (isNumber) {
                etName.inputType = InputType.TYPE_CLASS_PHONE
            }

            // Filters are set when maxLength is given or when isEnabledEmoji is false. Assigning
            // filters replaces any that were set by the
            // layout.
            maxLength?.let {
                if (isEnabledEmoji) {
                    etName.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(it)
                    )
                } else {
                    etName.apply {
                        this.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(it),
                            EmojiFilter(this@InputRemarkDialog.context)
                        )
                    }
                }
            }
            if (maxLength == null && !isEnabledEmoji) {
                etName.filters = arrayOf<InputFilter>(EmojiFilter(this@InputRemarkDialog.context))
            }

            tvTitle.text = titleName
            etName.setText(content)
            // The cursor is placed after the prefilled text. If that fails, the error is only
            // logged.
            if (!TextUtils.isEmpty(content)) {//设置光标位置
                try {
                    etName.setSelection(content!!.length)
                } catch (e: IndexOutOfBoundsException) {
                    Timber.e(e.message)
                }
            }
            etName.showKeyboardWithDelayTime()

            btnCancel.setOnClickListener { dismiss() }

            btnSubmit.setOnClickListener {
                onSubmit()
            }
        }

    }


    /**
     * 关闭时隐藏软键盘
     */
    override fun dismiss() {
        // The keyboard is hidden before super.dismiss, while the field is still attached to its
        // window.
        mViewBinding.etName.hideKeyBoard(context)
        super.dismiss()
    }

    private fun onSubmit() {
        // The text is passed as typed, even when it is empty, and is not trimmed.
        mCallback?.invoke(mViewBinding.etName.text.toString())
        dismiss()
    }
}
