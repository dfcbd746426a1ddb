package com.dratetia.mall.bean.samecity

/**
 * 同城渔况
 */
class SameCityFishConditionBean {
    var fishNames: String? = null//鱼种
    var stockDesc: String? = null//放鱼量
    var feeDesc: String? = null//收费
    var rodLimit: String? = null//竿长限制
    var vacancyDesc: String? = null//空位
    var openHours: String? = null//营业时间
    var extraContent: String? = null//补充说明
}
