/*
 * A module of plain strings whose item type is the type the caller supplies.
 */
package com.dratetia.mall.bean.home

import com.dratetia.mall.bean.common.CommonModuleBean

class MallHomeModuleBean(
    val type: Int, val list: List<String>
) : CommonModuleBean() {
    override val itemType: Int
        get() = type
}
