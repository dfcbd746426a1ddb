package com.dratetia.mall.bean.go

/**
 * @Description:地图详情
 */
class GoMapDetailBean(
    var avatar: String? = null,
    var duration: Long? = null,
    var fishCatchCount: Int? = null,//钓上条数
    var releaseCount: Int? = null,//放生条数
    var userId: String? = null,//当前用户ID
    var userName: String? = null,//用户名字
    var isAuthentication: Int? = null,//是否实名认证
    var startTimeStamp: String? = null,
    var currentTimeStamp: String? = null
)
