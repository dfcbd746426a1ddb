/*
 * Wraps a single nullable scoreId in a data class, which gives it value equality.
 */
package com.dratetia.mall.bean.score

data class ScoreNoticeBean(
    var scoreId: String? = null,
)
