/*
 * Groups a titled list of SKU attributes with a nullable selection flag.
 */
package com.dratetia.mall.bean.mallbiz

class MailBizProdSkuBean(
    var title: String? = null,
    var attributes: List<MailBizProdSkuAttributeBean>? = null,
    var select: Boolean? = null
)
