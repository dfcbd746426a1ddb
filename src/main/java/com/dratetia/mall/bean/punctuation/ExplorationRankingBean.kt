/*
 * Holds one ranked exploration spot with its place, media, distance and count, all nullable.
 */
package com.dratetia.mall.bean.punctuation

/**
 * Coordinates arrive as strings, unlike the Double values in ExplorationRankingParams, and
 * distance comes both as a number and as text.
 */
class ExplorationRankingBean(
    var address: String? = null,
    var area: String? = null,
    var auth: Boolean? = null,
    var city: String? = null,
    var cover: String? = null,
    var distance: Double? = null,
    var distanceStr: String? = null,
    var explorationCount: Int? = null,
    var img: String? = null,
    var imgList: List<String>? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var name: String? = null,
    var province: String? = null,
    var punId: Int? = null,
    var video: String? = null
)
