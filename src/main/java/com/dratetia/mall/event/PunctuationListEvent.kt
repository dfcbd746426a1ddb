package com.dratetia.mall.event

import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.FishBean

import java.util.HashMap

//定位刷新事件
class PunctuationListEvent(
    var environmentEventBean: EnvironmentBean? = null,
    var cityBean: CityEventBean? = null,
    var locationCity: CityEventBean? = null,
    var fishBean: HashMap<Int, FishBean>? = null,
    var isRefreshing: Boolean = false,
)
