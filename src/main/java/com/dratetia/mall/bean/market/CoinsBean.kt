/*
 * Plain mutable holder for one coin record; all fields default to null.
 */
package com.dratetia.mall.bean.market

class CoinsBean {
    var createTime:String?=null
    var description:String?=null
    var coins:Int?=null
    var id:Int?=null
    var title:String?=null
}
