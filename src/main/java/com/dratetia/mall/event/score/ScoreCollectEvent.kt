/*
 * Data class, so equals and copy work on id and isCollect; both default to null.
 */
package com.dratetia.mall.event.score

data class ScoreCollectEvent(
    var id: String? = null,
    var isCollect: Boolean? = null,
)
