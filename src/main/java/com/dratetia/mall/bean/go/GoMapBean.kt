package com.dratetia.mall.bean.go

/**
 * @Description:地图详情
 */
open class GoMapBean constructor(
    var avatar: String? = null,
    var duration: Long? = null,
    var fishCatchCount: Int? = null,//钓上条数
    var latitude: String? = null,
    var longitude: String? = null,
    var releaseCount: Int? = null,//放生条数
    var userId: String? = null,//当前用户ID
    var userName: String? = null,//用户名字
    var isAuthentication: Int? = null,//是否实名认证
    var level: Int? = null,//大咖等级
    var title: String? = null,//称号
    var startTimeStamp: String? = null,//进入时间
    var distanceStr: String? = null,
    var currentTimeStamp: String? = null//当前时间
)
