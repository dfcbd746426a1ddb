/*
 * Shows a bottom dialog with a title and an info text that is rendered as rich text inside a web
 * view. After the content view is set, onContentChanged sizes the window, fills in the title and
 * builds the web view into the container. The text therefore appears only after that callback
 * runs.
 */
package com.dratetia.mall.ui.dialog.income

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogIncomeInfoBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.CommonWebViewRichTextView
import me.jessyan.autosize.AutoSize

class IncomeInfoDialog (val activity: Activity,private val title: String? = null,private val info: String? = null, private val miniHeight: Int? = null) : ViewBindingDialog<DialogIncomeInfoBinding>(activity,R.style.Dialog_Bottom)  {

    private var commonWebView: CommonWebViewRichTextView? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        mViewBinding.tvTitle.text = title
        // A null info is passed to the builder as it is.
        setData(info)
    }

    private fun setData(data: String?) {
        // The text and background colors are both transparent, so the dialog's own layout shows
        // through behind the rendered text.
        commonWebView = CommonWebViewRichTextView.Builder(activity,mViewBinding.flContainer,content=data, bgColor = activity.resources.getColor(R.color.color_transparent)).build()
        commonWebView?.loadData()
    }
}
