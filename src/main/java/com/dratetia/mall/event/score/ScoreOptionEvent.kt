/*
 * Data class of five nullable fields, all defaulting to null, so any subset can be set by name.
 */
package com.dratetia.mall.event.score

data class ScoreOptionEvent(
    var id: String? = null,
    var isCollect: Boolean? = null,
    var optionId: String? = null,
    var score: Double? = null,
    var scoreCount: Int? = null,
)
