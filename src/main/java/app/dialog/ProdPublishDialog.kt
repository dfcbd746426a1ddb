/*
 * Shows a notice dialog whose class adds no listeners or state. Its window is sized in
 * onContentChanged, which runs after the content view is set, to 242pt wide and centered.
 */
package app.dialog

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogMallBizProdPublishBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 正在发布商品，请稍出......

 * @Title: ProdPublishDialog
 */
class ProdPublishDialog : ViewBindingDialog<DialogMallBizProdPublishBinding> {
    constructor(context: Activity) : super(context, R.style.Dialog_Normal) {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow(width = AutoSizeUtils.pt2px(context, 242f),  gravity = Gravity.CENTER)
    }
}
