/*
 * Holds an address record extending MallAddressBaseBean: id, receiver, mobile, coordinates and a
 * common-address flag, all nullable and mutable.
 */
package com.dratetia.mall.bean.mall

class MallAddressBean : MallAddressBaseBean {

    var addrId: Int? = null

    var receiver: String? = null

    var mobile: String? = null

    var lat: Double? = null

    var lng: Double? = null

    /**
     * 0:不是 1：是常用地址
     */
    var commonAddr: Int? = null

    /**
     * Gives a true zero-argument constructor by passing six nulls, because Kotlin emits none for a
     * secondary constructor whose parameters all have defaults.
     */
    constructor() : this(null, null, null, null, null, null)

    constructor(
        addrId: Int? = null,
        receiver: String? = null,
        mobile: String? = null,
        lat: Double? = null,
        lng: Double? = null,
        commonAddr: Int? = null,
    ) {
        this.addrId = addrId
        this.receiver = receiver
        this.mobile = mobile
        this.lat = lat
        this.lng = lng
        this.commonAddr = commonAddr
    }
}
