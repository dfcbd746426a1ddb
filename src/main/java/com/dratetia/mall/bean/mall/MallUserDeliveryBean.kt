/*
 * Holds an address id and address details, both null by default.
 */
package com.dratetia.mall.bean.mall

class MallUserDeliveryBean{
    var addrId:Int?=null
    var userAddr: MallAddressBean? = null//地址信息
}
