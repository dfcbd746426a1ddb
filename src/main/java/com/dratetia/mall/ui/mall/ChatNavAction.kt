/*
 * Opens the chat screen for the current goods through the shared nav helper, sending the goods id
 * as a text route parameter.
 */
package com.dratetia.mall.ui.mall

import com.dratetia.mall.bean.common.WebParamsBean
import com.dratetia.mall.util.AppNavManager

class ChatNavAction(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() {
        AppNavManager().nav(activity,
            "system-chat-im",
            mallViewModel = activity.mallViewModel,
            params = WebParamsBean(id = "${activity.goodsId}"))
    }
}
