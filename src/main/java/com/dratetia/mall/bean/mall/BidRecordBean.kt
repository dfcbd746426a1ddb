/*
 * A price paired with a shop name; both start as null.
 */
package com.dratetia.mall.bean.mall

class BidRecordBean {
    var price:Double?=null
    var shopName:String?=null
}
