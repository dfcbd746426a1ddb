/*
 * Describes one fish catch: its size, place, catcher, time, release flag, likes and attitudes.
 */
package com.dratetia.mall.bean.go

class FishBoardCastBean(
    var city: String? = null,
    var distinct: String? = null,
    var fishName: String? = null,
    var id: String? = null,
    var length: Double? = null,
    var nickname: String? = null,
    var timestamp: Long? = null,
    var userId: String? = null,
    var weight: Double? = null,

    var avatar: String? = null,
    var imgUrl: String? = null,
    var catchTime: String? = null,
    var fishCatchList: MutableList<FishBoardCastBean>? = null,
    var release: Boolean? = null,
    var like: Int? = null,
    var attitude: List<AttitudeBean>? = null
)
