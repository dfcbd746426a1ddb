/*
 * Pairs a delivery's flow id and company name with its list of tracking entries.
 */
package com.dratetia.mall.bean.mallbiz

data class MallBizOrderDeliveryLogBean(
    var dvyFlowId: String? = null,
    var companyName: String? = null,
    var traces: List<MallBizOrderDeliveryTrackBean>? = null
)
