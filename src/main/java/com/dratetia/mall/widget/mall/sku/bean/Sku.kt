/*
 * Mutable model of one SKU: ids, price, stock count (defaults to 0), attributes and picture URL.
 */
package com.dratetia.mall.widget.mall.sku.bean

import com.dratetia.mall.bean.mall.SkuAttributeBean

class Sku {
    var sid: Int? = null
    var groupSkuId: Int? = null
    var price: Double? = null
    var stockQuantity = 0
    var attributes: List<SkuAttributeBean>? = null
    var pictureUrl:String? = null
}
