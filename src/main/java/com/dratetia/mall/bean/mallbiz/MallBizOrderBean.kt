/*
 * Holds one order's data as nullable mutable properties: delivery address, item and
 * delivery-express lists, amounts, counts, times and integer status codes, with no logic of its
 * own.
 */
package com.dratetia.mall.bean.mallbiz

import com.dratetia.mall.bean.mall.MallAddressBean

/**
 * refundStatus is the only property without a default, so every constructor call must pass it,
 * even as null.
 */
data class MallBizOrderBean (
    var userAddrOrder: MallAddressBean? = null,
    var orderItems: List<MallBizOrderItemBean>?= null,
    var actualTotal: Double?=null,
    var orderNumber: String?=null,
    var totalCount: Int? =null,
    var totalTransFee: Double?=null,
    var returnMoneySts: Int?=null,
    var status: Int?=null,
    var refundId:Int?=null,
    var refundSn:String?=null,
    var dvyFlowId:String?=null,
    var dvyName:String?=null,
    var dvyId:Int?=null,
    var freightAmount:Double?=null,
    var deliveryExpresses:List<MallBizDeliveryExpressesBean>? =null,
    var orderDeliveryId:Int?=null,
    var payTime:String?=null,
    var productNums:Int?=null,
    var remarks:String?=null,
    var createTime: String? =null,
    var refundStatus: Int?,
    var dvyState:Int?=null


) {
    /**
     * Integer codes named for order stages; this class never checks status against them.
     */
    companion object {
        // 代发货
        const val TYPE_ORDER_WAIT = 2
        const val TYPE_ORDER_SEND = 3
        const val TYPE_ORDER_SUCCESS = 5

    }
}
