/*
 * Carries optional environment, city, location-city and Int-keyed fish map values plus a refresh
 * flag; every field is mutable and defaults to null or false.
 */
package com.dratetia.mall.event.show

import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.FishBean

import java.util.HashMap

class PunctuationAuthListEvent(
    var environmentEventBean: EnvironmentBean? = null,
    var cityBean: CityEventBean? = null,
    var locationCity: CityEventBean? = null,
    var fishBean: HashMap<Int, FishBean>? = null,
    var isRefreshing: Boolean = false
)
