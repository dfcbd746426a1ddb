package com.dratetia.mall.bean.punctuation

/**
 * Latitude and longitude are nullable strings and must be parsed before numeric use.
 */
class MapDetailBean(
    var id: Int? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var userId: String? = null
)
