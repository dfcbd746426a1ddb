/*
 * Mutable holder pairing a member count with a price; both default to null.
 */
package com.dratetia.mall.bean.business

class BusinessGoodsConfig(
    var number: Int? = null, //成团人数
    var price: Double? = null //拼团价格
)
