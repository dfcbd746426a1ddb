/*
 * Pairs an optional location with an optional topic; both fields stay mutable after construction.
 */
package com.dratetia.mall.event.show

import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.show.TopicBean

class ShowPublishEvent(
    var locationBean: LocationEventBean? = null,
    var topic: TopicBean? = null
)
