/*
 * Event carrying a nullable CityEventBean, null unless one is passed.
 */
package com.dratetia.mall.event

import com.dratetia.mall.bean.event.CityEventBean

class SameCityEvent(
    // 城市数据
    var cityBean: CityEventBean? = null
)
