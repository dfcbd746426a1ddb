/*
 * Plain mutable holder of location, paging and filter values. Latitude and longitude are Doubles
 * here, and every property defaults to null.
 */
package com.dratetia.mall.api.params

class SameCityParams (
        var area: String?=null,
        var city: String?=null,
        var latitude: Double?=null,
        var level: Int?=null,
        var longitude: Double?=null,
        var pageNum: Int?=null,
        var pageSize: Int?=null,
        var province: String?=null,
        var targetName: String?=null,
        var type: Int?=null
)
