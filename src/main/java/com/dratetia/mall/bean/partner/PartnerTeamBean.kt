/*
 * Describes one team's location, owner and type; every field is nullable.
 */
package com.dratetia.mall.bean.partner

data class PartnerTeamBean(
    var address: String? = null,
    var area: String? = null,
    var avatar: String? = null,
    var city: String? = null,
    var distance: String? = null,
    var latitude: Int? = null,
    var longitude: Int? = null,
    var name: String? = null,
    var province: String? = null,
    var type: Int? = null,
    var userId: String? = null,
    var userName: String? = null
)
