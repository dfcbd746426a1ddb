package com.dratetia.mall.bean.samecity

/**
 * level and circleCount repeat fields of ComboBean, but nothing here copies them or checks one
 * against the other.
 */
class ComboRightObjBean {
    /**
     * level                    套餐等级
     * levelName                套餐等级名称
     * searchRight              搜索结果包含的权益
     * otherPlaceRight          其他地方展示的权益
     * dedicatedCustomerRight   专属客户权益
     * showRight                展示内容包含的权益
     * gainRight                收益过程包含的权益
     * topRight                 朋友圈置顶权益
     * circleCount              权益朋友圈次数
     */

    var level: Int? = null
    var levelName: String? = null
    var searchRight: String? = null
    var otherPlaceRight: String? = null
    var dedicatedCustomerRight: String? = null
    var showRight: String? = null
    var gainRight: String? = null
    var topRight: String? = null
    var circleCount: Int? = null
    var albumLimit: Int? = null
    var dealSkuLimit: Int? = null
    var bookingPerDay: Int? = null
    var booking: Boolean? = null
    var statDays: Int? = null
}
