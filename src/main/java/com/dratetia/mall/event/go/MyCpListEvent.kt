/*
 * Holds one optional cpNo, null when the constructor gets no argument.
 */
package com.dratetia.mall.event.go

class MyCpListEvent {
  var cpNo :String? = null
  constructor(cpNo: String? = null) {
    this.cpNo = cpNo
  }
}
