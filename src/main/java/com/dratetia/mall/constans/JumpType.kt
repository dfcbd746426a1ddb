/*
 * Maps jump targets to numeric codes: goods is 1, article is 2 and brand is 3.
 */
package com.dratetia.mall.constans

object JumpType {
    const val TYPE_GOODS = 1//商品
    const val TYPE_BRAND = 3//品牌
    const val TYPE_ARTICLE = 2//文章

    /**
     * The string overloads compare against the decimal text, so only exactly "1", "2" or "3"
     * match, and "01" or " 1" do not.
     */
    fun isGoods(type:String) = type == TYPE_GOODS.toString()
    fun isBrand(type:String) = type == TYPE_BRAND.toString()
    fun isArticle(type:String) = type == TYPE_ARTICLE.toString()

    fun isArticle(type:Int) = type == TYPE_ARTICLE
    fun isBrand(type:Int) = type == TYPE_BRAND
    fun isGoods(type:Int) = type == TYPE_GOODS

}
