/*
 * Carries a refresh flag and an isDelId value, each defaulting to null when omitted.
 */
package com.dratetia.mall.event.equipment

class EquipmentEvent(
        //是否刷新
        var isRefresh: Boolean? = null,
        //是否删除
        var isDelId: Int? = null
)
