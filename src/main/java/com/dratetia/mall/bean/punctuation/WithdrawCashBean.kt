/*
 * Holds one withdrawal request as mutable nullable properties, each defaulting to null.
 */
package com.dratetia.mall.bean.punctuation

/**
 * As a data class, equals, hashCode and copy() cover all eight properties.
 */
data class WithdrawCashBean (
    var alipayAccount:String?=null,
    var amount:Double?=null,
    var idCard:String?=null,
    var paySysType:Int?=null,
    var realName:String?=null,
    var status:Int?=null,
    var screenshot:String?=null,
    var remarks:String?=null
    )
