package com.dratetia.mall.event

//商品详情刷新事件
data class GoodsDetailEvent(val refresh: Boolean = false, val goodId: Int? = null, val dismissSkuDialog: Boolean? = null)
