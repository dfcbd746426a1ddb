/*
 * Id may be null but name is required, and neither has a default.
 */
package com.dratetia.mall.bean.partner

class PartnerTypeBean(
    var id: Int?,
    var name:String
)
