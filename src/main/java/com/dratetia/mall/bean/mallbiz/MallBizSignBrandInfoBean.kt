/*
 * Plain class rather than a data class, so equality is by reference, not by field content.
 */
package com.dratetia.mall.bean.mallbiz

class MallBizSignBrandInfoBean(
    var shopId: Int? = null,
    var brandId: Int? = null,
    var imgUrl: String? = null,
    var name: String? = null

)
