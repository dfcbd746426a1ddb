/*
 * Mutable holder of one points-mall delivery address; each field is nullable and starts null.
 */
package com.dratetia.mall.bean.go

/**
 * 积分商城收货地址
 */
class GoShopGoodsAddressBean {
    var id: String? = null
    var name: String? = null//收货人
    var phone: String? = null//电话
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var address: String? = null//详细地址
}
