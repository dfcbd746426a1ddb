/*
 * Holds an optional release flag and cp bean; the flag is nullable, so null is distinct from
 * false.
 */
package com.dratetia.mall.event.go

import com.dratetia.mall.bean.go.GoCpBean

class GoMainEvent {
  constructor(isRelease: Boolean? = null, cp: GoCpBean? = null) {
    this.isRelease = isRelease
    this.cp = cp
  }


  var isRelease :Boolean? = null

  var cp : GoCpBean? =null
}
