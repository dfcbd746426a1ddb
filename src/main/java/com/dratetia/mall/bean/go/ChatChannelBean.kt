package com.dratetia.mall.bean.go

/**
 * Every field defaults to null; congestion is a String, not a Boolean.
 */
class ChatChannelBean(
    var busChannelId:String? = null, //	平台分配业务渠道id
    var ceilingOfPersonnel:Int? = null, //人数上限
    var channelName:String? = null, //	渠道名称
    var id:Int? = null, //主键id
    var onlineCount:Int? = null, //在线人数
    var type:Int? = null, //渠道类型
    var channelId: String? = null, //渠道id
    var congestion: String? = null //是否拥挤状态
)
