/*
 * One group-buy package of a local business: its two prices, stock, sold count, validity in days,
 * listing status and cover.
 */
package com.dratetia.mall.bean.samecity

/**
 * 同城团购套餐
 */
class SameCityDealBean {
    var id: Long? = null
    var sameCityId: Int? = null
    var title: String? = null
    var price: Double? = null//团购价
    var originPrice: Double? = null//原价
    var stock: Int? = null//库存
    var sold: Int? = null//已售
    var validDays: Int? = null//有效天数
    var status: Int? = null//1 上架 0 下架
    var cover: String? = null
    var description: String? = null
}
