/*
 * Holds one order's summary, its line items and its refund state, mixing typed fields with Any?
 * ones such as totals and times that callers must cast before use.
 */
package com.dratetia.mall.bean.mall

class MpMallOrderBean {
    var actualTotal: Any? = null
    var createTime: Any? = null
    var orderId: String? = null
    var orderItemDtos: List<MallOrderDetailProdBean>? = null
    var orderNumber: String? = null
    var pic: String? = null
    var prodName: String? = null
    var productNums: Int? = null
    var refundAmount: Any? = null
    var refundSn: String? = null
    var refundStatus: Int? = null
    var refundSts: String? = null
    var returnMoneySts: Any? = null
    var shopName: String? = null
    var status: Int? = null
}
