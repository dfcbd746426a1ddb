package com.dratetia.mall.bean.go

/**
 * @Description: 积分明细
 */
class PointDetailBean(
    var id: String? = null,
    var points: Int? = null,
    var recordName: String? = null,
    var recordTime: String? = null,
    var symbol: String? = null
)
