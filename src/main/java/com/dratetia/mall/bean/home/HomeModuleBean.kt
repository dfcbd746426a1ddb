/*
 * A module whose item type is the type passed in at construction; the list defaults to an empty
 * list.
 */
package com.dratetia.mall.bean.home

import com.dratetia.mall.bean.common.CommonModuleBean

/**
 * 首页模块
 */
class HomeModuleBean(val type: Int, val list: List<HomeBean> = mutableListOf()) : CommonModuleBean() {
    override val itemType: Int
        get() = type
}
