/*
 * Records how many ratings gave one score, and their ratio, for ScoreOptionBean.scoreValResults.
 */
package com.dratetia.mall.bean.score

data class ScoreValBean(
    var count: Int? = null,
    var ratio: Double? = null,
    var score: Int? = null,
)
