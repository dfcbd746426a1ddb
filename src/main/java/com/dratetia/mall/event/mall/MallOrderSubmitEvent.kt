/*
 * Holds one mutable MallAddressBean that may be null.
 */
package com.dratetia.mall.event.mall

import com.dratetia.mall.bean.mall.MallAddressBean

class MallOrderSubmitEvent(
    var addressBean: MallAddressBean?
)
