/*
 * Holds the withdrawal limits and count settings, all nullable and null by default.
 */
package com.dratetia.mall.bean.mallbiz

data class MallBizWithdrawConfigBean(
    var withdrawCashLeast:Double? = null, //number
    var withdrawCashMax:Double? = null, //number
    var frequency:Int? = null, //integer(int32)
    var number:Int? = null //integer(int32) 提现次数
)
