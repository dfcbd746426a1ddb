/*
 * Carries optional show, like, collect, message-count, follow and user values; showId and isLike
 * cannot be reassigned once set.
 */
package com.dratetia.mall.event.show

data class ShowVideoEvent(
    val showId: String? = null,
    val isLike: Boolean? = null,
    var isCollect: Boolean? = null,
    var msgCount:Int? = null,
    var isFollow: Boolean? = null,
    var userId: String? = null
)
