package com.dratetia.mall.bean.partner

import com.dratetia.mall.bean.go.BadgeLookBean

/**
 * A fishing team (搭子): what its creator published, where it meets, and the viewer's relation
 * to it (join: 1 created, 2 joined; status of the viewer's application).
 */
class PartnerBean(
    var teamNum: String? = null,
    var title: String? = null,
    var content: String? = null,
    var fingerlingType: String? = null,
    var money: String? = null,
    var cost: Double? = null,
    var startTime: String? = null,
    var destinationType: Int? = null,
    var creatUserId: String? = null,
    var creatUserName: String? = null,
    var creatUserAvatar: String? = null,
    var creatDate: String? = null,
    var isAuthentication: Int? = null,
    var badge: BadgeLookBean? = null,
    var status: Int? = null,
    var join: Int? = null,
    var unReadCount: Int? = null,
    var channelId: String? = null,
    var rongYunGroupId: String? = null,
    var distance: String? = null,
    var province: String? = null,
    var city: String? = null,
    var area: String? = null,
    var address: String? = null,
    var name: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
)
