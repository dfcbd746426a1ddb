package com.dratetia.mall.api.params.professio

/**
 * 任务点匹配状态分页对象
 */
data class PunctuationProCompleteRecordPageParams(
	var hasImage: Boolean? = null,
	var signPostId: Int? = null,
	var pageNum: Int,
	var pageSize: Int
)
