/*
 * Holds one SKU attribute as a key, a value and a nullable selection flag.
 */
package com.dratetia.mall.bean.mallbiz

class MailBizProdSkuAttributeBean(
    var key: String? = null,
    var value: String? = null,
    var select: Boolean? = null
)
