package com.dratetia.mall.bean.show

import com.dratetia.mall.constants.Keys

/**
 * Page numbering starts at 1 with 20 items per page by default; every filter defaults to null.
 */
class ShowListParams(
    var type: String? = null,//类型
    var targetUserId: String? = null,//用户Id
    var pageNum: Int = 1,//当前页
    var pageSize: Int = Keys.PAGE_SIZE,//页面条数
    var sort: String? = null,//排序
    var goodsId: String? = null,//商品id
    var province: String? = null,//省份
    var city: String? = null,//市
    var latitude: Double? = null,//纬度
    var longitude: Double? = null,//经度
    var isVideo: Boolean? = null,//是否有视频
    var lastShowId: String? = null,//滚动加载的id
    var authPun: Boolean? = null,
    var code: String? = null,
    var excludeCity: String? = null
)
