/*
 * Holds one optional location bean; the constructor argument defaults to null and the field stays
 * mutable.
 */
package com.dratetia.mall.event.business

import com.dratetia.mall.bean.event.LocationEventBean

class BusinessApplyEvent {
  constructor(
      locationBean: LocationEventBean? = null) {
    this.locationBean = locationBean
  }
  var locationBean: LocationEventBean? = null
}
