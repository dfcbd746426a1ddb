/*
 * Hands the detail activity to onShareClickOf with the flag false.
 */
package com.dratetia.mall.ui.go

class FishDetailInitView3Action(
        private val activity: FishDetailActivity
) {
    operator fun invoke() = onShareClickOf(activity, false)
}
