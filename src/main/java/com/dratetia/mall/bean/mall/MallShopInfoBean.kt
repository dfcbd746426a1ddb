package com.dratetia.mall.bean.mall

/**
 * 购物车店铺信息 (the cart's shops for a delivery address).
 */
class MallShopInfoBean(
    //店铺购物车列表
    var shopCarts: List<ShopCartOrderBean>? = null,
    //收货地址
    var userDeliveryInfo: MallUserDeliveryBean? = null,
    //选中商品数量
    var count: Int? = null,
    //合计金额
    var finalMoney: Double? = null
)
