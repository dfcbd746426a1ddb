/*
 * Nullable fields, all null by default, describe the single item carried in
 * MallOrderCommitParams.orderItem.
 */
package com.dratetia.mall.api.params.mall

/**
 * 商城- 提交订单
 */
class MallOrderItemParams {

    var distributionCardNo:String? = null
    var prodCount:Int? = null

    var prodId:Int? = null
    var shopId:Int? = null
    var skuId:Int? = null
    var stockPointId:Long? = null
}
