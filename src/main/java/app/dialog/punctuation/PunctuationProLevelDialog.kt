/*
 * Shows a centred dialog whose width is the screen width less 12pt, with a close icon that
 * dismisses it and no other behaviour.
 */
package app.dialog.punctuation

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunctuationProLevelBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProLevelDialog(
    val activity: Activity,
) :
    ViewBindingDialog<DialogPunctuationProLevelBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun initView() {
        super.initView()
        // Example: on a 1080px screen where 12pt converts to 36px, the window is 1044px wide.
        val width = getScreenWidth(activity) - AutoSizeUtils.pt2px(activity, 12f)
        setWindow(width, gravity = Gravity.CENTER)
        mViewBinding.ivClose.setOnClickListener { dismiss() }
    }
}
