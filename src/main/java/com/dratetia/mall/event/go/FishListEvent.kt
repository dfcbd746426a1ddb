/*
 * Same shape as the broadcast list holder: a reassignable detail bean and a delId fixed at
 * construction.
 */
package com.dratetia.mall.event.go

import com.dratetia.mall.bean.go.FishDetailBean

class FishListEvent {
  var fishDetailBean : FishDetailBean? = null
  val delId : String?
  constructor(fishDetailBean: FishDetailBean? = null, delId : String?=null) {
    this.fishDetailBean = fishDetailBean
    this.delId = delId
  }
}
