/*
 * Holds an optional location and two optional maps of environment beans keyed by integer; every
 * constructor argument defaults to null, so callers pass only what they have.
 */
package com.dratetia.mall.event.business

import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean

import java.util.HashMap

class BusinessInfoEvent {
  constructor(
      locationBean: LocationEventBean? = null,
      fishBean: HashMap<Int, EnvironmentBean>? = null,
      fishPoneBean: HashMap<Int, EnvironmentBean>? = null) {
    this.locationBean = locationBean
    this.fishBean = fishBean
    this.fishPoneBean = fishPoneBean
  }
  var locationBean: LocationEventBean? = null
  var fishBean: HashMap<Int, EnvironmentBean>? = null
  var fishPoneBean : HashMap<Int, EnvironmentBean>?= null
}
