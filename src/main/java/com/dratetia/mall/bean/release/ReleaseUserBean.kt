/*
 * Holds an order-linked release entry: user, order number, shop, product, price, release count and
 * supported project.
 */
package com.dratetia.mall.bean.release

/**
 * Every field is nullable and defaults to null, and the creation time stays a string.
 */
class ReleaseUserBean (
    var id :String ?  =null,
    var userId :String ?  =null,
    var nickName :String ?  =null,
    var pic :String ?  =null,
    /** 订单编号 */
    var orderNumber :String ?  =null,
    var shopId :Int? =null,
    var prodName :String ?  =null,
    var actualPrice :Double?  =null,
    /** 释放数 */
    var releaseCount :Double?  =null,
    /** 支持项目 */
    var projectId :Int?  =null,
    var projectName :String ?  =null,
    /** 创建时间 */
    var createTime :String?  =null,
)
