package com.dratetia.mall.bean.mallbiz

/**
 * 退货物流信息
 */
class RefundDeliveryBean {
    var refundDeliveryId: Int? = null
    var refundAddrId: Int? = null//退货地址ID
    var receiverName: String? = null//收货人
    var receiverMobile: String? = null//收货人电话
    var receiverAddr: String? = null//收货地址
    var senderRemarks: String? = null//寄件备注
    var imgs: String? = null//凭证图片，逗号分隔
}
