/*
 * Mutable holder for one product's name, picture, text price and id.
 */
package com.dratetia.mall.bean.mall

class MallOrderDetailProdBean(
        var prodName: String?,
        var pic: String? = null,
        var price: String? = null,
        var prodId: String?
)
