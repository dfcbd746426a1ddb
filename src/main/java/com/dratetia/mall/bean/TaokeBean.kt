/*
 * Bundles seven nullable string identifiers; data class equality compares all seven.
 */
package com.dratetia.mall.bean

data class TaokeBean(
    val goodsId: String?,
    val goodUrl: String?,
    val shopId: String?,
    val sellerId: String?,
    val pid: String?,
    val unionId: String?,
    val specialId: String?
)
