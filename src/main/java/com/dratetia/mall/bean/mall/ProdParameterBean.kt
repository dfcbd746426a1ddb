/*
 * Holds one parameter key and value with its ids; all default to null.
 */
package com.dratetia.mall.bean.mall

class ProdParameterBean(
    var prodParameterId: Int? = null,
    var prodId: Int? = null,
    var parameterKey: String? = null,
    var parameterValue: String? = null,
)
