/*
 * Only refreshType must be passed and cannot be reassigned; the other three fields default to null
 * and stay mutable.
 */
package com.dratetia.mall.event.show

data class RefreshMyPublishEvent(
    val refreshType: Int?,
    var isFollow: Boolean? = null,
    var userId: String? = null,
    var isBlack: Boolean? = null
)
