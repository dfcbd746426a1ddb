package com.dratetia.mall.bean.event

/**
 * Every field defaults to null, so a no-argument instance carries no location at all.
 */
class CityEventBean(
    // 名称
    var cityName:String? = null,
    // 纬度
    var latitude: Double? = null,
    // 经度
    var longitude: Double? = null,
    // 县
    var area: String? = null,
    // 最大值
    var maxId: Int? = null,
    // 省
    var province: String? = null
)
