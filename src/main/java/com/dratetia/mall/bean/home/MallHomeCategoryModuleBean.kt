/*
 * Holds nested lists of MallCategoryInfoBean as a module with a fixed item type of 11; the list
 * may be null.
 */
package com.dratetia.mall.bean.home

import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.mall.MallCategoryInfoBean

class MallHomeCategoryModuleBean(
    val list: List<List<MallCategoryInfoBean>>? = null
):CommonModuleBean() {
    override val itemType: Int
        get() = 11
}
