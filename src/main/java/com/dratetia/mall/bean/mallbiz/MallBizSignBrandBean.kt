/*
 * Data class wrapping one nullable list of brand entries, so equality compares that list.
 */
package com.dratetia.mall.bean.mallbiz

data class MallBizSignBrandBean(
    var platformBrandList: List<MallBizSignBrandInfoBean>? = null

)
