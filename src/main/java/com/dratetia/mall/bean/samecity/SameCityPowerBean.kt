package com.dratetia.mall.bean.samecity

/**
 * 同城级别记录bean
 */
class SameCityPowerBean {
    var amount: Double? = null // 实付
    var comboId: Int? = null   // 套餐id
    var comboName: String? = null // 套餐名称
    var createTime: String? = null  // 创建时间
    /**
     * Defaults to false, so a missing value reads as a repeat order.
     */
    var firstOrder: Boolean = false // 是否是第一次下单
    var orderNumber: String? = null // 订单号
    var originPrice: Double? = null // 原价
    var payTime: String? = null   // 支付时间
    /**
     * Int here but String in SameCityOrderParams; convert when mapping.
     */
    var payType: Int? = null  // 支付类型
    var platformUser: String? = null   // 平台用户id
    var price: Double? = null   // 应付
    var recordId: Int? = null   // 记录id
    var sameCityId: Int? = null // 同城id
    var sellerNo: String? = null    // 平台商家id
}
