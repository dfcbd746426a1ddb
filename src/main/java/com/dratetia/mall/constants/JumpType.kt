/*
 * Maps kinds of jump target to integer codes, and tests a code, given as an Int or as its decimal
 * String, against one kind.
 */
package com.dratetia.mall.constants

object JumpType {
	const val TYPE_GOODS = 1
	const val TYPE_BRAND = 3
	const val TYPE_ARTICLE = 2

	const val TYPE_GOODS_LIST = 4
	const val TYPE_OTHER = 6



	/**
	 * Matches only the exact decimal text, so "01" or " 1" does not count as goods.
	 */
	fun isGoods(type: String) = type == TYPE_GOODS.toString()

	fun isBrand(type: String) = type == TYPE_BRAND.toString()

	fun isArticle(type: String) = type == TYPE_ARTICLE.toString()



	fun isArticle(type: Int) = type == TYPE_ARTICLE


	fun isBrand(type: Int) = type == TYPE_BRAND

	fun isGoods(type: Int) = type == TYPE_GOODS


	fun isGoodsList(type: Int) = type == TYPE_GOODS_LIST

	fun isOther(type: Int) = type == TYPE_OTHER
}
