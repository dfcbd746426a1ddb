package com.dratetia.mall.event

/**
 * Description：
 * 品牌列表/商品列表停留状态点击事件
 */
data class GoodsBrandEvent(val type: Int, var id: String, var categoryId: String?)
