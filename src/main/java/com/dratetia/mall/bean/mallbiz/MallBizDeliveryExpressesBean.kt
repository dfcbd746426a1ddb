/*
 * Describes one shipment: the courier, the tracking number, the delivery log and the order items
 * it carries.
 */
package com.dratetia.mall.bean.mallbiz

class MallBizDeliveryExpressesBean(
    var dvyFlowId: String? = null, // 快递单号
    var dvyName: String? = null, // 快递名称
    var deliveryDto: MallBizOrderDeliveryLogBean? = null,
    var dvyId: Int? = null, // 快递id
    var orderDeliveryId: Int? = null,// 订单快递单id
    var orderItems: List<MallBizOrderItemBean>? = null
) {

    /**
     * Leaves out deliveryDto and orderItems, so only the scalar shipment fields are printed.
     */
    override fun toString(): String {
        return "MallBizDeliveryExpressesBean(dvyFlowId=$dvyFlowId, dvyName=$dvyName, dvyId=$dvyId, orderDeliveryId=$orderDeliveryId)"
    }
}
