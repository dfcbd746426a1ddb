/*
 * Holds one marker completion record with the recording user's details; all properties are
 * mutable, nullable and null by default, and the class is open to subclasses.
 */
package com.dratetia.mall.bean.professio

open class PunctuationProCompleteRecordBean(
    var accuracy: Int?=null,
    //用户头像
    var avatar: String?=null,
    //描述
    var description: String?=null,
    //环境图列表
    var envImgList: List<String>?=null,
    //用户昵称
    var nickname: String?=null,
    //记录时间
    var recodingTime: String?=null,
    //记录Id
    var recordId: Int?=null,
    //标记Id
    var signPostId: Int?=null,
    //用户id
    var userId: String?=null,
)
