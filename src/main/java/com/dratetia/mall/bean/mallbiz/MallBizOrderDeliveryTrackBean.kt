/*
 * One tracking entry; a plain class, so equals compares identity rather than fields.
 */
package com.dratetia.mall.bean.mallbiz

class MallBizOrderDeliveryTrackBean(
    var acceptStation: String? = null,
    var acceptTime: String? = null
)
