/*
 * Holds points, exchange coins and an Int rate; all fields start null.
 */
package com.dratetia.mall.bean.market

class CoinsExchangeInfoBean {
    var points:Int?=null
    var exchangeCoins:Int?=null
    var rate:Int?=null //兑换比例
}
