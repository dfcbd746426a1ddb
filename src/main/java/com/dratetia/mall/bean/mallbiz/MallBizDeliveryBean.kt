/*
 * Courier record; as a data class, equality and copy cover all three fields.
 */
package com.dratetia.mall.bean.mallbiz

data class MallBizDeliveryBean(
    var dvyId: Int? = null,
    var dvyName: String? = null,
    var dvyFlowId: String? = null
)
