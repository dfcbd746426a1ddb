/*
 * Holds catch and release counts, with durations kept as strings.
 */
package com.dratetia.mall.bean.go

class FishDataBen(
    var count: Int? = null,
    var noGainDuration: String? = null,
    var releaseCount: Int? = null,
    var totalDuration: String? = null,
)
