package com.dratetia.mall.bean.partner

import com.google.gson.annotations.SerializedName

/**
 * One team chat message. payload is the message content as sent (JSON, or Base64 of it);
 * text, mine and pending are filled in on the phone.
 */
class TeamMessageBean(
    @SerializedName(alternate = ["message_seq"], value = "messageSeq")
    var messageSeq: Long? = null,
    @SerializedName(alternate = ["from_uid"], value = "fromUid")
    var fromUid: String? = null,
    var timestamp: Long? = null,
    var payload: String? = null,
    var nickName: String? = null,
    var pic: String? = null,
    var text: String? = null,
    var mine: Boolean = false,
    var pending: Boolean = false
)
