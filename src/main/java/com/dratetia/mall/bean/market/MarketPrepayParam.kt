/*
 * Holds a package id plus payment type and channel strings.
 */
package com.dratetia.mall.bean.market

class MarketPrepayParam {
    var packageId:Int?=null//	套餐ID
    var payType:String?=null//	支付类型
    var tradeType:String?=null//	支付渠道
}
