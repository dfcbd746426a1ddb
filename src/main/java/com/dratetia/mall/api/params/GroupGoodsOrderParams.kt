package com.dratetia.mall.api.params

/**
 * Every field is nullable and defaults to null, so a partial order can be built; nothing here
 * checks that required values are present.
 */
class GroupGoodsOrderParams(
	// 业务方自定义订单编号
	var businessNo: String? = null,
	// 拼团商品码
	var groupCode: String? = null,
	// 参团人数
	var groupNum: Int? = null,
	// 商家
	var merchantName: String? = null,
	// 商家ID
	var merchantNo: String? = null,
	// 订单类型
	var orderType: Int? = null,
	// 支付方式
	var payType: String? = null,
	// 手机号
	var phone: String? = null,
	// 使用的钱包platformType
	var platformType: String? = null,
	// 商品NO
	var productNo: String? = null,
	// 商品类型
	var productType: Int? = null,
	// 订单备注
	var remark: String? = null,
	// 订单总价
	var totalAmount: Int? = null,
	// 商品标题
	var productTitle: String? = null,
	// 订单交易类型
	var tradeType: String? = null
)
