/*
 * Holds optional request fields for a location-based, paged query: city and province, coordinates,
 * page number and size, paging direction and a timestamp.
 */
package com.dratetia.mall.api.params

class FishBoardCastParam(
    var city: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var pageNum: Int? = null,
    var pageSize: Int? = null,
    var pageUp: Boolean? = null,
    var timestamp: Long? = null,
    var province: String? = null
)
