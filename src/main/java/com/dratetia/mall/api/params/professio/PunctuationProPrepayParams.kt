package com.dratetia.mall.api.params.professio

/**
 * 点位钓场预支付
 */
data class PunctuationProPrepayParams(
	var orderType: Int? = null,
	var signPostId: Int? = null,
	var paymentMethod: Int? = null
)
