/*
 * Holds one chat channel's ids, names, auto-reply state and subscribers, with every property
 * nullable.
 */
package com.dratetia.mall.bean.mall

/**
 * As a data class, equals, hashCode and copy use all twelve properties.
 */
data class MallChatBean (
    var id: String? = null,
    var channelId: String? = null,
    var channelName: String? = null,
    var userId: String? = null,
    var shopId: Int? = null,
    var employeeId: Int? = null,
    var createdDate: String? = null,
    var sendAutoReply: Int? = null,
    var lastSendAutoReplyTime: String? = null,
    var type: Int? = null,
    var subscribers: List<*>? = null,
    var isChange: Boolean? = null

)
