/*
 * Wraps a nullable mutable list of OrderItemsDeliveryBean entries as deliveryOrders.
 */
package com.dratetia.mall.api.params.mallbiz

class UpdateOrderDeliveriesParams {
    var deliveryOrders: MutableList<OrderItemsDeliveryBean>? = null
}
