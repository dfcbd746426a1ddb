/*
 * Holds the current user's avatar, nickname, rank and fish count alongside a rankings list.
 */
package com.dratetia.mall.bean.go

class FishRakingMyBean(
    var myAvatar: String? = null,
    var myFishCount: Int? = null,
    var myNickname: String? = null,
    var myRank: String? = null,
    var myUserId: String? = null,
    var rankings: MutableList<FishRakingBean>? = null
)
