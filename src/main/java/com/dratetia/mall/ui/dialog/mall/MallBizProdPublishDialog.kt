/*
 * Shows a publish dialog with a fixed layout and no listeners of its own. Its only logic sizes the
 * window to 242 pt, converted to pixels, and centers it on the screen.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogMallBizProdPublishBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 业务商品发布
 */
class MallBizProdPublishDialog constructor(context: Activity): ViewBindingDialog<DialogMallBizProdPublishBinding>(context, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()

        // Sizing happens in onContentChanged, once the content view is set, rather than in
        // onCreate as the other dialogs here do.
        setWindow(width = AutoSizeUtils.pt2px(context, 242f), gravity = Gravity.CENTER)

    }
}
