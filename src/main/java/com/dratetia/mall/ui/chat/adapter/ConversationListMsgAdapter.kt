/*
 * Filters the conversation list handed to the Rong IM kit's list adapter, removing group
 * conversations whose target id starts with "MC", then passes the rest to the base adapter. The
 * first time a non-empty filtered list arrives, it is also reported once through the optional
 * callback.
 */
package com.dratetia.mall.ui.chat.adapter

import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.model.Conversation

/**
 * 会话消息列表adapter
 */
class ConversationListMsgAdapter(val callback:((MutableList<out BaseUiConversation>?) -> Unit)?=null) : ConversationListAdapter() {

    /**
     * Stays true until the first non-empty filtered list is reported. After that the callback is
     * never invoked again by this instance.
     */
    var awaitingData = true

    override fun setDataCollection(list: MutableList<BaseUiConversation>?) {

        var filteredList : ArrayList<BaseUiConversation>? = null
        list?.let { original ->
            filteredList = ArrayList<BaseUiConversation>().apply {
                /**
                 * 隐藏客服会话记录
                 */
                original.forEach {
                    val targetId = it.conversationIdentifier.targetId
                    val conversationType = it.conversationIdentifier.type
                    // Only an "MC" prefix paired with GROUP type is dropped, so a private
                    // conversation whose id starts with "MC" is kept.
                    if (!(targetId.startsWith("MC") && conversationType == Conversation.ConversationType.GROUP)) {
                        add(it)
                    }
                }
            }
        }

        // A null input leaves filteredList null, so the base adapter receives null rather than an
        // empty list.
        super.setDataCollection(filteredList)

        if(awaitingData && !filteredList.isNullOrEmpty()){
            awaitingData = false
            callback?.invoke(filteredList)
        }
    }
}
