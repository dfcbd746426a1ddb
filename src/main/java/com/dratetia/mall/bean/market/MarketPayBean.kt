/*
 * Holds coins, id, name and payPrice; each defaults to null.
 */
package com.dratetia.mall.bean.market

class MarketPayBean {
    var coins:Int?=null
    var id:Int?=null
    var name:String?= null
    var payPrice:Int?=null
}
