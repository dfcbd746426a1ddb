/*
 * City entry whose hot flag picks its list item type.
 */
package com.dratetia.mall.bean.punctuation

import com.dratetia.mall.bean.brand.BaseBrandBean

data class CityBean(
    var isHot: Boolean = false,
    var brandName: String? = null,
    var brandLetter: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var code: String? = null
) : BaseBrandBean() {
    /**
     * Hot cities give item type 1 and all others give 2, so the default isHot of false gives 2.
     */
    override val itemType: Int get() = if (isHot) 1 else 2

}
