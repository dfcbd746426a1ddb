/*
 * Describes one icon entry: a URL or app resource icon, name, redirect URL, type and head flag.
 */
package com.dratetia.mall.bean.show

class DistrictBean(
    var iconUrl: String? = null,
    var name: String? = null,
    var redirectUrl: String? = null,
    var type: Int? = null,
    var head: Boolean? = null,
    var iconUrlAppResource: Int? = null
)
