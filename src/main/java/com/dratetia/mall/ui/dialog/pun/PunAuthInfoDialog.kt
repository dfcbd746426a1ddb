/*
 * Presents rich text in a centred dialog by building a scrollable web-view text widget inside the
 * layout's container. onCreate sizes the window first and then hands con to setData, which builds
 * the widget and starts loading it.
 */
package com.dratetia.mall.ui.dialog.pun

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunAuthInfoBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.CommonWebViewRichTextView
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PunAuthInfoDialog(val activity: Activity, val con: String?) :
    ViewBindingDialog<DialogPunAuthInfoBinding>(activity, R.style.Dialog_Normal) {
    /**
     * Holds the built widget so it stays referenced after setData returns. It is null until
     * onCreate has run.
     */
    private var commonWebView: CommonWebViewRichTextView? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width is the screen width less 60pt in pixels, leaving a margin on each side.
        setWindow(
            width = activity.getScreenWidth() - AutoSizeUtils.pt2px(activity, 60f),
            gravity = Gravity.CENTER
        )
        setData(con)
    }

    private fun setData(web: String?) {
        // Text and background both use the transparent colour, and mCanScroll lets long content
        // scroll inside flContainer. A null web is passed to the builder unchanged.
        commonWebView = CommonWebViewRichTextView.Builder(
            context = activity,
            flContainer = mViewBinding.flContainer,
            bgColor = activity.resources.getColor(R.color.color_transparent),
            content = web
        ).build()
        commonWebView?.loadData()
    }
}
