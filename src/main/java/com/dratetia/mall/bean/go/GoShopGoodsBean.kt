package com.dratetia.mall.bean.go

/**
 * 商品实体类
 */
class GoShopGoodsBean(
    var createTime: String? = null,
    var createUserId: String? = null,
    var del: Boolean? = null,
    var goodsDesc: String? = null,
    var goodsImg: String? = null,
    var goodsName: String? = null,
    var goodsNo: String? = null,
    var goodsStatus: Int? = null,
    var goodsType: Int? = null,
    var id : String? = null,
    var inventory: Int? = null,
    var inventoryForTurntable: Int? = null,
    var points: Int? = null,
    var realPrice: Int? = null,
    var residualInventory: Int? = null,
    var seller: String? = null,
    var updateTime: String? = null,
    var updateUserId: String? = null
)
