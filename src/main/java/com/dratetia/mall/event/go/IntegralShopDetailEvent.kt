/*
 * Holds one optional shop goods address, given at construction or assigned later.
 */
package com.dratetia.mall.event.go

import com.dratetia.mall.bean.go.GoShopGoodsAddressBean

class IntegralShopDetailEvent {
  constructor(address: GoShopGoodsAddressBean? = null) {
    this.address = address
  }
  var address : GoShopGoodsAddressBean? = null
}
