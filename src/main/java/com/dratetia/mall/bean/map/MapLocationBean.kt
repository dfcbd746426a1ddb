/*
 * Holds a resolved place: region names, street address, name, coordinates that default to 0.0 when
 * unset, and area and city codes.
 */
package com.dratetia.mall.bean.map

class MapLocationBean(
    //城市
    var city: String? = null,
    //省
    var province: String? = null,
    //区县
    var area: String? = null,
    var address: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var name: String? = null,
    var adCode: String? = null,
    var cityCode: String? = null
) {
    override fun toString(): String {
        // Prints area under the label district.
        return "MapLocationBean(city=$city, province=$province, district=$area, address=$address, latitude=$latitude, longitude=$longitude, name=$name, adCode=$adCode, cityCode=$cityCode)"
    }

}
