/*
 * Binds each ChatChannelBean to an item_chat_channel row, showing the channel name and its
 * congestion text, and colours that text according to the congestion value.
 */
package com.dratetia.mall.ui.chat.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.ChatChannelBean

class ChatChannelAdapter(val activity: Activity,val channels:MutableList<ChatChannelBean>) : BaseQuickAdapter<ChatChannelBean,BaseViewHolder>(R.layout.item_chat_channel,channels) {

    override fun convert(helper: BaseViewHolder, item: ChatChannelBean) {
        val tvText = helper.getView<TextView>(R.id.tv_text)
        val tvState = helper.getView<TextView>(R.id.tv_state)

        tvText.text = item.channelName
        tvState.text = item.congestion

        // The colour is picked by exact match on the same congestion string shown above. Any other
        // value, including null or empty, falls to color_999999. Every branch sets a colour, so a
        // recycled row never keeps an earlier one.
        when(item.congestion){
            "爆满","满员" ->{
                tvState.setTextColor(context.resources.getColor(R.color.color_FF0000))
            }
            "拥挤" ->{
                tvState.setTextColor(context.resources.getColor(R.color.color_FFB800))
            }else ->{
                tvState.setTextColor(context.resources.getColor(R.color.color_999999))
            }
        }
    }

}
