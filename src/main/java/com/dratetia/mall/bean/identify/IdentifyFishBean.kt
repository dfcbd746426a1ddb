/*
 * Mutable identification record in which failReason sits beside succeed and result; all fields are
 * nullable with null defaults.
 */
package com.dratetia.mall.bean.identify

class IdentifyFishBean (
    var failReason: String? = null,
    var id: String? = null,
    var imgUrl: String? = null,
    var result: String? = null,
    var succeed: Boolean? = null,
    var queryTime: String? = null,
)
