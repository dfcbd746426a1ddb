package com.dratetia.mall.bean.chat

/**
 * 本地缓存的约聊状态: how many messages were sent to a non-friend and whether the friendship
 * has been established.
 */
class FriendCheckLocalBean(
    var sendCount: Int = 0,
    var beFriend: Boolean = false
)
