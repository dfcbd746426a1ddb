/*
 * Marks an empty list slot as a CommonModuleBean whose item type is always 8.
 */
package com.dratetia.mall.bean.samecity

import com.dratetia.mall.bean.common.CommonModuleBean

class SameCityEmptyBean : CommonModuleBean() {
    override val itemType: Int
        get() {
            return 8
        }
}
