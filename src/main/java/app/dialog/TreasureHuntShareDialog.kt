/*
 * Bottom dialog that shows the score from MallPrizeActivityRepository.getScoreAfterShare and lets
 * the user copy a fixed string resource to the clipboard.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogMallTreasureHuntSuccessShareBinding
import com.dratetia.mall.mvvm.repository.MallPrizeActivityRepository
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

/**
 * 夺宝分享弹窗
 */
class TreasureHuntShareDialog(val activity: Activity) :
    ViewBindingDialog<DialogMallTreasureHuntSuccessShareBinding>(activity, R.style.Dialog_Bottom) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.apply {
            llCopy.setOnClickListener { onCopyClick(it) }
            // A null score is shown as 0.
            tvNum.text = (MallPrizeActivityRepository.getScoreAfterShare() ?: 0).toString()
        }
    }

    private fun onCopyClick(view: View){
        // The copied text comes from a string resource and is also inserted into the toast message
        // through the app_is_copy format string.
        val content = context.resources.getString(R.string.wechat_qianyue_app)
        copy(context, content)
        val message = activity.getString(R.string.app_is_copy, content)
        toastShort(context, message)
    }

}
