/*
 * Shows a bottom share dialog after a successful treasure hunt. Tapping llCopy copies a string
 * resource to the clipboard and shows a toast that includes that text. tvNum shows the share score
 * read from MallPrizeActivityRepository.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogMallTreasureHuntSuccessShareBinding
import com.dratetia.mall.mvvm.repository.MallPrizeActivityRepository
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

/**
 * 寻宝成功分享 Dialog
 */
class MallTreasureHuntSuccessShareDialog(val activity: Activity) :
    ViewBindingDialog<DialogMallTreasureHuntSuccessShareBinding>(activity, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWindow()

        mViewBinding.llCopy.setOnClickListener {
            // The same resource string is both copied and inserted into the toast, so the message
            // repeats exactly what was copied.
            val shareText = context.resources.getString(R.string.wechat_qianyue_app)
            copy(context, shareText)
            toastShort(context,  activity.getString(R.string.app_is_copy, shareText))

        }

        // A null score is shown as "0". The score is read only once in onCreate, so it does not
        // update while the dialog is open.
        mViewBinding.tvNum.text = (MallPrizeActivityRepository.getScorePrizeShare() ?: 0).toString()

    }
}
