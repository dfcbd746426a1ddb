/*
 * Collects the details of a fishing spot being added: location, water conditions, price,
 * recommended time, season and bait, and lists of image, video, method and fingerling ids. Every
 * property is a nullable var that defaults to null, so callers can set any subset.
 */
package com.dratetia.mall.api.params.professio

/**
 * As a data class, it derives equals, hashCode, copy and toString from all these constructor
 * properties, and its list properties compare element by element.
 */
data class PunctuationProAddParams(
    //市
    var city: String? = null,
    //纬度
    var latitude: Double? = null,
    //垂钓环境图片
    var envImg: List<String>? = null,
    var description: String? = null,
    var privacy: Int? = null,
    var waterDepth: String? = null,
    var video: List<String>? = null,
    var alias: String? = null,
    var vehicle: String? = null,
    var cover: String? = null,
    var high: Double? = null,
    var province: String? = null,
    var fishingMethods: List<Int>? =null,
    var price: Double? = null,
    var longitude: Double? = null,
    var area: String? = null,
    var fishCatchImg: List<String>? = null,
    var address: String? = null,
    var lastFishingDate: String? = null,
    var recommTime: String? = null,
    var weight: Double? = null,
    var weatherInfluence: Boolean? = null,
    var fingerlingIds: List<Int>? =null,
    var recommSeason: String? = null,
    var recommBait: String? = null,
    var envType: Int? = null,
    var name: String? = null

)
