/*
 * Shows a bottom dialog with a title and HTML content. onCreate sizes the window, sets the title
 * and makes the close icon dismiss the dialog. It then calls setData, which builds a
 * CommonWebViewRichTextView inside flContainer from con and loads it.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenHeight
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogMallGoodsPriceFeedbackBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.CommonWebViewRichTextView
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 商品价格反馈Dialog
 */
class MallGoodsPriceFeedbackDialog(val activity: Activity, val title: String? = null, val con: String?): ViewBindingDialog<DialogMallGoodsPriceFeedbackBinding>(activity, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }
    /**
     * Keeps a reference to the rich-text view built in setData. It stays null until onCreate has
     * run.
     */
    private var commonWebView: CommonWebViewRichTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Height is the screen height minus 159 pt. For example, a 2000 px screen with 159 pt
        // converting to 400 px gives a 1600 px window.
        setWindow(height = getScreenHeight(activity) - AutoSizeUtils.pt2px(context, 159f))
        mViewBinding.includeTitle.tvTitle.text = title
        mViewBinding.includeTitle.ivClose.setOnClickListener {
            dismiss()
        }

        setData(con)
    }


    /** 设置数据 */
    private fun setData(content: String?) {
        // Clicks are prohibited, and the progress and background colors are transparent. A null
        // con is passed through to the builder as is.
        commonWebView = CommonWebViewRichTextView.Builder(activity, mViewBinding.flContainer, content = content,
            notCopy = true, bgColor = activity.resources.getColor(R.color.color_transparent)).build()

        commonWebView?.loadData()
    }
}
