package com.dratetia.mall.bean.common

/**
 * Coordinates are String?, not numbers; every field defaults to null.
 */
class LookMapBean(
    var latitude: String? = null,//纬度
    var longitude: String? = null,//经度
    var avatar: String? = null,//头像
    var address: String? = null//地址
)
