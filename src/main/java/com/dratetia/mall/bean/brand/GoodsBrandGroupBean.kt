package com.dratetia.mall.bean.brand

/**
 * @Description 按首字母分组的品牌
 */
data class GoodsBrandGroupBean(

    var brandLetter: String? = null,
    val brandList: List<GoodsBrandBean>
    )
