package com.dratetia.mall.bean.collocation

/**
 * @Description 搭配的商品和落地页
 */
data class CollocationSelectBean(
    var hName: String = ""
) {

}
