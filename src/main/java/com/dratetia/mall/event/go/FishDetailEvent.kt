/*
 * Holds an optional location and detail bean taken from the constructor; the equipment selection
 * is left null.
 */
package com.dratetia.mall.event.go

import com.dratetia.mall.bean.equipment.EquipmentSelectBean
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.go.FishDetailBean

/**
 *得物 详情event
 */
class FishDetailEvent {
  var locationBean : LocationEventBean? = null
  var fishDetailBean : FishDetailBean? =null
  /**
   * Not a constructor parameter, so it must be assigned after the object is built.
   */
  var equipment : EquipmentSelectBean? = null
  constructor(locationBean: LocationEventBean? = null, fishDetailBean: FishDetailBean? = null) {
    this.locationBean = locationBean
    this.fishDetailBean = fishDetailBean
  }
}
