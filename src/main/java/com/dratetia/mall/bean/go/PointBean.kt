package com.dratetia.mall.bean.go

/**
 * @Description:积分总数
 */
class PointBean(
    var sum: Int? = null
)
