/*
 * Holds an optional detail bean, which can be reassigned later, and a delId that is fixed once
 * constructed.
 */
package com.dratetia.mall.event.go

import com.dratetia.mall.bean.go.FishDetailBean

class FishBroadCastListEvent {
  var fishDetailBean : FishDetailBean? = null
  val delId : String?
  constructor(fishDetailBean: FishDetailBean? = null, delId : String?=null) {
    this.fishDetailBean = fishDetailBean
    this.delId = delId
  }
}
