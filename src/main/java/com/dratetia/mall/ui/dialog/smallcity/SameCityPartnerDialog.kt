/*
 * Shows a bottom dialog with an optional title and rich-text content rendered by
 * CommonWebViewRichTextView into flContainer. onCreate sizes the window to 643 pt tall and applies
 * the title only when it is non-empty, so otherwise the layout's own text stays. It then builds
 * the rich-text view from content and calls loadData.
 */
package com.dratetia.mall.ui.dialog.smallcity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogSameCityPartnerBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.CommonWebViewRichTextView
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *  同城团长详情
 */
class SameCityPartnerDialog(
    val activity: Activity,
    val title: String? = null,
    val content: String? = null
) : ViewBindingDialog<DialogSameCityPartnerBinding>(activity, R.style.Dialog_Bottom) {

    /**
     * Holds the built rich-text view; setData replaces it each time it runs.
     */
    private var commonWebView: CommonWebViewRichTextView? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置窗口大小为充满屏幕宽
        setWindow(height = AutoSizeUtils.pt2px(activity, 643f))
        if (!TextUtils.isEmpty(title)) mViewBinding.tvTitle.text = title
        setData(content)
    }


    private fun setData(it: String?) {
        // Builder arguments are positional: content goes fifth, and both color arguments are
        // transparent.
        commonWebView = CommonWebViewRichTextView.Builder(
            activity,
            mViewBinding.flContainer,
            null,
            null,
            it,
            null,
            null,
            activity.resources.getColor(R.color.color_transparent),
            activity.resources.getColor(R.color.color_transparent),
            null,
            true,
            null
        ).build()
        commonWebView?.loadData()
    }
}
