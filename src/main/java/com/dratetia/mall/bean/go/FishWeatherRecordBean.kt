/*
 * Holds one weather reading as nullable strings plus an integer weatherScore, each defaulting to
 * null.
 */
package com.dratetia.mall.bean.go

/**
 * As a data class, equality and copy cover all eleven fields.
 */
data class FishWeatherRecordBean(
    var fishCatchId: String? = null,
    var humidity: String? = null,
    var id: String? = null,
    var precip: String? = null,
    var pressure: String? = null,
    var temp: String? = null,
    var text: String? = null,
    var weatherScore: Int? = null,
    var windDir: String? = null,
    var windSpeed: String? = null,
    var winScale: String? = null
)
