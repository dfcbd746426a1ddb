/*
 * Holds one shown post: its text, image paths, author, linked goods, and an upvote count and flag
 * that default to 0 and false.
 */
package com.dratetia.mall.bean

class ShowInfoBean(
    var showId: String?,
    var content: String?,
    var imgPathList: List<String?>?,
    var userId: String?,
    var nickname: String?,
    var avatar: String?,
    var goodsId: String?,
    var goodsName: String?,
    var goodsImg: String?,
    var upvoteCount: Int? = 0,
    var alreadyUpvote: Boolean = false
)
