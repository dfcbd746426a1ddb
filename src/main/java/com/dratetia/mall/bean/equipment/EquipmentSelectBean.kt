/*
 * Carries a list of equipment ids alongside one optional combo id.
 */
package com.dratetia.mall.bean.equipment

class EquipmentSelectBean(
    var equipmentIds: List<Int>? = null,
    var equipmentComboId: Int?=null
)
