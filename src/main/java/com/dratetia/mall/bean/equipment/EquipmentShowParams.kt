/*
 * Same shape as EquipmentSelectBean, except that the id list is named equipmentId.
 */
package com.dratetia.mall.bean.equipment

class EquipmentShowParams(
    var equipmentId: List<Int>? = null,
    var equipmentComboId: Int? = null
)
