package com.dratetia.mall.event.mall

import com.dratetia.mall.bean.mall.MallAddressBean

//店铺列表的定位
class MallShopListEvent(
        //收货地址
        var addressBean: MallAddressBean?
)
