/*
 * Holds one entry's content, image list, price, author details and cover size, all nullable and
 * null by default.
 */
package com.dratetia.mall.bean.show

/**
 * As a data class, equals, hashCode and copy() cover all fifteen properties.
 */
data class CalraRenBean(
	var brandId: Int? = null,
	var categoryId: Int? = null,
	var content: String? = null,
	var id: Int? = null,
	var imgList: List<String>? = null,
	var price: Double? = null,
	var xianyuUrl: String? = null,
	var avatar: String? = null,
	var nickname: String? = null,
	var createTimeStr: String? = null,
	var isAuthentication: Int? = null,
	var isFollow: Boolean? = null,
	var userId: String? = null,
	var coverHeight: Double? = null,
	var coverWidth: Double? = null
)
