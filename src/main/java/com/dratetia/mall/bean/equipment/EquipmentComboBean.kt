/*
 * Holds one combined record that pairs a rod with a wheel, each with its own product, SKU, price,
 * alias, name, picture, properties and offline fields. It also has shared description, tag,
 * creator, time and count fields.
 */
package com.dratetia.mall.bean.equipment

/**
 * Every parameter defaults to null, so an instance can be built with no arguments and filled one
 * property at a time.
 */
class EquipmentComboBean(
    var comboEquipmentId: Int? = null,
    var rodProdId: Int? = null,
    var rodSkuId: Int? = null,
    var rodPrice: Double? = null,
    var wheelProdId: Int? = null,
    var wheelSkuId: Int? = null,
    var wheelPrice: Double? = null,
    var rodAlias: String? = null,
    var wheelAlias: String? = null,
    var describe: String? = null,
    var tag: String? = null,
    var createUserId: String? = null,
    var createTime: String? = null,
    var del: Int? = null,
    var top: Int? = null,
    var viewCount: Int? = null,
    var likeCount: Int? = null,
    var badCount: Int? = null,
    var rodProdName: String? = null,
    var wheelProdName: String? = null,
    var rodProdPic: String? = null,
    var wheelProdPic: String? = null,
    var rodSkuName: String? = null,
    var wheelSkuName: String? = null,
    var rodProperties: String? = null,
    var wheelProperties: String? = null,
    var wheelOffline: Boolean? = null,
    var rodOffline: Boolean? = null
)
