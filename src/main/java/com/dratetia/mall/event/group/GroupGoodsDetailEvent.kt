/*
 * Holds a mutable like flag, merchant number and position.
 */
package com.dratetia.mall.event.group

class GroupGoodsDetailEvent(
    var isLike: Boolean? = null,
    var merchantNo: String?=null,
    var position: Int?=null
)
