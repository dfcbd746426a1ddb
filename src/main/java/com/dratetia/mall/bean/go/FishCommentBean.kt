/*
 * Holds one comment on a fish catch, with commenter and replier details, timestamps, reply text
 * and a del flag.
 */
package com.dratetia.mall.bean.go

/**
 * All fields are nullable and default to null.
 */
class FishCommentBean(
    var commUserAvatar: String? = null,
    var commUserId: String? = null,
    var commUserName: String? = null,
    var comment: String? = null,
    var createdAt: String? = null,
    var del: Boolean? = null,
    var fishCatchId: String? = null,
    var fishCatchUserId: String? = null,
    var id: String? = null,
    var reply: String? = null,
    var replyAt: String? = null,
    var replyUserAvatar: String? = null,
    var replyUserName: String? = null,
)
