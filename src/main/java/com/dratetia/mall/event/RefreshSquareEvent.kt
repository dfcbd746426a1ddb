/*
 * Four nullable fields that all default to null, so callers pass only the ones they need.
 */
package com.dratetia.mall.event

data class RefreshSquareEvent(
    val position: Int? = null,
    val showId: String? = null,
    val isLike: Boolean? = null,
    val isRefresh: Boolean? = null
)
