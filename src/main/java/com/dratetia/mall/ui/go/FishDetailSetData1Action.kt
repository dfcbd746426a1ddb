/*
 * Refreshes the shown detail by calling refreshDetail on the activity.
 */
package com.dratetia.mall.ui.go

class FishDetailSetData1Action(
        private val activity: FishDetailActivity
) {
    operator fun invoke() = refreshDetail(activity)
}
