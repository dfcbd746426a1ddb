/*
 * ScoreEvent's fields plus scoreMy; only scoreCount can be left out, and it defaults to null.
 */
package com.dratetia.mall.event.score

data class ScoreMyItemEvent(
    var scoreId: String?,
    var optionId: String?,
    var score: Double?,
    var scoreMy: Int?,
    var scoreCount: Int? = null
)
