/*
 * Opens the time picker for the detail activity when invoked.
 */
package com.dratetia.mall.ui.go

class FishDetailSetData3Action(
        private val activity: FishDetailActivity
) {
    operator fun invoke() = showTimePickerOf(activity)
}
