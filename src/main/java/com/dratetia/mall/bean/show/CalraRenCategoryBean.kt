/*
 * Carries a category's id, name and grade, each nullable.
 */
package com.dratetia.mall.bean.show

data class CalraRenCategoryBean(
	var categoryId: Int? = null,
	var categoryName: String? = null,
	var grade: Int? = null
)
