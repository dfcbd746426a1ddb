package com.dratetia.mall.bean

/**
 * One city of a MapCityBean group.
 */
class MapCityDetailBean(
    var id: String? = null,
    var name: String? = null
)
