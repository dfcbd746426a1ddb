/*
 * Bundles optional user, follow, show, collect, like and message-count values; data class equality
 * compares all six fields.
 */
package com.dratetia.mall.event.show

data class RefreshSquareDetailEvent(
    val userId: String? = null,
    val follow: Boolean? = null,
    var showId: String? = null,
    var isCollect: Boolean? = null,
    var isLike: Boolean? = null,
    var msgCount:Int? = null
)
