package com.dratetia.mall.event.show

/**
 *   刷新秀场数据
 */
data class RefreshSquareEvent(
    val showId: String? = null,
    val isLike: Boolean? = null,
    val isRefresh: Boolean? = null,
    var isCollect: Boolean? = null,
    var msgCount:Int? = null,
    var isFollow: Boolean? = null,
    var userId: String? = null
)
