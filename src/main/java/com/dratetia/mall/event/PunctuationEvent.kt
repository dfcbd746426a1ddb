package com.dratetia.mall.event

import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean

import java.util.HashMap

//鱼获界面收藏／定标刷新事件
class PunctuationEvent(
    var environmentEventBean: EnvironmentBean? = null,
    var cityBean: CityEventBean? = null,
    var fishBean: HashMap<Int, FishBean>? = null,
    var delId: Int? = null,
    var refresh: Boolean = false,
    var detailBean: PunctuationDetailBean? = null
)
