package com.dratetia.mall.api.params.mall

/**
 * 修改购物车参数
 */
class ChangeShopCartParam {
    /**
     * 购物车ID
     */
    var basketId: Int? = null

    /**
     * 商品数量
     */
    var count: Int? = null

    /**
     * 校店人员配送员卡号，当配送方式为配送或自提时，该字段为空时表明校店人员在给自己买
     */
    var distributionCardNo: String? = null

    /**
     * 是否选中 0 未选中 1已选中
     */
    var isCheck: Int? = null

    /**
     * 旧的skuId，将旧sku替换为新的sku，若只想修改数量或购物车选中状态不用传该值
     */
    var oldSkuId: Int? = null

    /**
     * 变化后的总价,checked=1时必传
     */
    var price: Double? = null

    /**
     * 商品id
     */
    var prodId: Int? = null

    /**
     * 店铺id
     */
    var shopId: Int? = null

    /**
     * skuId， 若修改购物车中已有的sku数量或购物车商品选中状态时，该值必传；若只想修改sku不用传套餐参数及数量
     */
    var skuId: Int? = null

    /**
     * 自提点id
     */
    var stockPointId: Long? = null
}
