/*
 * Holds one equipment record as mutable, nullable properties: ids, alias, price, counts, flags,
 * and product and SKU display fields, with no behaviour of its own.
 */
package com.dratetia.mall.bean.equipment

/**
 * This is not a data class, so two instances with equal values are still unequal and print without
 * their fields.
 */
class EquipmentBean(
    var equipmentId: Int? = null,
    var prodId: Int? = null,
    var skuId: Int? = null,
    var alias: String? = null,
    var price: Double? = null,
    var describe: String? = null,
    var tag: String? = null,
    var createUserId: String? = null,
    var createTime: String? = null,
    var del: Int? = null,
    var top: Int? = null,
    var viewCount: Int? = null,
    var likeCount: Int? = null,
    var badCount: Int? = null,
    var prodName: String? = null,
    var prodPic: String? = null,
    var pic: String? = null,
    var skuName: String? = null,
    var properties: String? = null,
    var offline: Boolean? = null
)
