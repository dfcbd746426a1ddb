/*
 * Holds one place result: title, snippet, coordinates and province, city and district, all
 * nullable and null by default.
 */
package com.dratetia.mall.bean.map

class PoiItemBean(
        var title: String? = null,
        var snippet: String? = null,
        var lat: Double? = null,
        var lng: Double? = null,
        var city: String? = null,
        var province: String? = null,
        var district: String? = null
) {
    /**
     * Prints every field, showing null for unset ones.
     */
    override fun toString(): String {
        return "PoiItemBean(title=$title, snippet=$snippet, lat=$lat, lng=$lng, city=$city, province=$province, district=$district)"
    }
}
