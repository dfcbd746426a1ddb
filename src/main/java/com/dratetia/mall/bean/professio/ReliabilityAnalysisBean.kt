/*
 * Holds trust figures: exploration count as text, last unlock date, trust level and unlock or
 * charge count, all nullable.
 */
package com.dratetia.mall.bean.professio

data class ReliabilityAnalysisBean(
    //勘探数量
    var explorationCount: String? = null,
    //最后解锁时间
    var lastUnlockDate:String? = null,
    //信任度等级
    var level:Int? = null,
    //扣费次数/解锁次数
    var unlockCount: Int? = null,

    )
