/*
 * Holds one comment on a score, with its author, content, upvote state and a badge. Because
 * replyResult and replyResultList are typed as ScoreMsgBean, a comment can carry its own reply and
 * a nested list of replies. pageNum starts at 1 and sits on each item beside hasNextPage and
 * commCount. Every field is mutable, and all but pageNum are nullable.
 */
package com.dratetia.mall.bean.score

import com.dratetia.mall.bean.go.BadgeLookBean

/**
 * This is a plain class rather than a data class, so equality and toString come from Any.
 */
class ScoreMsgBean(
    var avatar: String? = null,
    var content: String? = null,
    var createdDate: String? = null,
    var id: String? = null,
    var imgUrl: String? = null,
    var ip: String? = null,
    var isAuthentication: Int? = null,
    var level: Int? = null,
    var province: String? = null,
    var reply: Boolean? = null,
    var replyId: String? = null,
    var replyResult: ScoreMsgBean? = null, //回复(自己)
    var replyResultList: MutableList<ScoreMsgBean>? = null, //回复(列表)
    var replyUserId: String? = null,
    var replyUserName: String? = null,
    var scoreId: String? = null,
    var title: String? = null,
    var upvote: Boolean? = null,
    var upvoteCount: Int? = null,
    var userId: String? = null,
    var userName: String? = null,
    var isOpen: Boolean? = null,       //内容是否展开
    var badge : BadgeLookBean? = null,  //评价徽章
    var pageNum : Int = 1,     //分页下标
    var hasNextPage: Boolean? = null,
    var commCount: Int? = null, //总评论数
)
