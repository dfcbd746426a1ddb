/*
 * As a data class, it compares and copies by its three properties.
 */
package com.dratetia.mall.bean.mall

data class MallOrderDetailBean(
    var orderItemDtos: List<MallOrderDetailProdBean>? = null,
    var actualTotal: String? = null,
    var orderScore: String? = null,
)
