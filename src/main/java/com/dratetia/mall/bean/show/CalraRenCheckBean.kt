/*
 * Pairs a nullable first-time flag with a nullable integer score.
 */
package com.dratetia.mall.bean.show

data class CalraRenCheckBean(
	var isFirstTime: Boolean? = null,
	var score: Int? = null
)
