/*
 * Tells both list screens over EventBus which record was deleted, then closes the detail activity.
 */
package com.dratetia.mall.ui.go

import com.dratetia.mall.event.go.FishBroadCastListEvent
import com.dratetia.mall.event.go.FishListEvent
import org.greenrobot.eventbus.EventBus

class FishDetailOnDelDeleteAction(
        private val activity: FishDetailActivity
) {
    operator fun invoke() {
        // With no detail loaded the id is null, so both events carry a null delId.
        val fishEvent = FishListEvent(delId = activity.getFishDetail()?.id)
        EventBus.getDefault().post(fishEvent)
        val event = FishBroadCastListEvent(delId = activity.getFishDetail()?.id)
        EventBus.getDefault().post(event)
        activity.finish()
    }
}
