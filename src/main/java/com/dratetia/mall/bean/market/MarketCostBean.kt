/*
 * Holds a cost with its desc and key, all nullable.
 */
package com.dratetia.mall.bean.market

class MarketCostBean {
    var cost:Int?=null
    var desc:String?=null
    var key:String?=null
}
