/*
 * Holds a skuId, skuName, success flag and reason; all fields default to null.
 */
package com.dratetia.mall.bean.mall

class BatchAddBean(
    var skuId: Int? = null,
    var success: Boolean? = null,
    var reason: String? = null,
    var skuName: String? = null,
)
