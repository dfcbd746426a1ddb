/*
 * Mutable holder of one shop's physical store: its name, address, phone and map coordinates, each
 * of which starts null.
 */
package com.dratetia.mall.bean.mall

/**
 * 店铺门店信息
 */
class MallShopStorefrontBean {
    var shopId: Int? = null
    var shopName: String? = null
    var storefront: Boolean? = null//是否有门店
    var address: String? = null
    var city: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var phone: String? = null
}
