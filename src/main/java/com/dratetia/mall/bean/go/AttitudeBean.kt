package com.dratetia.mall.bean.go

/**
 * 态度 点赞
 * */
class AttitudeBean(
    var no:Int? = null,
    var count:Int? = null
)
