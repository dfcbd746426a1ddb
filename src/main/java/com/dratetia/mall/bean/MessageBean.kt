/*
 * Holds one message's fields, all nullable. Only relevanceType has a default, so every other value
 * must be passed when constructing.
 */
package com.dratetia.mall.bean

class MessageBean(
    var avatar:String?,
    var content:String?,
    var isAuthentication:Int?,
    var level:Int?,
    var messageDate:String?,
    var msgContent:String?,
    var nickname:String?,
    var promptContent:String?,
    var promptType:Int?,
    var relevanceId:String?,
    var showId: String?,
    var showImg:String?,
    var title:String?,
    var type:Int?,
    var userId:String?,
    var relevanceType:Int?=null
)
