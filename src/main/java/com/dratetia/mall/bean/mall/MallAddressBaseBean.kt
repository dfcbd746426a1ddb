/*
 * Open base class for an address: province and city with their ids, plus optional area, addr and
 * postal code.
 */
package com.dratetia.mall.bean.mall

open class MallAddressBaseBean {
    var province: String? = null
    var provinceId: Int? = null
    var city: String? = null
    var cityId: Int? = null

    //可空
    var area: String? = null
    var areaId: Int? = null

    //可空
    var addr: String? = null

    //邮政编码  可空
    var postCode: String? = null
}
