/*
 * Wraps optional location info; constructing it with no arguments leaves the info null.
 */
package com.dratetia.mall.event.mall

import com.dratetia.mall.bean.event.LocationEventBean

class MallStorefrontEvent(
        //定位信息
        var locationBean: LocationEventBean? = null
)
