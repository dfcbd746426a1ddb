package com.dratetia.mall.ui.go

import com.dratetia.mall.event.go.FishBroadCastListEvent as FishDeleteEvent
import com.dratetia.mall.event.go.FishListEvent as FishEvent
import org.greenrobot.eventbus.EventBus

class FishDetailOnDelDeleteAction(
        private val activity: FishDetailActivity
) {
    /**
     * Both events are posted before finish(); with no fish detail loaded, every id sent is null.
     */
    operator fun invoke() {
        val fishEvent = FishEvent(delId = activity.getFishDetail()?.id)
        EventBus.getDefault().post(fishEvent)
        val event = FishDeleteEvent(delId = activity.getFishDetail()?.id)
        EventBus.getDefault().post(event)
        activity.finish()
    }
}
