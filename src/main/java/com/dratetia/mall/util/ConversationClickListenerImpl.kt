/*
 * Handles taps inside RongCloud chat screens. A message tap may open a fish-catch detail page, and
 * a portrait tap may open the chat info screen. The remaining gestures return false without
 * acting. Message extras arrive as JSON and are parsed into PartnerExtraBean before routing.
 */
package com.dratetia.mall.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.dratetia.mall.bean.partner.PartnerExtraBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.chat.ChatInfoActivity
import com.dratetia.mall.ui.go.FishDetailActivity
import io.rong.imkit.config.ConversationClickListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import log.Logger

class ConversationClickListenerImpl : ConversationClickListener {
    override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
        // The JSON is read from the content's extra field. A null message or content gives null,
        // which TextUtils.isEmpty treats as empty, so parsing is skipped.
        val content = message?.content?.extra
        try {
            // Parsing needs both a non-empty extra string and a context to launch the activity
            // from.
            if (!TextUtils.isEmpty(content) && context != null) {
                val extraBean: PartnerExtraBean? =
                    JsonUtil.parseObject(content, PartnerExtraBean::class.java)
                // Team messages that redirect to a fish catch open its detail page
                if (extraBean?.type.equals("team", false) &&
                    extraBean?.redirect.equals("fishCatch", false)
                ) {
                    FishDetailActivity.start(context, id = extraBean?.id)
                    return false
                }
            }
        } catch (e: Exception) {
            // Any exception from parsing or launching is only logged, and the method still returns
            // false.
            Logger.d(e.message)
        }

        return false
    }

    override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
        return false
    }

    override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
        return false
    }

    override fun onUserPortraitClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        userInfo: UserInfo?,
        targetId: String?
    ): Boolean {
        // In conversations whose target id starts with "MC", only the current user's portrait is clickable
        if (targetId?.startsWith("MC", false) == true && userInfo?.userId != UserRepository.getUser()?.userId) {
            // In those conversations, a tap on another user's portrait returns here without
            // opening anything. A null target id fails the startsWith check and falls through.
            return true
        }

        // A null or empty user id skips navigation, but the method still returns true.
        if (!TextUtils.isEmpty(userInfo?.userId)) {
            // The third argument is false only for private conversations and true for every other
            // conversation type.
            if (conversationType == Conversation.ConversationType.PRIVATE) {
                // context!! throws NullPointerException if a null context is passed.
                ChatInfoActivity.start(context!!, userInfo?.userId, false)
            } else {
                ChatInfoActivity.start(context!!, userInfo?.userId, true)
            }
        }
        return true
    }

    override fun onUserPortraitLongClick(
        context: Context?,
        conversationType: Conversation.ConversationType?,
        userInfo: UserInfo?,
        targetId: String?
    ): Boolean {
        return false
    }

    override fun onReadReceiptStateClick(
        context: Context?,
        message: Message?
    ): Boolean {
        return false
    }
}
