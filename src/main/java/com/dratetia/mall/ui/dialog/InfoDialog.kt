/*
 * Shows a bottom sheet with a title and a body text, which can be closed from the title bar's
 * close icon.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogInfoBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

/*
底部弹窗
 */
class InfoDialog(context: Activity, private val title: String? = null, private val info: String? = null) : ViewBindingDialog<DialogInfoBinding>(context, R.style.Dialog_Bottom) {


    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()

        mViewBinding.apply {

            // A null title or info leaves the TextView empty, because setText treats null as empty
            // text.
            includeTitle.tvTitle.text = title
            tvContent.text = info

            includeTitle.ivClose.setOnClickListener {
                dismiss()
            }


        }
    }
}
