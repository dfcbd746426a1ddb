/*
 * An immutable data holder that pairs a user id with a follow flag.
 */
package com.dratetia.mall.event

data class RefreshSquareDetailEvent(
    val userId: String,
    val follow: Boolean
)
