/*
 * Holds an optional location, a list of attitude beans and an id; all three are mutable and
 * default to null.
 */
package com.dratetia.mall.event.go

import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.go.AttitudeBean

class FishBroadcastEvent {
  var location : LocationEventBean? = null
  var attitudes : List<AttitudeBean>? = null
  var id : String?=null
  constructor(location: LocationEventBean? = null, attitudes: List<AttitudeBean>?=null, id : String?=null) {
    this.location = location
    this.attitudes = attitudes
    this.id = id
  }
}
