/*
 * Receives the GoodsBean a user taps in the publish goods list.
 */
package com.dratetia.mall.ui.common.adapter.provider

import com.dratetia.mall.bean.GoodsBean

interface GoodsSelectCallback {
    //商品被选取回调
    fun onSelect(item: GoodsBean)
}
