/*
 * Wraps a nullable mutable list of MallBizSkuBean items under shopBids.
 */
package com.dratetia.mall.api.params.mallbiz

import com.dratetia.mall.bean.mallbiz.MallBizSkuBean

data class MallBizSkuSubmitParams(
    var shopBids: MutableList<MallBizSkuBean>? = null
)
