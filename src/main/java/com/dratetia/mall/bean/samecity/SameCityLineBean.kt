/*
 * Divider module whose overridden getter always reports item type 14.
 */
package com.dratetia.mall.bean.samecity

import com.dratetia.mall.bean.common.CommonModuleBean

/**
 * 同城分割线
 */
class SameCityLineBean : CommonModuleBean() {
    override val itemType: Int get() {
        return 14
    }
}
