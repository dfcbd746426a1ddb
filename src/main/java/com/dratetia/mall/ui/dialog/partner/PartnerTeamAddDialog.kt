/*
 * Shows a centered confirmation dialog whose body is rich-text content rendered by a
 * CommonWebViewRichTextView placed in the binding's flContainer. onCreate sizes the window, loads
 * the content, then wires the buttons: cancel only dismisses, while submit runs the optional
 * callback and then dismisses.
 */
package com.dratetia.mall.ui.dialog.partner

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPartnerTeamAddBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.CommonWebViewRichTextView
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 伙伴-团队-邀请提示弹窗
 */
class PartnerTeamAddDialog(
    val activity: Activity,
    val con: String?,
    val submitCallback: (() -> Unit)? = null
) : ViewBindingDialog<DialogPartnerTeamAddBinding>(
    activity, R.style.Dialog_Normal
) {
    /**
     * Global AutoSize density conversion runs at construction, so it has already taken effect when
     * onCreate computes the pt-based width.
     */
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    private var commonWebView: CommonWebViewRichTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width is the screen width less 60 pt. For example, on a 1080 px screen where 60 pt
        // maps to 180 px, the dialog is 900 px wide.
        setWindow(
            width = getScreenWidth(activity)
                    - AutoSizeUtils.pt2px(activity, 60f),
            gravity = Gravity.CENTER
        )
        //加载网页数据
        setData(con)
        mViewBinding.run {

            btnCancel.setOnClickListener {
                dismiss()
            }
            btnSubmit.setOnClickListener {
                // The callback runs before dismiss, and a null callback makes submit just close
                // the dialog.
                submitCallback?.invoke()
                dismiss()
            }
        }
    }

    private fun setData(con: String?) {
        // The built view is kept in commonWebView and given con unchanged, so a null con reaches
        // the builder as is.
        commonWebView = CommonWebViewRichTextView.Builder(
            context = activity,
            flContainer = mViewBinding.flContainer,
            content = con,
            bgColor = activity.resources.getColor(R.color.color_transparent)
        ).build()

        commonWebView?.loadData()
    }
}
