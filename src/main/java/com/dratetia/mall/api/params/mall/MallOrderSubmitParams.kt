package com.dratetia.mall.api.params.mall

/**
 * 商城-提交订单参数
 */
class MallOrderSubmitParams {
    /**
     * 拼团skuId
     */
    var groupSkuId:Int? = null
    /**
     * 拼团ID
     */
    var groupTeamId:Int? = null
    /**
     * 分店订单参数
     */
    var orderShopParams:List<OrderShopParams>? = null
    /**
     * 超级拼团ID
     */
    var superGroupTeamId:Int? = null
}
