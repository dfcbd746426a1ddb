/*
 * Carries one user's relation flags, remark and profile fields, all nullable.
 */
package com.dratetia.mall.bean.go

class FriendInfoBean(
    var isBlack: Boolean? = null,
    var isFriend: Boolean? = null,
    var remark: String? = null,
    var userId: String? = null,
    var nickname: String? = null,
    var avatar: String? = null
) {
}
