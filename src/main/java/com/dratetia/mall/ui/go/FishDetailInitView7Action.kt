/*
 * Opens the equipment selection screen from the detail activity, passing 25 and its current
 * selection.
 */
package com.dratetia.mall.ui.go

import com.dratetia.mall.ui.equipment.EquipmentSelectActivity

class FishDetailInitView7Action(
        private val activity: FishDetailActivity
) {
    operator fun invoke() {
        EquipmentSelectActivity.start(
            activity, 25, activity.getEquipmentSelect()
        )
    }
}
