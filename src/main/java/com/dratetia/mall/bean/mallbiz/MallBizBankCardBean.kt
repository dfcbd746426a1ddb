/*
 * Holds one shop's bank card details; every property is nullable with a null default, so any
 * missing field stays null.
 */
package com.dratetia.mall.bean.mallbiz

/**
 * Data class equality, hashing and copy cover all ten properties.
 */
data class MallBizBankCardBean(
    var shopBankCardId:Long? = null, //integer(int64)
    var shopId:Long? = null, //integer(int64)
    var bankName:String? = null, //string
    var openingBank:String? = null, //string
    var recipientName:String? = null, //string
    var cardNo:String? = null, //string
    var isDefault:Int? = null, //integer(int32) 是否默认银行卡
    var status:Int? = null, //integer(int32) 状态
    var bankCardNo: String? = null,//银行卡号
    var bankCardPro: Int? = null //integer(int32) 银行卡的属性
)
