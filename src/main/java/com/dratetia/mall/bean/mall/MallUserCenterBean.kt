/*
 * Wraps optional order-count data, which stays null unless set.
 */
package com.dratetia.mall.bean.mall

class MallUserCenterBean(
    var orderCountData: MallOrderCountDataBean? = null,//订单个数
)
