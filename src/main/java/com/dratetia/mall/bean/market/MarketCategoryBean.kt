/*
 * Mutable holder for one category record; every field is nullable and defaults to null.
 */
package com.dratetia.mall.bean.market

class MarketCategoryBean {
    var categoryId: Int?= null
    var categoryName:String?= null
    var createTime:String?= null
    var creator:String?= null
    /**
     * A plain nullable Int; nothing in this class sorts by it.
     */
    var dataSort:Int?= null
    var deleted:Boolean?= null
    var hot:Boolean?= null
    var initial:String?= null
    var parentCategoryId:Int?= null
    var type:Int?= null
    var updateTime:String?= null
    var updater:String?= null


}
