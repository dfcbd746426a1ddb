package com.dratetia.mall.bean.go

/**
 * @Description:鱼速接口返回数据实体类
 */
class GoInfoBean(
    var address: String? = null,
    var area: String? = null,
    var city: String? = null,
    var duration: Long? = null,
    var fishCatchCount: Int? = null,//钓上条数
    var invisible: Boolean? = null,//当前设置是否可见
    var latitude: Double? = null,
    var longitude: Double? = null,
    var province: String? = null,
    var releaseCount: Int? = null,//放生条数
    var name: String? = null,
    var userId: String? = null,
    var startTimeStamp: String? = null,
    var currentTimeStamp: String? = null,
    var punId: Int? = null
)
