/*
 * Resets paging to page one and reloads the first message page.
 */
package com.dratetia.mall.ui.go

class FishDetailOnMsgAction(
        private val activity: FishDetailActivity
) {
    operator fun invoke() {
        activity.setPage(1)
        activity.loadMsgPageOf(activity.getPage())
    }
}
