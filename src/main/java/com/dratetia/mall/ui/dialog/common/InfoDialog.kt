/*
 * Bottom dialog that shows a title and a body text, with a close icon and an optional submit
 * button, both of which only dismiss it. The content area can be given a minimum height.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogInfoBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class InfoDialog(
    context: Activity,
    private val title: String? = null,
    private val info: String? = null,
    private val isEnableSubmit: Boolean? = false,
    private val miniHeight: Int? = null,
) :
    ViewBindingDialog<DialogInfoBinding>(context, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        mViewBinding.apply {
            includeTitle.tvTitle.text = title
            tvContent.text = info
            includeTitle.ivClose.setOnClickListener {
                dismiss()
            }
            // The flag is nullable, so only an explicit true shows the button; otherwise the
            // button keeps the visibility set in its layout.
            if (isEnableSubmit == true) {
                btnSubmit.visible()
                btnSubmit.setOnClickListener {
                    dismiss()
                }
            }
            // Set through View.minimumHeight, so the value is in pixels; null leaves the layout's
            // own minimum unchanged.
            if (miniHeight != null) {
                rlContent.minimumHeight = miniHeight
            }
        }
    }

}
