/*
 * Carries the hot-sale home module: two titles, a background image path and recommended goods,
 * reported as item type 3.
 */
package com.dratetia.mall.bean.common

import com.dratetia.mall.bean.GoodsBean

data class IndexHotSaleBean(
    var title1: String,
    var title2: String,
    var backgroundPath: String,
    var recommendGoods: List<GoodsBean>
) : CommonModuleBean() {
    override val itemType: Int
        get() = 3
}
