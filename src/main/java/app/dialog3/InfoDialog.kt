/*
 * Shows a bottom dialog with a title, body text, a close icon, an optional submit button and an
 * optional minimum content height. All of these are set up in onContentChanged, after the base
 * class call; both the close icon and the submit button only dismiss.
 */
package app.dialog3

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogInfoBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class InfoDialog( context: Activity,
                  private val title: String? = null,
                  private val content: String? = null,
                  private val showSubmit: Boolean? = false,
                  private val minHeight: Int? = null
) : ViewBindingDialog<DialogInfoBinding>(context, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)   //在 Dialog 中使用 AutoSize
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()

        mViewBinding.includeTitle.tvTitle.text = title
        mViewBinding.tvContent.text = content
        mViewBinding.includeTitle.ivClose.setOnClickListener {
            dismiss()
        }
        // showSubmit is nullable, so comparing with true treats null like false. The button is
        // only ever made visible here, never hidden.
        if(showSubmit ==true){
            mViewBinding.btnSubmit.visible()
            mViewBinding.btnSubmit.setOnClickListener {
                dismiss()
            }
        }
        // A null minHeight keeps the layout's own minimum; otherwise the value is applied in
        // pixels, as View.setMinimumHeight expects.
        minHeight?.apply {
            mViewBinding.rlContent.minimumHeight = this
        }
    }

}
