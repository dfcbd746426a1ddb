package com.dratetia.mall.bean.brand

/**
 * @Description 品牌活动
 */
class BrandBean(
    // 首字母
    var brandLetter: String? = null,
    // 品牌Logo
    var brandLogo: String? = null,
    // 品牌名
    var brandName: String? = null,
    // 主键
    var id: Int?=null,
    // 背景图url
    var imgUrl: String? = null,
    // 品牌简介
    var introduction: String? = null,
    // 是否热门品牌
    var isHot: Boolean? = null
)
