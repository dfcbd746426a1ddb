package com.dratetia.mall.bean.mall

/**
 * Built with no arguments, every field here is null, including brandId.
 */
class MallBrandInfoBean (
    //品牌id
    var brandId: Int? = null,
    //图片url地址
    var imgUrl: String? = null,
    //品牌状态
    var status: Int? = null,
    //商家Id
    var shopId: Int? = null,
    //创建时间
    var createTime: String? = null,
    //品牌名称
    var name: String? = null,
    //品牌描述
    var desc: String? = null,
    var lang: Int? = null,
)
