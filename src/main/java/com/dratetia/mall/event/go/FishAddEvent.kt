/*
 * Holds an optional location and result bean taken from the constructor, plus an equipment
 * selection that the constructor never sets.
 */
package com.dratetia.mall.event.go

import com.dratetia.mall.bean.equipment.EquipmentSelectBean
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.go.GoGingerlingResultBean

/**
 * 每只鱼 添加 event
 */
class FishAddEvent {
  constructor(locationBean: LocationEventBean? = null, bean: GoGingerlingResultBean? = null) {
    this.locationBean = locationBean
    this.bean = bean
  }
  var locationBean : LocationEventBean? = null
  var bean : GoGingerlingResultBean? = null
  /**
   * Always null after construction, so a caller must assign it directly.
   */
  var equipment : EquipmentSelectBean? = null
}
