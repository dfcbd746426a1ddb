/*
 * Mutable holder for one order's delivery data, nesting a MallBizOrderDeliveryLogBean and two
 * lists of MallBizOrderItemBean; every field starts null.
 */
package com.dratetia.mall.api.params.mallbiz

import com.dratetia.mall.bean.mallbiz.MallBizOrderDeliveryLogBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderItemBean

class OrderItemsDeliveryBean {
    var addrOrderId: Int? = null
    var deliveryCompanyType: Int? = null
    var deliveryDto: MallBizOrderDeliveryLogBean? = null
    var deliveryType: Int? = null
    var dvyFlowId: String? = null
    var dvyId: Int? = null
    var freightAmount: Int? = null
    var orderDeliveryId: Int? = null
    var orderItems: List<MallBizOrderItemBean>? = null
    var orderNumber: String? = null
    /**
     * Typed as Any?, so it holds a value of any type and callers must cast before use.
     */
    var outletConfigId: Any? = null
    var printerId: Any? = null
    var receiverMobile: String? = null
    var receiverName: String? = null
    var selectOrderItems: List<MallBizOrderItemBean>? = null
}
