/*
 * Keeps the conversation list and ChatViewModel in step. Every list the adapter reports, and the
 * adapter's data on each resume, goes to syncConversations. Before that, the target IDs of private
 * conversations go to fetchUserInfo, and refreshUserInfo runs once. A DataBaseOpenEvent from
 * EventBus triggers a new conversation-list query, and the fragment listens for it between
 * onCreate and onDestroy.
 */
package com.dratetia.mall.ui.chat.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.ui.chat.adapter.ConversationListMsgAdapter
import com.dratetia.mall.event.go.DataBaseOpenEvent
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.model.Conversation
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationListMsgFragment : ConversationListFragment() {
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider, so every call in
     * this class reaches the same instance.
     */
    @get:ViewModel
    private val chatViewModel by lazy { ViewModelProvider(this).get(ChatViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EventBus.getDefault()).register(this)


    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. Without it, EventBus would keep delivering
        // DataBaseOpenEvent to a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DataBaseOpenEvent) {
        Logger.debug("消息列表 接收Event接收到数据库打开监听")
        reloadConversations()

    }

    override fun onResume() {
        super.onResume()
        if (mAdapter != null) {
            chatViewModel.syncConversations(mAdapter.getData())
        }
    }

    fun reloadConversations() {

        mConversationListViewModel.getConversationList(false, true, 0)
    }

    override fun onResolveAdapter(): ConversationListAdapter {
        // A null list from the adapter becomes empty, so refreshUserInfo and syncConversations
        // still run, just with nothing to fetch.
        return ConversationListMsgAdapter { conversations ->
            forwardConversations(conversations.orEmpty())
        }
    }


    private fun forwardConversations(conversations: List<BaseUiConversation>) {
        Logger.info("消息列表 获取用户信息")
        // Posting defers the ViewModel updates to mHandler instead of running them inside the
        // adapter callback.
        mHandler.post {
            updateConversationStates(conversations)

        }
    }

    private fun updateConversationStates(conversations: List<BaseUiConversation>) {
        for (conversation in conversations) {
            // Other conversation types are not passed to fetchUserInfo, but they still reach
            // syncConversations below.
            if (conversation.conversationIdentifier.type == Conversation.ConversationType.PRIVATE) {
                chatViewModel.fetchUserInfo(conversation.mCore.targetId)
            }
        }
        chatViewModel.refreshUserInfo()

        chatViewModel.syncConversations(conversations)
    }

}
