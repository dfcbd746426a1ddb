package com.dratetia.mall.api.params

/**
 * Each filter defaults to null; pageNum and pageSize have no default or bound here, so the caller
 * supplies paging values.
 */
class GroupGoodsSearchParams(
	// 县编码
	var area: String? = null,
	// 市编码
	var city: String? = null,
	// 是否查询收藏
	var favorite: Boolean? = null,
	// 渔业类型
	var fishingType: List<Int>? = null,
	// 是否查询拼团订单
	var groupOrderStatus: Boolean? = null,
	// 是否查询最新上传
	var latestUploaded: Boolean? = null,
	// 纬度
	var latitude: Double? = null,
	// 经度
	var longitude: Double? = null,
	// 商家名称
	var merchantName: String? = null,
	// 商家类型
	var merchantType: List<Int>? = null,
	// 排序
	var order: String? = null,
	// 页码
	var pageNum: Int? = null,
	// 每页数量
	var pageSize: Int? = null,
	// 省编码
	var province: String? = null,
	// 是否查询优质商家
	var qualityMerchant: Boolean? = null
)
