/*
 * Holds optional position, reply comment id, content and trade number.
 */
package com.dratetia.mall.event.group

class GroupGoodsCommentEvent (
    val position: Int? = null,
    val replyCommentId: Int? = null,
    val content: String? = null,
    val tradeNo: String? = null
)
