/*
 * Holds a user's badge for display: image, name, numbers, points, type and unlock time.
 */
package com.dratetia.mall.bean.go

class BadgeShowBean(
    var badgeImg: String? = null,
    var badgeName: String? = null,
    var badgeNo: String? = null,
    var points: Int? = null,
    var type: String? = null,
    var unlockTime: String? = null,
    var userBadgeNo: String? = null,
    var userId: String? = null
)
