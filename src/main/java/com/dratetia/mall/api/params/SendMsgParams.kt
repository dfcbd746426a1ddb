/*
 * Mutable comment payload whose fields all default to null. Ids mix Int and String types.
 * toJsonRequestBody passes the whole object to JsonUtil, so fill fields before calling it.
 */
package com.dratetia.mall.api.params

import com.dratetia.mall.util.JsonUtil

class SendMsgParams (
        var comment: String?=null,
        var ip: String?=null,
        var province: String?=null,
        var reply: Int?=null,
        var replyCommentId: Int?=null,
        var replyUserId: String?=null,
        var replyUserName: String?=null,
        var showId: String?=null,
        var img: String?=null,
        var headerCommentId: Int? = null
) {
    /**
     * Same conversion as the other params classes, delegated entirely to JsonUtil.
     */
    fun toJsonRequestBody() = JsonUtil.toJsonRequestBody(this)
}
