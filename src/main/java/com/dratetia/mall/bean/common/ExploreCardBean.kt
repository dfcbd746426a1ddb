/*
 * Carries the cover, title, subtitle, action and id for one explore card.
 */
package com.dratetia.mall.bean.common

class ExploreCardBean(
    var cover: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var action: String? = null,
    var id: Int? = null
) {
    /**
     * Known values for action; the bean itself never checks them.
     */
    companion object {
        const val ACTION_KNOWLEDGE = "knowledge"
        const val ACTION_HAND = "hand"
        const val ACTION_MALL = "mall"
        const val ACTION_ACTIVITY = "activity"
        const val ACTION_SHOP = "shop"
    }
}
