package com.dratetia.mall.ui.go

import events.FishDeleteEvent
import events.FishEvent
import org.greenrobot.eventbus.EventBus

class FishDetailOnDelDeleteAction(
        private val activity: FishDetailActivity
) {
    /**
     * Both events are posted before finish(); with no fish detail loaded, every id sent is null.
     */
    operator fun invoke() {
        val fishEvent = FishEvent(
                fish_id = activity.getFishDetail()?.id,
                user_id = activity.getFishDetail()?.userId
        )
        EventBus.getDefault().post(fishEvent)
        val event = FishDeleteEvent(
                fish_id = activity.getFishDetail()?.id,
                birth_id = activity.getFishDetail()?.userId
        )
        EventBus.getDefault().post(event)
        activity.finish()
    }
}
