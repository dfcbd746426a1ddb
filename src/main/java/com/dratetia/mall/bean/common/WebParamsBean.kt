/*
 * Holds four optional strings, each null unless the caller sets it.
 */
package com.dratetia.mall.bean.common

class WebParamsBean(
    var integral: String? = null,
    var id: String? = null,
    var orderNumber: String? = null,
    var type: String? = null,
)
