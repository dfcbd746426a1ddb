/*
 * Holds one user's profile and social data (counts, flags, badge and same-city details), all
 * nullable and mutable.
 */
package com.dratetia.mall.bean

import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.bean.samecity.SameCityInfoBean

/**
 * Fields from area to userId must be passed, even as null, while later ones default to null.
 * isAuthentication and isFollow are Int, whereas friOnline, beFollow and isBlack are Boolean.
 */
class UserCenterBean(
    var area: String?,
    var avatar: String?,
    var collectNum: Int?,
    var fanNum: Int?,
    var followNum: Int?,
    var gender: Int?,

    /** 是否已认证 */
    var isAuthentication: Int?,
    /** 是否已关注 */
    var isFollow: Int?,
    var level: String?,
    /** 昵称 */
    var nickname: String?,
    var signature: String?,
    var title: String?,
    var upvoteNum: Int?,
    var userId: String?,
    var friNum: Int? = null,
    /** 是否为好友*/
    var friOnline: Boolean? = null,
    /** 是否是粉丝 */
    var beFollow: Boolean? = null,
    var rongCloudToken: String? = null,
    var isBlack: Boolean? = null,


    /** 徽章信息 **/
    var badge: BadgeLookBean? = null,
    var popularity: String? = null,
    var sameCityInfo: SameCityInfoBean? = null,
)
