/*
 * Holds one optional location bean, passed to the constructor or assigned afterwards.
 */
package com.dratetia.mall.event.go

import com.dratetia.mall.bean.event.LocationEventBean

/**
 * 聊天频道event
 */
class ChatChannelEvent {
  constructor(location: LocationEventBean? = null) {
    this.location = location
  }
  var location : LocationEventBean?=null
}
