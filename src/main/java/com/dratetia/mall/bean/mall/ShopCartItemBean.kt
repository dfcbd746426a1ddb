/*
 * One cart line with product and sku identity, prices, quantity, stock and selection state. All
 * fields are nullable. isChecked is an Int rather than a Boolean, so callers compare codes, while
 * bidEffective is a Boolean.
 */
package com.dratetia.mall.bean.mall

class ShopCartItemBean(
    var prodName: String? = null,//商品名称
    var prodId: Int? = null,
    var skuId: Int? = null,
    var skuName: String? = null,//规格信息
    var pic: String? = null,//规格商品的主图
    var shopId:Int?=null,
    var bidEffective: Boolean? = null,//是否中了竞价
    var originalPrice:Double?=null,//原价
    var nowPrice:Double?=null,//现价
    var basketId: Int? = null,
    var actualTotal: Double? = null,
    var isChecked: Int? = null,//是否选中
    var productTotalAmount:Double?=null,
    var currentStock:Double?=null,
    var prodCount:Int?=null,
    var stockPointId:Long?=null,
)
