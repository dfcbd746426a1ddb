/*
 * Mutable holder of merchant and business fields, all nullable and null by default, so a caller
 * sets only the fields it needs.
 */
package com.dratetia.mall.api.params

/**
 * Image and type fields are string lists, coordinates are Double, and both change flags and
 * merchantStatus stay null until set.
 */
class BusinessParams(
    var address: String? = null,
    var area: String? = null,
    var businessChangeFlag: Boolean? = null,
    var city: String? = null,
    var fishingType: List<String>? = null,
    var frontOfIdCard: String? = null,
    var latitude: Double? = null,
    var license: String? = null,
    var longitude: Double? = null,
    var merchantChangeFlag: Boolean? = null,
    var merchantImg: List<String>? = null,
    var merchantManager: String? = null,
    var merchantName: String? = null,
    var merchantNo: String? = null,
    var merchantType: List<String>? = null,
    var phone: String? = null,
    var province: String? = null,
    var reverseOfIdCard: String? = null,
    var merchantStatus: Int? = null,
    var businessNo: String? = null,
) {
}
