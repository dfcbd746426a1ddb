/*
 * Data class of nullable fields whose generated equals, hashCode and copy cover all nineteen
 * constructor properties, so two beans are equal only when every field matches.
 */
package com.dratetia.mall.bean.mallbiz

data class MallBizSkuBean(

    var bidId: Int? = null,
    var prodId: Int? = null,
    var skuId: Int? = null,
    var shopId: Int? = null,
    var price: Double? = null,
    var createTime: String? = null,
    var createEmployeeId: Int? = null,
    var updateTime: String? = null,
    var updateEmployeeId: Int? = null,
    var type: Int? = null,
    var stock: Int? = null,
    var stockPointId: Int? = null,
    var skuName: String? = null,
    var isBid: Boolean? = null,
    var minPrice: Double? = null,
    var properties: String? = null,
    var soldNum: Int? = null,
    var pic: String? = null,
    var appOptionPrice: Double? = null

)
