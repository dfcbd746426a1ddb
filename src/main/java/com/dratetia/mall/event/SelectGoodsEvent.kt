/*
 * An immutable data class that wraps one PublishGoodsBean, which may be null.
 */
package com.dratetia.mall.event

import com.dratetia.mall.bean.show.PublishGoodsBean

data class SelectGoodsEvent (
    val goods:PublishGoodsBean?
)
