/*
 * Holds the fields sent for a comment reply; as a plain class rather than a data class, two
 * instances compare by identity.
 */
package com.dratetia.mall.bean

class ReplayBean(
    var comment: String? = null,
    var ip: String? = null,
    var province: String? = null,
    var reply: Int? = null,
    var replyCommentId: Int? = null,   // 要回复的评论id
    var replyUserId: String? = null,   // 回复人id
    var replyUserName: String? = null, // 回复人昵称
    var showId: Int? = null            // 帖子或文章ID
    )
