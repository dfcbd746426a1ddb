/*
 * Starts the publish-show screen from the goods detail page when invoked.
 */
package com.dratetia.mall.ui.mall

import com.dratetia.mall.ui.show.PublishShowActivity

class PublishShowAction(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() {
        PublishShowActivity.start(activity)
    }
}
