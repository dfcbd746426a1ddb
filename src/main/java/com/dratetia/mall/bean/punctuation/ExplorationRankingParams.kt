/*
 * Carries optional city, province and Double coordinates for an exploration ranking.
 */
package com.dratetia.mall.bean.punctuation

class ExplorationRankingParams(
    var city: String? = null,
    var province: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
)
