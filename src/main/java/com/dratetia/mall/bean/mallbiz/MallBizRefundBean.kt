package com.dratetia.mall.bean.mallbiz

import com.dratetia.mall.bean.mall.MallAddressBean

/**
 * 付款后退款
 */
class MallBizRefundBean {
    var refundId: Int? = null
    var refundSn: String? = null
    var shopId: Int? = null//店铺ID
    var userAddrOrder: MallAddressBean? = null//退款订单收货地址
    var applyType: Int? = null//申请类型 1:退款(无需退货) 2:退货退款
    var applyTime: String? = null//申请时间
    var refundTime: String? = null//退款时间
    var refundScore: Int? = null//退款积分
    var goodsNum: Int? = null//货品数量总和
    var refundAmount: Double? = null//退款总金额
    var refundActualTotal: Double? = null//实际退款总金额
    var remarks: String? = null//退款说明
    var photoFiles: String? = null//退款图片协议，多张图片以逗号分割
    /**
     * Codes skip 4 and include negatives, so match exact values rather than ranges.
     */
    var status: Int? = null//状态 -2:取消退款（用户主动放弃退款或者退款关闭）-1:审核失败（拒绝退款）1:待审核 2:待卖家退货 3:待买家退货 6:退款待平台处理 5:退款已完成
    var rejectMessage: String? = null//拒绝原因
    var orderAmount: Double? = null//订单总金额
    var freightAmount: Double? = null//订单运费金额
    var returnMoneySts: Int? = null//退款状态 0:待审核 1:退款中 -1:退款失败
    var dvyName: String? = null//物流公司名称
    var dvyFlowId: String? = null//物流单号
    var dvyId: Int? = null//物流公司id
    var orderNumber: String? = null//订单编号
    var handelTime: String? = null//处理时间
    var rejectTime: String? = null//商家拒绝时间
    var buyerReason: String? = null//买家退款理由协议
    var buyerDesc: String? = null//买家退款描述
    var buyerMobile: String? = null//买家联系方式
    var decisionTime: String? = null//商家处理时间
    var sellerMsg: String? = null//退款留言
    var cancelTime: String? = null//退款取消时间
    var shopImgUrls: String? = null//店铺图片
    var deliveryDto: MallBizOrderDeliveryLogBean? = null//发货物流信息
    var receiveTime: String? = null//用户收货确认时间
    var isReceiver: Boolean? = null//是否是接收退款
    var orderItems: List<MallBizOrderItemBean>? = null//订单项列表
    var shipTime: String? = null//发货时间
    var refundDelivery:RefundDeliveryBean?=null//退货物流信息

    companion object {
        /**
         * These two mirror applyType: 1 refund only, 2 return and refund.
         */
        const val TYPE_SALE_TYPE_ONLY = 1//(仅退款)
        const val TYPE_SALE_TYPE_OTHER = 2//(退货退款)
        /**
         * Matches status 1 (pending review), not applyType; it shares the value 1 with
         * TYPE_SALE_TYPE_ONLY, so check which field is compared.
         */
        const val TYPE_SALE_APPLY = 1//申请中
        /**
         * Matches status 3, waiting for the buyer to send the goods back.
         */
        const val TYPE_SALE_SEND = 3//待用户发货
    }
}
