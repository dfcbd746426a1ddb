/*
 * Holds one order row, whose displayPrice text is refreshed whenever the numeric orderPrice is
 * assigned.
 */
package com.dratetia.mall.bean

import com.quaromex.klib.extension.toDisplayPrice

data class OrderListBean(
    var goodsId: String? = null,
    var status: Int? = null,
    var goodsName : String? = null,
    var goodsImg: String? = null,
    var tbkOrderId: String? = null,
    var tbkShopName: String? = null,
    var tbkShopType: String? = null,
    var skipTbOrderUrl: String? = null
) {
    /**
     * Starts empty, because the 0.0 initializer below writes the backing field without running the
     * setter; being outside the constructor, it is left out of copy, equals and toString.
     */
    var displayPrice: String = ""

    // Setting the price also refreshes its display text
    var orderPrice: Double? = 0.0
        set(value) {
            field = value
            displayPrice = value.toDisplayPrice()
        }
}
