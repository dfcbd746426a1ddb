/*
 * One purchased group-buy voucher: its order number, amount paid, verification code and status,
 * and its verify, expiry and creation times.
 */
package com.dratetia.mall.bean.samecity

/**
 * 同城团购订单（券）
 */
class SameCityDealOrderBean {
    var id: Long? = null
    var orderNumber: String? = null
    var dealTitle: String? = null
    var amount: Double? = null//实付金额
    var price: Double? = null//团购价
    var verifyCode: String? = null//核销码
    var verifyStatus: Int? = null//1 已核销
    var verifyTime: String? = null
    var expireTime: String? = null
    var createTime: String? = null
}
