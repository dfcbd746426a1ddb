/*
 * Holds the show image and the user behind an upvote notice, each field nullable.
 */
package com.dratetia.mall.bean

data class NoticeUpvoteShowMsg(
    var showId: String? = null,
    var showImg: String? = null,
    var userId: String? = null,
    var nickname: String? = null,
    var avatar: String? = null
)
