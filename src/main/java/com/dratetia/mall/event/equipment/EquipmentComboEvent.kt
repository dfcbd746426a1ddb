/*
 * Holds a refresh flag and an isDelId value, both optional and null by default.
 */
package com.dratetia.mall.event.equipment

class EquipmentComboEvent(
        //是否刷新
        var isRefresh: Boolean? = null,
        //是否删除
        var isDelId: Int? = null
)
