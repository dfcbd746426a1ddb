/*
 * Pairs shop details with a numeric price whose formatted text is kept in step.
 */
package com.dratetia.mall.bean.mall

import com.dratetia.mall.util.toDisplayPrice

data class GoodsBuyBean(var id: String = "", var tbkShopName: String = "",var tbkShopType: String = "") {
    /**
     * This sits outside the constructor, so equals and copy ignore it. The initial 0.0 skips the
     * setter, so displayPrice stays "" until the first assignment.
     */
    var tbkGoodsPrice: Double = 0.0
        set(value) {
            // Each assignment also recomputes displayPrice through toDisplayPrice.
            field = value
            displayPrice = value.toDisplayPrice()
        }
    var displayPrice: String = ""
}
