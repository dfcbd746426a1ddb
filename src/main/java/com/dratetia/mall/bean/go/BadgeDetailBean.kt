/*
 * Carries one badge's details, its unlock state and whether it is worn. The same class also serves
 * as a group of badges through its nested list.
 */
package com.dratetia.mall.bean.go

class BadgeDetailBean(
    var badgeNo: String? = null,
    var condition: String? = null,
    var img: String? = null,
    var introduce: String? = null,
    var name: String? = null,
    var points: Int? = null,
    var unlockTime: String? = null,
    var unlocked: Boolean? = null,
    var userBadgeNo: String? = null,
    var myData: String? = null,
    var badgeInfoList: List<BadgeDetailBean>?=null,
    var badgeTypeName: String? = null,
    var typeId: Int? = null,

    var id: Int? = null,
    var levelName: String? = null,
    var badgeName: String? = null,
    var requireCount: Int? = null,
    var shareUrl: String? = null,
    var unit: String? = null,
 var wear: Boolean? = null
)
