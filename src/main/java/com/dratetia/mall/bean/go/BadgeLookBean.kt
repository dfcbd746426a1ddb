/*
 * Describes a badge held by a user, with level and type ids, points, unlock time and whether it is
 * worn.
 */
package com.dratetia.mall.bean.go

class BadgeLookBean(
    var badgeImg: String? = null,
    var badgeLevelId: Int? = null,
    var badgeName: String? = null,
    var badgeNo: String? = null,
    var badgeTypeId: Int? = null,
    var id: String? = null,
    var points: Int? = null,
    var type: String? = null,
    var unlockTime: String? = null,
    var userBadgeNo: String? = null,
    var userId: String? = null,
    var wear: Boolean? = null,
    var introduce: String? = null
)
