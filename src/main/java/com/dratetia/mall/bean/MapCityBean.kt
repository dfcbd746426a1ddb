/*
 * Pairs an optional title with a nullable list of MapCityDetailBean entries.
 */
package com.dratetia.mall.bean

class MapCityBean(
    var cities: MutableList<MapCityDetailBean>? = null,
    var title: String? = null
)
