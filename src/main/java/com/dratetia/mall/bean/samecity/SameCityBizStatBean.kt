package com.dratetia.mall.bean.samecity

/**
 * 同城商家数据概览
 */
class SameCityBizStatBean {
    var favoriteCount: Int? = null//收藏数
    var commentCount: Int? = null//评价数
    var avgScore: Double? = null//平均分
    var bookingTotal: Int? = null//预约总数
    var bookingPending: Int? = null//待确认预约
    var dealSold: Int? = null//团购售出
    var dealVerified: Int? = null//团购核销
    var event7d: Int? = null//近7天访问
}
