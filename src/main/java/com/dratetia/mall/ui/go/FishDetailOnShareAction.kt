/*
 * Acts on an option code for the shown record: 0 reopens it for editing, 1 asks to confirm
 * deletion, 5 opens the image screen with it as JSON.
 */
package com.dratetia.mall.ui.go

import com.dratetia.mall.util.JsonUtil

class FishDetailOnShareAction(
        private val activity: FishDetailActivity
) {
    operator fun invoke(type: Int) {
        // Any other code does nothing.
        when (type) {
            0 -> {
                FishDetailActivity.start(activity, isEdit = true, fishDetail = activity.getFishDetail())
            }
            1 -> {
                activity.showDeleteDialogOf(activity)
            }
            5 -> {
                MyFishImgActivity.start(activity, JsonUtil.toJSONString(activity.getFishDetail()))
            }
        }
    }
}
