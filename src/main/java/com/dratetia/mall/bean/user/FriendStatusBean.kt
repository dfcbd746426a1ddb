/*
 * Plain nullable holder of friendship flags and a chat count.
 */
package com.dratetia.mall.bean.user

/**
 * 好友状态 bean。
 */
class FriendStatusBean {
    var beenFri: Boolean? = null
    var chatCount: Int? = null
    var isFri: Boolean? = null
    var reply: Boolean? = null
}
