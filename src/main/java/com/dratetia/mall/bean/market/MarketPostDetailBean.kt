/*
 * Mutable holder for one post's detail with no logic of its own. Every field is nullable and
 * starts null. Location, money and status values arrive in mixed types, so callers must convert
 * them and check for null before use.
 */
package com.dratetia.mall.bean.market

class MarketPostDetailBean {
    var addrName: String? = null
    var address: String? = null
    var answerCount: Int? = null
    var area: String? = null
    var categoryId: Int? = null
    var categoryName: String? = null
    var city: String? = null
    var content: String? = null
    /**
     * coordinates is a String, separate from the latitude and longitude Doubles below.
     */
    var coordinates: String? = null
    var costCoins: Int? = null
    var cover: String? = null
    var createDateStr: String? = null
    var createTime: String? = null
    var creator: String? = null
    /**
     * distant is a Double here, while distantStr is a separate String.
     */
    var distant: Double? = null
    var distantStr: String? = null
    var expiresTime: String? = null
    var id: Int? = null
    var imgPath: String? = null
    var isVerified: Boolean? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var myCoins: Int? = null
    var official: Boolean? = null
    /**
     * The amount is a Double, while costCoins and myCoins are Ints.
     */
    var payAmount: Double? = null// 付款金额
    /**
     * An Int code; MarketPayWillingBean.getTypeName turns codes 0 to 3 into a label.
     */
    var payWilling: Int? = null
    var province: String? = null
    var refresh: Boolean? = null
    var secondCategoryId: Int? = null
    var secondCategoryName: String? = null
    var status: Int? = null
    var userName: String? = null
    var viewCount: Int? = null
    var authorStatus:Int?=null//作者状态

    var avatar:String? = null //发帖用户的头像
}
