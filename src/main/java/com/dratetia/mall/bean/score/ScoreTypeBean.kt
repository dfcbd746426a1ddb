/*
 * Holds a score type's id, title and nullable activated flag, all mutable.
 */
package com.dratetia.mall.bean.score

class ScoreTypeBean(
    var activated : Boolean? = null,
    var id: String? = null,
    var title: String? = null,
)
