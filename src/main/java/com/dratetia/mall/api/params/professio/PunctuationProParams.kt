package com.dratetia.mall.api.params.professio

/**
 * 匹配点查询
 */
data class PunctuationProParams(
	var pageSize: Int? = null,
	var pageNum: Int? = null,
	var area: String? = null,
	var environmentId: Int? = null,
	var province: String? = null,
	var city: String? = null,
	var latitude: Double? = null,
	var level: Int? = null,
	var fishingMethod: Int? = null,
	var sort: Int? = null,
	var longitude: Double? = null,
	var queryUserId:String? = null
)
