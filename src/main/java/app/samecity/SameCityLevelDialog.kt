/*
 * Shows a centered level dialog whose content comes entirely from its layout binding, after the
 * constructor applies the AutoSize global density.
 */
package app.samecity

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogSameCityLevelBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 描述：同城 等级弹窗
 */
class SameCityLevelDialog(context: Activity) : ViewBindingDialog<DialogSameCityLevelBinding>(context, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    /**
     * The superclass handles the change first, and then the window is set to 264pt in pixels,
     * centered.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        setWindow(width = AutoSizeUtils.pt2px(context, 264f), gravity = Gravity.CENTER)
    }

}
