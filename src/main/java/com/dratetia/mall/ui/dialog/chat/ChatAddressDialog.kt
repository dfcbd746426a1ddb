/*
 * Bottom-styled dialog that lists the given strings through ChatOptionAdapter. Tapping a row
 * passes that row's position in list to the optional callback and then dismisses the dialog. All
 * setup runs in onContentChanged, once the bound content is in place. It applies setWindow with
 * its defaults, adds a 1pt divider that skips the last row, and attaches the adapter.
 */
package com.dratetia.mall.ui.dialog.chat

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogChatAddressBinding
import com.dratetia.mall.ui.chat.adapter.ChatOptionAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class ChatAddressDialog(val activity: Activity, val list: MutableList<String>, val callback: ((index: Int) -> Unit?) ?= null) : ViewBindingDialog<DialogChatAddressBinding>(activity, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        val mViewBinding = mViewBinding
        val adapter = ChatOptionAdapter(activity, list)
        adapter.setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            callback?.invoke(position)
            dismiss()
        }
        // The divider height is 1pt converted to pixels for the current screen. With
        // isShowLastDivider(false), no line is drawn under the final option.
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerColor(R.color.windowBackground)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 1f))
                .isShowLastDivider(false)
                .build()
        )
        mViewBinding.rvList.adapter = adapter
    }
}
