/*
 * Pairs a category list with a brand list; either may be null.
 */
package com.dratetia.mall.bean.mall

class MallCategoryBean(
    var categoryInfo: List<MallCategoryInfoBean>? = null,
    //品牌
    var brandInfo: List<MallBrandInfoBean>? = null
)
