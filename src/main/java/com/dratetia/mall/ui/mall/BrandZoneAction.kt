/*
 * Click callback that hands off to the detail page's brand-zone handler.
 */
package com.dratetia.mall.ui.mall

class BrandZoneAction(private val activity: MallGoodDetailActivity) : () -> Unit {
    override fun invoke() = activity.invokeBrandZone()
}
