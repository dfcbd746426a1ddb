/*
 * Shows a centred result dialog for a sign-in attempt, with a close icon that dismisses it. The
 * title and body strings are chosen from the success flag.
 */
package app.dialog.punctuation

import android.app.Activity
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPunProSingInBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProSignInDialog(
    val activity: Activity,
    val success: Boolean? = null
) : ViewBindingDialog<DialogPunProSingInBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun initView() {
        super.initView()
        // Same sizing as the other centred dialogs in this package: screen width minus 12pt.
        val width = getScreenWidth(activity) - AutoSizeUtils.pt2px(activity, 12f)
        setWindow(width, gravity = Gravity.CENTER)
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        mViewBinding.apply {
            // Only an explicit true shows the success strings; false and the default null both
            // fall through to the failure strings.
            if (success == true) {
                tvTitle.text = activity.getString(R.string.punctuation_pro_sing_in_success)
                tvContent.text = activity.getString(R.string.punctuation_pro_sing_in_success_con)
            } else {
                tvTitle.text = activity.getString(R.string.punctuation_pro_sing_in_fail)
                tvContent.text = activity.getString(R.string.punctuation_pro_sing_in_fail_con)
            }
        }
    }
}
