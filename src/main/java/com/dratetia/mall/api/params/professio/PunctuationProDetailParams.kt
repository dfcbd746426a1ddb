package com.dratetia.mall.api.params.professio

/**
 * 专业匹配点 详情
 */
data class PunctuationProDetailParams(
	var id: Int? = null,
	var latitude: Double? = null,
	var longitude: Double? = null
)
