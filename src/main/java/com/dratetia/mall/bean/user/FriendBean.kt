/*
 * Holds a friend's profile, online state, remark, address, string coordinates and a
 * rongCloudToken.
 */
package com.dratetia.mall.bean.user

class FriendBean(
    var avatar: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var nickname: String? = null,
    var online: Boolean ?= null,
    var remark: String? = null,
    var address: String? = null,
    var rongCloudToken: String? = null,
    var userId: String? = null
)
