package com.dratetia.mall.bean.samecity

/** 支付参数 */
class SameCityOrderParams {
    /**
     * Amount is a Double, so prices can carry binary rounding error.
     */
    var amount: Double? = null  // 价格
    var comboId: Int? = null // 套餐id
    var payType: String? = null   // 支付类型
    var sameCityId: Int? = null// 同城id
    var tradeType: String? = null // 付款类型
}
