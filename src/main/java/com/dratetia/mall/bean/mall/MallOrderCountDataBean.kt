/*
 * Holds order counts per status bucket; every count defaults to null, so a missing bucket reads as
 * null rather than zero.
 */
package com.dratetia.mall.bean.mall

class MallOrderCountDataBean(
    var allCount: Int? = null,
    var unPay: Int? = null,   //待付款（未付款）
    var payed: Int? = null,   //待发货(已付款）
    var consignment: Int? = null,       //待收货（已发货）
    var confirm: Int? = null,         //待评价（已收货）
    var success: Int? = null,         //已完成
    var close: Int? = null,       //   已取消
    var refund: Int? = null,          //   退款/售后
    var grouping: Int? = null,        //   待成团
)
