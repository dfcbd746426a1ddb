/*
 * Gathers in one object the image addresses and page links that the app shares or opens. Each
 * value is built from a relative path passed through httpImg, httpShare or http5. Templates that
 * hold %d or %s must be filled by the caller with values in placeholder order. Links ending in "="
 * expect an id to be appended.
 */
package com.dratetia.mall.constants

import com.dratetia.mall.util.http5
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.httpShare

/**
 * Every val is evaluated once, when the object is first accessed, so the helper functions run then
 * and not on each read. The order-list pages differ only by sts: 0, 1, 2, 3 and 5. The collocation
 * template takes integers in this order: collocation id, left price, programme number, right
 * price. For example, format with 7, 100, 2, 150 yields
 * collocationId=7&leftPrice=100&programmeNum=2&rightPrice=150.
 */
object ApiHttpResConfig {


	// 商品详情分享图
	val SHARE_IMG_GOODS = "/goods/20240121143320374F4.png".httpImg()
	// 知识详情分享图
	val SHARE_IMG_KNOWLEDGE = "/goods/20240121143320374F4.png".httpImg()
	// 标点分享图
	val SHARE_IMG_PUNCTUATION = arrayListOf(
		"/article/20240130162015854NA.png".httpImg(),
		"/article/202401301620407298G.png".httpImg(),
		"/article/20240130162101324QJ.png".httpImg(),
		"/article/20240130162117011FK.png".httpImg())
	//拼团分享图
	val SHARE_GROUP_GOODS = "/goods/20240121143320374F4.png".httpImg()



	// 商品详情h5
	val SHARE_URL_GOODS = ""
	// 知识详情h5
	val SHARE_URL_KNOWLEDGE = "knowledge/#/?id=%d".httpShare()
	// 搭配详情h5 【搭配id 左侧价格 方案类型 右侧价格】
	val SHARE_URL_COLLOCATION = "collocation/#/?collocationId=%d&leftPrice=%d&programmeNum=%d&rightPrice=%d".httpShare()
	// 标点详情h5
	val SHARE_URL_PUNCTUATION = "punctuation/#/?id=%d".httpShare()
	// 商家详情h5
	val SHARE_URL_MERCHANT = "merchant/#/?merchantNo=%s&productType=%d".httpShare()

	// 图形验证码
	val h5_CAPTCHA = "captcha.html".http5()

	// 订单全部
	val H5_ORDER_ALL = "package-user/pages/order-list/order-list?sts=0".http5()
	// 订单待付款
	val H5_ORDER_PAY = "package-user/pages/order-list/order-list?sts=1".http5()
	// 订单待发货
	val H5_ORDER_SEND_WAIT = "package-user/pages/order-list/order-list?sts=2".http5()
	// 订单待收货
	val H5_ORDER_RECEIVING_WAIT = "package-user/pages/order-list/order-list?sts=3".http5()
	// 订单待评价
	val H5_ORDER_COMMENT = "package-user/pages/order-list/order-list?sts=5".http5()
	// 订单售后
	val H5_ORDER_SALES = "package-refund/pages/after-sales/after-sales".http5()
	// 联系客服
	val H5_CHAT_IM = "package-user/pages/chat-im/chat-im?shopId=0".http5()
	// 领券中心
	val H5_COUPON = "package-activities/pages/coupon-center/coupon-center".http5()
	// 签到(会员服务)
	val H5_SING = "package-member-integral/pages/member-index/member-index".http5()
	// 订单通知
	val H5_ORDER_NOTICE = "package-user/pages/message-platform/message-platform?tabType=0".http5()
	// 坑详情
	val H5_KONG_DETAIL = "?sts=%d".http5()
	// 我的优惠券
	val H5_MY_COUPON = "package-activities/pages/my-coupon/my-coupon".http5()
	// 我的积分
	val H5_INTEGRAL = "package-member-integral/pages/integral-index/integral-index".http5()
	// 商品详情页
	val H5_PROD = "package-prod/pages/prod/prod?prodId=".http5()

	// 订单详情
	val H5_ORDER_DETAIL = "package-user/pages/order-detail/order-detail?orderNum=".http5()
	// 跳转商品详情
	val H5_GOODS_DETAIL = "package-prod/pages/prod/prod?prodId=".http5()
}
