/*
 * Wraps a delivery address that every caller must pass, though it may be null.
 */
package com.dratetia.mall.event.mall

import com.dratetia.mall.bean.mall.MallAddressBean

class MallTreasureHuntMyEvent(
        //收货地址
        var addressBean: MallAddressBean?
)
