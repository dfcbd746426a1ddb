package com.dratetia.mall.api.params.professio

/**
 * 提交评价内容对象
 */
data class PunctuationProCompleteRecordParams(
	var accuracy: Int? = null,
	var description: String? = null,
	var signPostId: Int? = null,
	var envImg: List<String>? = null
)
