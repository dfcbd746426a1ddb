/*
 * Holds MallKongBean rows as a module whose item type is always 19.
 */
package com.dratetia.mall.bean.home

import com.dratetia.mall.bean.common.CommonModuleBean

class HomeKongModuleBean(
    val list: List<List<MallKongBean>>? = null
) : CommonModuleBean() {
    override val itemType: Int
        get() = 19
}
