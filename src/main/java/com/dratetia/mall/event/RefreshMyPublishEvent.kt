package com.dratetia.mall.event

/**
 *  Description : 刷新我的发布.
 */
data class RefreshMyPublishEvent(
    val refreshType: Int?,
    var isLike: Boolean? = null,
    var userId: String? = null,
    var isBlack: Boolean? = null
)
