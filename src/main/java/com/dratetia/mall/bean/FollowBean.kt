/*
 * Holds a user's avatar, nickname, id, fan and follow counts, and isFollow value.
 */
package com.dratetia.mall.bean

class FollowBean(
    var avatar: String?,
    var fanNum: Int?,
    var followNum: Int?,
    var isFollow: Int?,
    var nickname: String?,
    var userId: String?
)
