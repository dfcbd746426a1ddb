package com.dratetia.mall.constants

import com.dratetia.mall.util.http5
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.httpShare

/**
 * All values are computed once, when the object is first accessed. SHARE_URL_* strings are format
 * templates: fill %d and %s in order, e.g. collocation takes id, left price, scheme type, right
 * price. H5_PROD, H5_GOODS_DETAIL and H5_ORDER_DETAIL end with "=", so the id or order number is
 * appended. Order list sts: 0 all, 1 unpaid, 2 awaiting shipment, 3 awaiting receipt, 5 to review.
 */
object ApiHttpResConfig {


	// 商品详情分享图
	val SHARE_IMG_GOODS = httpImg( "/goods/20240121143320374F4.png")
	// 知识详情分享图
	val SHARE_IMG_KNOWLEDGE = httpImg( "/goods/20240121143320374F4.png")
	// 标点分享图
	val SHARE_IMG_PUNCTUATION = arrayListOf(
		httpImg( "/article/20240130162015854NA.png"),
		httpImg( "/article/202401301620407298G.png"),
		httpImg( "/article/20240130162101324QJ.png"),
		httpImg( "/article/20240130162117011FK.png"))
	//拼团分享图
	val SHARE_GROUP_GOODS = httpImg( "/goods/20240121143320374F4.png")



	// 商品详情h5
	val SHARE_URL_GOODS = ""
	// 知识详情h5
	val SHARE_URL_KNOWLEDGE = httpShare("knowledge/#/?id=%d")
	// 搭配详情h5 【搭配id 左侧价格 方案类型 右侧价格】
	val SHARE_URL_COLLOCATION = httpShare("collocation/#/?collocationId=%d&leftPrice=%d&programmeNum=%d&rightPrice=%d")
	// 标点详情h5
	val SHARE_URL_PUNCTUATION = httpShare("punctuation/#/?id=%d")
	// 商家详情h5
	val SHARE_URL_MERCHANT = httpShare("merchant/#/?merchantNo=%s&productType=%d")

	// 订单全部
	val H5_ORDER_ALL = http5("package-user/pages/order-list/order-list?sts=0")
	// 订单待付款
	val H5_ORDER_PAY = http5("package-user/pages/order-list/order-list?sts=1")
	// 订单待发货
	val H5_ORDER_SEND_WAIT = http5("package-user/pages/order-list/order-list?sts=2")
	// 订单待收货
	val H5_ORDER_RECEIVING_WAIT = http5("package-user/pages/order-list/order-list?sts=3")
	// 订单待评价
	val H5_ORDER_COMMENT = http5("package-user/pages/order-list/order-list?sts=5")
	// 订单售后
	val H5_ORDER_SALES = http5("package-refund/pages/after-sales/after-sales")
	// 联系客服
	val H5_CHAT_IM = http5("package-user/pages/chat-im/chat-im?shopId=0")
	// 领券中心
	val H5_COUPON = http5("package-activities/pages/coupon-center/coupon-center")
	// 签到(会员服务)
	val H5_SING = http5("package-member-integral/pages/member-index/member-index")
	// 订单通知
	val H5_ORDER_NOTICE = http5("package-user/pages/message-platform/message-platform?tabType=0")
	// 坑详情
	val H5_KONG_DETAIL = http5("?sts=%d")
	// 我的优惠券
	val H5_MY_COUPON = http5("package-activities/pages/my-coupon/my-coupon")
	// 我的积分
	val H5_INTEGRAL = http5("package-member-integral/pages/integral-index/integral-index")
	// 商品详情页
	val H5_PROD = http5("package-prod/pages/prod/prod?prodId=")

	// 订单详情
	val H5_ORDER_DETAIL = http5("package-user/pages/order-detail/order-detail?orderNum=")
	// 跳转商品详情
	val H5_GOODS_DETAIL = http5("package-prod/pages/prod/prod?prodId=")
}
