/*
 * Data class whose scoreCount alone defaults to null; the other three must be passed, even if
 * null.
 */
package com.dratetia.mall.event.score

data class ScoreEvent(
    var scoreId: String?,
    var optionId: String?,
    var score: Double?,
    var scoreCount: Int? = null
)
