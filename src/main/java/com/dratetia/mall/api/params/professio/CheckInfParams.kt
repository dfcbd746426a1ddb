/*
 * Holds a record id and a latitude/longitude pair, each nullable.
 */
package com.dratetia.mall.api.params.professio

data class CheckInfParams(
    //记录id
    var signPostId: Int? = null,
    //纬度
    var latitude: Double? = null,
    //经度
    var longitude: Double? = null

)
