package com.dratetia.mall.bean.go

/**
 * Flags are nullable Booleans, so null differs from an explicit false.
 */
class FriendCheckBean(
    var beenFri:Boolean? = null, //是否被加关注
    var chatCount:Int? = null, //约聊次数
    var isFri:Boolean? = null, //是否关注
    var reply:Boolean? = null //是否回复
)
