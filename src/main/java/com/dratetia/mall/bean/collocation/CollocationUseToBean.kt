/*
 * Plain holder of one use option, with an id and its title.
 */
package com.dratetia.mall.bean.collocation

/**
 * 搭配用途（鱼轮系列）
 */
class CollocationUseToBean {
    var id: Int? = null
    var title: String? = null
}
