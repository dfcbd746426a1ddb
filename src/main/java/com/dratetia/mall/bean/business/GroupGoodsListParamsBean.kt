/*
 * Bundles a location object and a city name; either may be null.
 */
package com.dratetia.mall.bean.business

import com.dratetia.mall.bean.event.CityEventBean

class GroupGoodsListParamsBean(
    var locationBean: CityEventBean? = null,
    var cityName: String? = null
)
