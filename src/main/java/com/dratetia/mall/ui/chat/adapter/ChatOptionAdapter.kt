/*
 * Shows a plain list of option strings, one item_chat_option row each, with each string written
 * unchanged into tv_text.
 */
package com.dratetia.mall.ui.chat.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R

class ChatOptionAdapter(val activity : Activity,val options:MutableList<String>) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_chat_option,options) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val tvText = helper.getView<TextView>(R.id.tv_text)
        tvText.text = item
    }
}
