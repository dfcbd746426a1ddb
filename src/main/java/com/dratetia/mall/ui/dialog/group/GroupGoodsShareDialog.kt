/*
 * Offers to share a group code as text through ThirdPartyManager from a bottom dialog. The dialog
 * closes after the share call or when the close icon is tapped. The text is the group_code_share
 * string resource with code substituted in.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogGroupGoodsShareBinding
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class GroupGoodsShareDialog(context: Activity, private var code: String = "") : ViewBindingDialog<DialogGroupGoodsShareBinding>(context,R.style.Dialog_Bottom) {


    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        mViewBinding.run {
            llShareWechatFriend.setOnClickListener {
                // dismiss runs as soon as shareText returns, whatever the outcome of the share.
                ThirdPartyManager.shareText(context,context.getString(R.string.group_code_share,code))
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
