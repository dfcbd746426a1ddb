/*
 * A mutable holder for an optional location and topic, both null by default.
 */
package com.dratetia.mall.event

import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.show.TopicBean

class ShowPublishEvent(
    var locationBean: LocationEventBean? = null,
    var topic: TopicBean? = null
)
