/*
 * Displays a centred dialog holding a caller-supplied reason text and a close icon. initView sizes
 * the window to the screen width minus 12pt, then fills in the text.
 */
package app.dialog.punctuation

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunProReasonBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProReasonDialog(val activity: Activity, val reason: String?) :
    ViewBindingDialog<DialogPunProReasonBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun initView() {
        super.initView()
        val width = getScreenWidth(activity) - AutoSizeUtils.pt2px(activity, 12f)
        setWindow(width, gravity = Gravity.CENTER)
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        bindReason()
    }

    fun bindReason() {
        // A null reason is shown as empty text. The value is read once, during initView.
        mViewBinding.tvReason.setText(reason ?: "")
    }
}
