/*
 * Asks for a name and a sex and passes both to callback when submit succeeds. isMan holds the sex
 * choice and starts as true. The two row clicks change it, and setSex redraws the icons to match.
 * onCreate calls setSex once so the icons start in line with the default. Submit shows a toast and
 * keeps the dialog open while the name field is empty.
 */
package com.dratetia.mall.ui.dialog.release

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogReleaseCertificateInputBinding
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.showKeyboardWithDelayTime
import com.dratetia.mall.widget.EmojiFilter
import me.jessyan.autosize.AutoSize

/**
 * 发布证书输入弹窗
 */
class ReleaseCertificateInputDialog(
    val context: Activity,
    val callback: ((name: String, sex: Int) -> Unit)? = null
) :
    ViewBindingDialog<DialogReleaseCertificateInputBinding>(context, R.style.Dialog_SoftInput) {
    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }
    private var isMan: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()

        // The length filter caps the name at 15 characters. An empty name can still be typed here
        // and is only caught on submit.
        mViewBinding.etName.filters = arrayOf(InputFilter.LengthFilter(15),EmojiFilter(context))
        mViewBinding.tvTitle.text = context.getString(R.string.release_certificate_input_title)
        mViewBinding.etName.showKeyboardWithDelayTime()

        mViewBinding.btnSubmit.setOnClickListener {
            val name = mViewBinding.etName.text.toString()
            // Only a zero-length name is rejected, so a name of only spaces is not empty and gets
            // through.
            if (TextUtils.isEmpty(name)) {
                context.toastShort(context.getString(R.string.release_certificate_input_name_null))
                return@setOnClickListener
            }
            // The man choice is sent as 1 and the woman choice as 0.
            callback?.invoke(name, if (isMan) 1 else 0)
            dismiss()
        }
        mViewBinding.llMan.setOnClickListener {
            isMan = true
            setSex()

        }
        mViewBinding.llWoman.setOnClickListener {
            isMan = false
            setSex()

        }
        setSex()
    }

    override fun dismiss() {
        // Calls hideKeyBoard on etName on every dismiss path, including submit and the submit-less
        // close, because the keyboard for this field was opened in onCreate.
        mViewBinding.etName.hideKeyBoard(context)
        super.dismiss()
    }
    /**
     * Exactly one of the two icons gets the pre drawable and the other gets the nor drawable,
     * chosen by isMan.
     */
    private fun setSex(){
        if (isMan) {
            mViewBinding.ivMan.setImageResource(R.drawable.ic_release_certificate_pre)
            mViewBinding.ivWoman.setImageResource(R.drawable.ic_release_certificate_nor)
        } else {
            mViewBinding.ivWoman.setImageResource(R.drawable.ic_release_certificate_pre)
            mViewBinding.ivMan.setImageResource(R.drawable.ic_release_certificate_nor)
        }
    }

}
