/*
 * Holds seven nullable string fields for a WeChat payment; each stays null until assigned.
 */
package com.dratetia.mall.bean.samecity

/**
 * 微信支付bean
 */
class SameCityPayBean {
    var appid: String? = null
    var nonceStr: String? = null
    var packageStr: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var sign: String? = null
    var timeStamp: String? = null
}
