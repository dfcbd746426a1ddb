/*
 * Partner query filters: paging comes from BaseParams, and every other field starts null.
 */
package com.dratetia.mall.api.params

class PartnerParams() : BaseParams() {
    var city: String? = null
    var destinationType: Int? = null
    var fingerlingType: String? = null
    var join: Boolean? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var province: String? = null
    var userId: String? = null
}
