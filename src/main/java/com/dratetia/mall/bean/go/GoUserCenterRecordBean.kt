package com.dratetia.mall.bean.go

/**
 * @Description:用户中心记录
 */
class GoUserCenterRecordBean(
    var badgeCount: String? = null,
    var badgeList: List<String>? = null,
    var fishCount: String? = null,
    var fishDuration: String? = null,
    var releaseCount: String? = null,
    var popularity: String? = null
)
