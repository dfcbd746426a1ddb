/*
 * Carries the hot-favorite home module: two titles, a background image path and a list of
 * recommended goods.
 */
package com.dratetia.mall.bean.common

import com.dratetia.mall.bean.GoodsBean

class IndexHotFavoriteBean(
    var title1: String,
    var title2: String,
    var backgroundPath: String,
    var recommendGoods: List<GoodsBean>
) : CommonModuleBean() {
    /**
     * A fixed 4 marks this module; hot sale uses 3 and promotion uses 5.
     */
    override val itemType: Int
        get() = 4
}
