/*
 * Mutable holder for one comment entry, where secondComment nests further ShowMsgBean instances so
 * that replies form a tree of the same type.
 */
package com.dratetia.mall.bean.show

import com.dratetia.mall.bean.go.BadgeLookBean

/**
 * Every property defaults to null except openSize, which starts at 1, so a no-argument instance is
 * valid but callers must null-check the rest.
 */
class ShowMsgBean(
    var alreadyUpvote: Boolean?=null,
    var avatar: String?=null,
    var comment: String?=null,
    var commentId: Int?=null,
    var createDate: String?=null,
    var ip: String?=null,
    var isAuthentication: Int?=null,
    var level: Int?=null,
    var nickname: String?=null,
    var province: String?=null,
    var reply: Int?=null,
    var replyCommentId: Int?=null,
    var replyUserId: String?=null,
    var replyUserName: String?=null,
    var secondComment: MutableList<ShowMsgBean>?=null,
    var showId: Int?=null,
    var title: String?=null,
    var upvoteCount: Int?=null,
    var userId: String?=null,
    var isOpen: Boolean?=null,
    var openSize: Int = 1,
    var img: String?=null,
    var badge: BadgeLookBean?=null,
    var id: Int?=null,
    var showContent: String?=null,
    var showDeleted: Boolean?=null,
)
