/*
 * Centred variant of the chat option list. It reuses the DialogChatAddressBinding layout and
 * ChatOptionAdapter, but uses the normal dialog style. A tapped row's index goes to the optional
 * callback before the dialog dismisses. Setup in onContentChanged sizes the window, adds a 1pt
 * divider that skips the last row, and attaches the adapter.
 */
package com.dratetia.mall.ui.dialog.chat

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogChatAddressBinding
import com.dratetia.mall.ui.chat.adapter.ChatOptionAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class ChatOptionDialog(val activity: Activity, val list: MutableList<String>, val callback: ((index: Int) -> Unit?) ?= null) : ViewBindingDialog<DialogChatAddressBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // The width is the screen width minus 80pt in pixels, which leaves about 40pt on each side
        // when centred. For example, a 1080px screen where 80pt converts to 240px gives an 840px
        // wide dialog.
        setWindow(width = activity.getScreenWidth() - AutoSizeUtils.pt2px(activity, 80f), gravity = Gravity.CENTER)
        val mViewBinding = mViewBinding
        val adapter = ChatOptionAdapter(activity, list)
        adapter.setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            callback?.invoke(position)
            dismiss()
        }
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
