/*
 * Holds one chat session's fields and derives a display title and the private-chat peer ID from
 * them. peer tries targetId first and then channelId, parsing each through personId. personId
 * rejects group and CHANNEL_INSIDE_ IDs, takes the ID between CHANNEL_ and the next underscore, or
 * picks whichever side of an a@b pair is not the caller.
 */
package com.dratetia.mall.bean.user

import com.dratetia.mall.bean.partner.TeamMessageBean

/**
 * 私信会话。
 */
class ChatSessionBean {
    var channelId: String? = null
    var channelType: Int? = null
    var chatName: String? = null
    var nickName: String? = null
    var pic: String? = null
    var recents: List<TeamMessageBean>? = null
    var targetId: String? = null
    var timestamp: Long? = null
    var unread: Int? = null

    /** 以 `TG` 开头的 channelId 为小队群聊。 */
    val isGroup: Boolean get() = channelId?.trim()?.startsWith("TG") == true

    fun title(): String {
        val name = chatName?.trim().orEmpty().ifEmpty { nickName?.trim().orEmpty() }
        // Generic placeholder names fall through to the default title chosen by session type.
        if (name.isNotEmpty() && name != "群聊" && name != "聊天" && name != "私聊") return name
        return if (isGroup) "小队群聊" else "私聊"
    }

    /** 私聊对端用户 ID；群聊或无法解析时返回空串。 */
    fun peer(myId: String): String {
        val me = myId.trim()
        val fromTarget = personId(targetId.orEmpty(), me)
        if (fromTarget.isNotEmpty() && fromTarget != me) return fromTarget
        val fromChannel = personId(channelId.orEmpty(), me)
        if (fromChannel != me) return fromChannel
        return ""
    }

    private fun personId(raw: String, me: String): String {
        val v = raw.trim().replace("\t", "")
        if (v.isEmpty() || v.startsWith("TG") || v.startsWith("CHANNEL_INSIDE_")) return ""
        if (v.startsWith("CHANNEL_")) {
            val rest = v.removePrefix("CHANNEL_")
            val sep = rest.indexOf('_')
            // For "CHANNEL_123_456" this gives "123"; the check sep > 0 rejects a leading
            // underscore.
            val id = if (sep > 0) rest.substring(0, sep) else ""
            return if (id.isNotEmpty() && id != me) id else ""
        }
        if ("@" !in v) return v
        val parts = v.split("@", limit = 2)
        val a = parts[0]
        val b = parts[1]
        return when {
            // With "u1@u2" and me = "u2", this returns "u1"; if neither side matches, b is
            // returned unless it is empty.
            me.isNotEmpty() && a == me -> b
            me.isNotEmpty() && b == me -> a
            b.isNotEmpty() -> b
            else -> a
        }
    }
}
