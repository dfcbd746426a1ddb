/*
 * Groups a list of equipment records with at most one combo record.
 */
package com.dratetia.mall.bean.equipment

class EquipmentShowBean(
    var equipmentDepotPageResult: List<EquipmentBean>? = null,
    var equipmentDepotComboPageResult: EquipmentComboBean? = null
)
