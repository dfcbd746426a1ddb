package com.dratetia.mall.event

import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.FishBean

import java.util.HashMap

//添加鱼种保存事件
class PunctuationPublishEvent(
    var locationBean: LocationEventBean? = null,
    var environmentEventBean: EnvironmentBean? = null,
    var fishBean: HashMap<Int, FishBean>? = null,
)
