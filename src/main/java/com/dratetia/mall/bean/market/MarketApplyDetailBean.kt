/*
 * Mutable holder for one apply-detail record with no logic of its own. Every field is nullable and
 * starts null, so each reader must handle missing values. The status and amount fields are raw
 * Ints, and no constants here give their codes a meaning.
 */
package com.dratetia.mall.bean.market

class MarketApplyDetailBean {
    var address: String? = null
    var createTime: String? = null
    var createTimeStr: String? = null
    /**
     * distant and distantStr are both Strings here.
     */
    var distant: String? = null
    var distantStr: String? = null
    var id: Int? = null
    /**
     * A nullable Boolean, so null is a third state next to true and false.
     */
    var isVerified: Boolean? = null
    var myCoins: Int? = null
    var oriContent: String? = null
    var oriTitle: String? = null
    var phone: String? = null
    var postId: Int? = null
    var readed: Boolean? = null
    var receiveStatus: Int? = null//领取状态
    var sendAmount: Int? = null//领取金额
    var sendStatus: Int? = null//发放状态
    var unlockAmount: Int? = null//解锁金额
    var unlockTime: String? = null
    var replyUserId:String? = null //评论人id
    var replyUserName:String? = null  //评论人名称
    var replyUserAvatar:String?=null  //评论人头像

    var content:String?=null
    /**
     * Latitude and longitude are separate Doubles.
     */
    var latitude:Double?=null
    var addrName:String?=null
    var imgPath:String?=null
    var province:String?=null
    var city:String?=null
    var area:String?=null
    var longitude:Double?=null
    var unlock:Boolean?=null
    var wxNumber:String?=null
}
