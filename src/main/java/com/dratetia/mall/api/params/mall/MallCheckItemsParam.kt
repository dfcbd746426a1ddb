package com.dratetia.mall.api.params.mall

/**
 * One cart line's new selection state, addressed by basketId.
 */
class MallCheckItemsParam(
    /**
     * 购物车ID
     */
    var basketId: Int? = null,

    /**
     * 是否选中 0 未选中 1已选中
     */
    var isChecked: Int? = null
)
