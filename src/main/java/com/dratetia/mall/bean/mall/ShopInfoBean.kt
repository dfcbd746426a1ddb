package com.dratetia.mall.bean.mall

/**
 * shopId is an Int here, while ShopCartOrderBean stores it as a String.
 */
class ShopInfoBean(
        //店铺名字
        var shopName: String? = null,
        //店铺id
        var shopId: Int? = null,
        //店铺logo
        var shopLogo: String? = null,
        //月销量
        var saleNum: Int? = null,
        //类型 0-自营店铺 1-商家店铺
        var type: Int? = null,
        //店铺收藏
        var collectionNum: Int? = null

)
